/*
 * Shows today's step count on the home screen, with values derived from it and a progress bar
 * toward the stored target. initView pads the top bar, wires four entries that each run their
 * action inside a WebActivity.start callback, and resets the stats to "0". initData observes
 * REFRESH_STEP on LiveDataBus and then posts the stored step count, so the screen fills at once
 * and refreshes on every later post. The todayStep field links that observer to the reward entry's
 * check.
 */
package com.solvano.demo.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import com.qmuiteam.qmui.kotlin.onClick
import com.solvano.demo.HWaterActivity
import com.solvano.demo.HistoryStepActivity
import com.solvano.demo.R
import com.solvano.demo.WebActivity
import com.solvano.demo.ZpXyActivity
import com.solvano.demo.databinding.FragmentHomeBinding
import com.solvano.demo.util.KeyBus
import com.solvano.demo.util.SpUtil
import com.xy.wbbase.base.BaseFragment2
import com.xy.wbbase.util.LiveDataBus
import com.xy.wbbase.util.NetworkUtil
import com.xy.wbbase.util.UtilsBigDecimal

class HomeFragment : BaseFragment2<FragmentHomeBinding>() {

    override fun layoutId() = R.layout.fragment_home


    /**
     * This field is written only by the REFRESH_STEP observer, and only for positive steps. Until
     * such a value arrives it stays 0, so the reward check counts the target as not reached for
     * any positive target.
     */
    var todayStep = 0


    override fun initView() {
        viewBinding?.run {
            homeTopBar.setPadding(0, statusBarH(), 0, 0)
        }
        viewBinding?.run {

            //领小金 奖励页面
            lxjBut.onClick(1500) {
                WebActivity.start(requireActivity()) {
                    // A target strictly above today's steps means the goal is not reached. Equal
                    // counts as done, so 6000 of 6000 shows the congratulation.
                    if (SpUtil.get().userData.mbStep > todayStep) {
                        showToast("今日目标步数尚未达标哦！")
                    } else {
                        showToast("恭喜完成今日目标！")
                    }
                }
            }

            //历史记录
            lsJlLayout.onClick {
                WebActivity.start(requireActivity()) {
                    //打开历史记录列表
                    if (NetworkUtil.isNetworkAvailable(requireContext())) {
                        startActivity(Intent(requireActivity(), HistoryStepActivity::class.java))
                    } else {
                        showToast("请链接网络！")
                    }
                }
            }

            //喝水健康
            waterJkLayout.onClick {
                WebActivity.start(requireActivity()) {
                    //跳转喝水页面
                    if (NetworkUtil.isNetworkAvailable(requireContext())) {
                        startActivity(Intent(requireActivity(), HWaterActivity::class.java))
                    } else {
                        showToast("请链接网络！")
                    }
                }
            }

            //幸运大转盘
            xyDzpLayout.onClick {
                WebActivity.start(requireActivity()) {
                    //打开幸运大转盘
                    if (NetworkUtil.isNetworkAvailable(requireContext())) {
                        startActivity(Intent(requireActivity(), ZpXyActivity::class.java))
                    } else {
                        showToast("请链接网络！")
                    }
                }
            }
        }

        viewBinding?.run {
            //默认步数

            userYdBsText.text = "0"

            userGlNumText.text = "0"

            userTdScText.text = "0"

            userXhNlText.text = "0"

        }

    }

    override fun initData() {

        LiveDataBus.get().with(KeyBus.REFRESH_STEP, Int::class.java).observe(this, Observer { step ->
            if (step > 0) {
                todayStep = step
                viewBinding?.run {
                    userYdBsText.text = "$step"

                    userGlNumText.text = "$step"

                    // Below 50 steps both derived values read "0". Otherwise they are the steps
                    // divided by 120 and by 50, so 600 steps gives 5 and 12.
                    if (step < 50) {
                        userTdScText.text = "0"
                        userXhNlText.text = "0"
                    } else {

                        val d = UtilsBigDecimal.div(step.toDouble(), 120.0, 2)
                        userTdScText.text = "$d"

                        val d2 = UtilsBigDecimal.div(step.toDouble(), 50.0, 2)
                        userXhNlText.text = "$d2"
                    }


                    val userData = SpUtil.get().userData

                    // Floating-point division: 3000 of a 6000 target gives 0.5, which becomes 50.
                    // If mbStep is 0, the result is infinity, toInt yields Int.MAX_VALUE, and that
                    // is capped to 100.
                    val userTday = step.toDouble() / userData.mbStep
                    var s: Int = (userTday * 100).toInt()
                    //刷新数据更新 ui
                    if (s > 100) {
                        s = 100
                    }
                    // The bar is updated only when the percentage changes.
                    if (s != pbProgressBar.progress) {
                        pbProgressBar.setProgress(s)
                    }
                }
            }
        })
        // Setting the value after observe makes the observer run with the stored count right away.
        LiveDataBus.get().with(KeyBus.REFRESH_STEP).value = SpUtil.get().todayStep.toInt()

    }
}
