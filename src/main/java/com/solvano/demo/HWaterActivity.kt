/*
 * Builds eight cup rows from the stored count of cups for today and gives them to WaterAdapter.
 * After each layout of the list, the adapter's hsTit text is copied into the title. initData fills
 * the list once. The button rebuilds the rows only when SpUtil's notifyHw() returns true.
 */
package com.solvano.demo

import android.view.View
import com.qmuiteam.qmui.kotlin.onClick
import com.solvano.demo.adapter.WaterAdapter
import com.solvano.demo.bean.HWListBean
import com.solvano.demo.databinding.ActivityHwaterBinding
import com.solvano.demo.util.SpUtil
import com.xy.wbbase.base.BaseActivity2

/**
 * Eight cups a day; the cups drunk today are marked done.
 */
class HWaterActivity : BaseActivity2<ActivityHwaterBinding>() {

    private val adapter by lazy { WaterAdapter() }

    override fun onClick(v: View?) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_hwater
    }

    override fun initView() {
        viewBinding?.apply {
            drinkWStutus.setPadding(0, statusBarH(), 0, 0)
            retDrinkW.onClick { onBackPressed() }
            hsDkList.adapter = adapter
            // hsTit is known only once the list has bound its rows
            hsDkList.viewTreeObserver.addOnGlobalLayoutListener {
                if (waterTitText.text.toString() != adapter.hsTit) {
                    waterTitText.text = adapter.hsTit
                }
            }
            dkHsBut.onClick {
                if (SpUtil.get().notifyHw()) {
                    showCups()
                }
            }
        }
    }

    override fun initData() {
        showCups()
    }

    private fun showCups() {
        val nowNum = SpUtil.get().getHwData().nowNum
        // An index below nowNum gives 1 and any other gives 0. For example, nowNum 3 gives
        // 1,1,1,0,0,0,0,0, 0 or less gives all 0, and 8 or more gives all 1.
        adapter.setMyList(MutableList(8) { HWListBean(if (it < nowNum) 1 else 0) })
    }
}
