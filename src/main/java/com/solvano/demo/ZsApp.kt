/*
 * Application class that exposes itself as appContext and holds the url and type values written by
 * WelcomeActivity's config response.
 */
package com.solvano.demo

import android.content.Context
import com.xy.wbbase.BaseApp

class ZsApp : BaseApp() {

    companion object {
        const val startType = 1
        lateinit var appContext: Context
        var url = ""
        var type = 0
    }

    override fun onCreate() {
        // Assigned before super.onCreate, so appContext is already set while BaseApp's onCreate
        // runs.
        appContext = this
        super.onCreate()
    }
}
