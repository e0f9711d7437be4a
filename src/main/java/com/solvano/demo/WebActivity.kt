package com.solvano.demo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solvano.demo.databinding.ActivityWebBinding
import com.xy.wbbase.base.BaseActivity2

/**
 * Shows the web app at ZsApp.url, with webPro following the page's progress.
 */
class WebActivity : BaseActivity2<ActivityWebBinding>() {

    companion object {
        /**
         * When the stored config type is ZsApp.startType the web app opens instead of the feature;
         * otherwise the feature runs at once.
         */
        fun start(activity: Activity, function: () -> Unit) {
            // Only an exact match opens the web page, and then function is not called at all.
            if (ZsApp.type == ZsApp.startType) {
                activity.startActivity(Intent(activity, WebActivity::class.java))
            } else {
                function()
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        viewBinding?.apply {
            // Padding on the root keeps the page below the status bar.
            root.setPadding(0, statusBarH(), 0, 0)
            myWeb.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link loads inside this WebView instead of handing them
            // to another app.
            myWeb.webViewClient = WebViewClient()
            myWeb.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    webPro.progress = newProgress
                    // The bar hides once a load reports 100 and shows again when the next load
                    // starts below 100.
                    webPro.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun initData() {
        viewBinding?.myWeb?.loadUrl(ZsApp.url)
    }
}
