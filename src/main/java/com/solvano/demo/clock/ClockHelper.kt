/*
 * Drives a ClockView through a Handler on the main looper. start shows the current time and then
 * reschedules tick about once a second, stop removes the pending tick and ends any shake, and
 * goOff rocks the view by rotation. Tick and shake run independently, so the hands keep moving
 * during a shake.
 */
package com.solvano.demo.clock

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.Calendar

/**
 * 让 ClockView 跟随当前时间走动，并提供响铃时的抖动效果。
 */
class ClockHelper(private val clockView: ClockView) {

    private val handler = Handler(Looper.getMainLooper())

    private var shakeAnimator: ObjectAnimator? = null

    //每秒刷新一次时间
    private val tick = object : Runnable {
        override fun run() {
            clockView.setTime(Calendar.getInstance())
            // 对齐到下一个整秒，秒针不会因为延迟累积而跳秒
            val delay = 1000L - System.currentTimeMillis() % 1000L
            // For example, a tick at 12:00:00.250 waits 750 ms, and a tick that lands exactly on a
            // whole second waits a full 1000 ms.
            handler.postDelayed(this, delay)
        }
    }

    /**
     * 设为当前时间并开始每秒走动；重复调用不会叠加刷新
     */
    fun start() {
        handler.removeCallbacks(tick)
        // The first tick runs at once on the caller's thread, so the time shows without a
        // one-second wait.
        tick.run()
    }

    /**
     * 停止走动，并结束正在进行的抖动
     */
    fun stop() {
        handler.removeCallbacks(tick)
        shakeAnimator?.cancel()
        shakeAnimator = null
        // cancel leaves the view at whatever angle it had reached, so the tilt is cleared here.
        clockView.rotation = 0f
    }

    /**
     * 响铃：左右摇晃一小会儿
     */
    fun goOff() {
        // Two animators on rotation would fight each other, so the previous shake is dropped
        // first.
        shakeAnimator?.cancel()
        // Ten keyframes over 600 ms swing to ±12 degrees, then shrink through ±8 and ±4, and end
        // at 0 so a finished shake leaves the view upright.
        shakeAnimator = ObjectAnimator.ofFloat(
            clockView, View.ROTATION, 0f, -12f, 12f, -12f, 12f, -8f, 8f, -4f, 4f, 0f
        ).apply {
            duration = 600L
            start()
        }
    }
}
