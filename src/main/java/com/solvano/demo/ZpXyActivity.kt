/*
 * Lucky-draw wheel screen. A tap on zpGo asks SpUtil.notifyZpCj whether a spin is allowed. If it
 * is, the wheel view rotates a whole number of turns and a random fortune toast follows. The
 * animator listener sets isAnimatorStart, which blocks new taps while a spin runs. The
 * remaining-count label is filled from SpUtil's zpCjData at start and read again shortly after
 * each accepted spin.
 */
package com.solvano.demo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import com.qmuiteam.qmui.kotlin.onClick
import com.solvano.demo.databinding.ActivityZpXyBinding
import com.solvano.demo.util.SpUtil
import com.xy.wbbase.base.BaseActivity2

class ZpXyActivity : BaseActivity2<ActivityZpXyBinding>() {

    /**
     * A new animator is built for every spin.
     */
    private var animator: ObjectAnimator? = null

    /**
     * True from onAnimationStart until onAnimationEnd. The tap handler checks it to ignore taps
     * during a spin.
     */
    private var isAnimatorStart = false

    override fun onClick(v: View) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_zp_xy
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val zpCjData = SpUtil.get().zpCjData

        viewBinding?.apply {
            // Top padding equal to the status bar height keeps the header clear of it.
            xyZpStutus.setPadding(0, statusBarH(), 0, 0)

            retXyZp.onClick { onBackPressed() }

            jbYeTextBut.text = "剩余次数：${zpCjData.nowNum}"

            zpGo.onClick {
                // notifyZpCj gates the spin; when it returns false, or the wheel is still turning,
                // the tap does nothing. The remaining count is read again 200 ms later to show the
                // updated value.
                if (!isAnimatorStart && SpUtil.get().notifyZpCj()) {
                    setAnimator()
                    it.postDelayed({
                        val newZpCjData = SpUtil.get().zpCjData
                        jbYeTextBut.text = "剩余次数：${newZpCjData.nowNum}"
                    }, 200)
                }
            }
        }
    }

    override fun initData() {

    }

    private fun setAnimator() {
        // A random count of 2 to 5 full turns; for example, 3 gives 1080 degrees. Every end angle
        // is a multiple of 360, so the wheel stops where it started, and the outcome comes from
        // cj, not from the angle.
        val endAngle = (2..5).random() * 360F
        // Each spin starts from a rotation of 0.
        this.animator = ObjectAnimator.ofFloat(viewBinding?.cjZpNzView, "rotation", 0F, endAngle)
        this.animator?.duration = 2100
        this.animator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                Log.e("onAnimationStart", "正在运行...")
                isAnimatorStart = true
                showLoading()
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.e("onAnimationEnd", "运行结束!")
                isAnimatorStart = false
                showToast("抽奖结束！")

                // The loading dialog stays up 800 ms after the spin ends, then cj shows the
                // result.
                viewBinding?.cjZpNzView?.postDelayed({
                    myLoading?.dismiss()

                    cj()
                }, 800)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        this.animator?.start()
    }

    private fun cj() {
        // A value in 0..99 is drawn, and the branch order decides the outcome. 0 gives the rarest
        // toast (1 in 100). The other 33 multiples of 3 come next; for example, 6 is caught there
        // before the even check. The remaining 33 even values come after that, and the 33 odd
        // values left over fall to the last branch.
        val randomResult = (0..99).random()

        if (randomResult == 0) {
            showToast("爆炸签,今日运气好到爆炸哦！")
        } else if ((randomResult % 3 == 0)) {
            showToast("上上签,今日必有好事发生！")
        } else if (randomResult % 2 == 0) {
            showToast("上签,今日也要继续努力鸭！")
        } else {
            showToast("中签,今日诸事皆宜,唯谨慎尔！")
        }
    }


}
