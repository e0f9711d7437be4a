/*
 * Lists stored reminder events under a header that shows a clock driven by ClockHelper, all kept
 * in step with SpUtil. initView attaches the adapter, builds the header and wires the add button,
 * and initData fills the list from SpUtil and sets up delete-on-tap. Adding goes through a date
 * picker and then a text dialog, and the event is saved before it reaches the adapter. The helper
 * is started when the header is built, started again in onResume and stopped in onStop.
 */
package com.solvano.demo.fragment

import android.util.Log
import android.view.View
import com.qmuiteam.qmui.kotlin.onClick
import com.solvano.demo.R
import com.solvano.demo.adapter.ClockAdapter
import com.solvano.demo.bean.ClockBean
import com.solvano.demo.clock.ClockHelper
import com.solvano.demo.databinding.FragmentHome2Binding
import com.solvano.demo.databinding.HeadClockViewBinding
import com.solvano.demo.util.SpUtil
import com.solvano.demo.util.Util
import com.xy.wbbase.base.BaseFragment2

class Home2Fragment : BaseFragment2<FragmentHome2Binding>() {

    private var clockHelper: ClockHelper? = null

    /**
     * Lazy, so it is created once per fragment instance and is reused if the view is built again.
     */
    private val adapter by lazy { ClockAdapter() }

    override fun layoutId() = R.layout.fragment_home2

    override fun initView() {
        viewBinding?.run {
            h2TopBar.setPadding(0, statusBarH(), 0, 0)
            jsClock.adapter = adapter
            // Clears any earlier header first, so a repeated initView on this same adapter still
            // leaves exactly one header.
            adapter.removeAllHeaderView()
            adapter.addHeaderView(getHeadView())
            addSqBut.onClick(1200) {
                oneStep()
            }
        }
    }

    override fun initData() {
        adapter.setList(SpUtil.get().clockList)

        adapter.setOnItemClickListener { adapter, view, position ->
            Log.e("Adapter", "$position")
            Util.showCenterDialog(
                requireContext(), "提示", "确认删除事件？"
            ) {
                // The dialog's position is the tapped row index; the adapter row is removed only
                // when the returned list is shorter than the rows, i.e. storage removed the event.
                SpUtil.get().removeClockAt(position).let {
                    if (it.size < adapter.data.size) {
                        adapter.removeAt(position)
                    }
                }

            }

        }
    }

    private fun getHeadView(): View {
        val headBinding = HeadClockViewBinding.inflate(layoutInflater)
        // Each call replaces the field, and onResume and onStop act only on the latest helper.
        clockHelper = ClockHelper(headBinding.clockView).apply {
            start()
        }
        headBinding.clockView.onClick(5000) {
            clockHelper?.goOff()
        }
        return headBinding.root
    }

    override fun onResume() {
        super.onResume()
        clockHelper?.start()
    }

    override fun onStop() {
        super.onStop()
        // The clock started in getHeadView is stopped whenever the fragment leaves view, and
        // onResume starts it again.
        clockHelper?.stop()
    }

    /**
     * 提醒点击
     */
    private fun oneStep() = Util.run {
        requireContext().datePickerDialog(
            showCheckTime = false,
            dismissDestroy = true
        ) {
            // A null result from the picker means no date was chosen, and the flow ends without
            // any dialog.
            if (it != null) {
                val time = it.time
                Log.e("dialogArr", "$time ---> ${System.currentTimeMillis()}")
                requireContext().showEditCenterDialog(
                    title = "事件描述", hintText = "请输入事件描述", function = { str ->
                        ClockBean(
                            time, str
                        ).let { clock ->
                            SpUtil.get().addClock(clock).let { list ->
                                if (list.isNotEmpty()) {
                                    adapter.addData(clock)
                                }
                            }
                        }
                    }).show()
            }
        }
    }

}
