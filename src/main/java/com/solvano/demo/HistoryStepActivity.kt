/*
 * Lists the step records that SpUtil has saved, through HistoryListAdapter. initView fits the bar
 * below the status bar and attaches the adapter, and initData hands it the stored list.
 */
package com.solvano.demo

import android.view.View
import com.qmuiteam.qmui.kotlin.onClick
import com.solvano.demo.adapter.HistoryListAdapter
import com.solvano.demo.databinding.ActivityHistoryStepBinding
import com.solvano.demo.util.SpUtil
import com.xy.wbbase.base.BaseActivity2

/**
 * One row a day of the recorded steps.
 */
class HistoryStepActivity : BaseActivity2<ActivityHistoryStepBinding>() {

    private val adapter by lazy { HistoryListAdapter() }

    override fun onClick(v: View?) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_history_step
    }

    override fun initView() {
        viewBinding?.apply {
            // Keeps the bar's left padding, sets its top padding to the status bar height and
            // clears the right and bottom padding.
            historyTopBar.setPadding(historyTopBar.paddingLeft, statusBarH(), 0, 0)
            // The whole bar acts as the back control, not only an icon inside it.
            historyTopBar.onClick { onBackPressed() }
            rvList.adapter = adapter
        }
    }

    override fun initData() {
        // Nothing saved yet gives an empty list.
        adapter.setList(SpUtil.get().getHistoryStep())
    }
}
