/*
 * Checks the history, water and wheel screens and the daily reset of SpUtil records under
 * Robolectric. Each test seeds SpUtil and starts a screen with setup(). It then reads rows or
 * texts back through view bindings, with tap, idle and toast driving the looper between steps. The
 * water test changes the default time zone and restores it in finally, because the zone is
 * process-wide.
 */
package com.solvano.demo

import android.view.View
import com.google.gson.Gson
import com.solvano.demo.bean.HWaterBean
import com.solvano.demo.bean.HistoryBean
import com.solvano.demo.bean.ZpBean
import com.solvano.demo.databinding.ItemHisListVBinding
import com.solvano.demo.databinding.ItemWaterTopJkBinding
import com.solvano.demo.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FeaturesTest {

    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun historyListsOneRowADay() {
        // Two days back falls on an earlier date, so it gets a row of its own labelled by that
        // date.
        val earlier = System.currentTimeMillis() - 2 * day
        SpUtil.get().addHistoryStep(HistoryBean(earlier, 3000))
        SpUtil.get().addHistoryStep(HistoryBean(stepNum = 600))
        val page = Robolectric.buildActivity(HistoryStepActivity::class.java).setup().get()
        val list = page.getViewBinding()!!.rvList
        val rows = (0..1).map { ItemHisListVBinding.bind(list.row(it)) }
            .map { it.leftText.text.toString() to it.rightText.text.toString() }
        // The older day comes first, and today's row shows a fixed label instead of its date.
        assertEquals(listOf(
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(earlier) to "3000步",
            "今天" to "600步"
        ), rows)
        tap(page.getViewBinding()!!.historyTopBar)
        // Tapping the top bar closes the screen.
        assertTrue(page.isFinishing)
    }

    @Test
    fun waterCountsOneCupEachHalfHour() {
        // Local noon or later, so that half an hour back is still today
        val zone = TimeZone.getDefault()
        // currentTimeMillis modulo a day is the UTC time of day. Before noon, GMT+12 moves local
        // time past noon; e.g. 03:00 UTC reads as 15:00. Otherwise GMT already is past noon.
        TimeZone.setDefault(TimeZone.getTimeZone(
            if (System.currentTimeMillis() % day < day / 2) "GMT+12:00" else "GMT"))
        try {
            val page = Robolectric.buildActivity(HWaterActivity::class.java).setup().get()
            val binding = page.getViewBinding()!!
            // Counts the visible done icons among the first eight rows, which is the number of
            // cups logged so far.
            fun done() = (0 until 8).count {
                ItemWaterTopJkBinding.bind(binding.hsDkList.row(it)).yhsIcon.visibility == View.VISIBLE
            }
            assertEquals(0, done())
            assertEquals("第一杯水", binding.waterTitText.text.toString())
            // A cup counts, then a tap right after it is refused
            fun drinkThenWait(cups: Int, title: String) {
                tap(binding.dkHsBut)
                assertEquals(cups, done())
                assertEquals(title, binding.waterTitText.text.toString())
                tap(binding.dkHsBut)
                assertEquals("未到喝水时间！", toast())
                assertEquals(cups, done())
            }

            drinkThenWait(1, "第二杯水")
            // Moving the logged time back 31 minutes passes the half-hour wait, so the next tap
            // counts another cup.
            val record = SpUtil.get().getHwData().apply { currentLong -= 31 * 60 * 1000 }
            SpUtil.get().setString(SpUtil.TODAY_WATER_H, Gson().toJson(record))
            drinkThenWait(2, "第三杯水")
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun wheelGivesOneDrawThatASpinSpends() {
        val page = Robolectric.buildActivity(ZpXyActivity::class.java).setup().get()
        val binding = page.getViewBinding()!!
        // On first use the screen grants one draw and says so in a toast.
        assertEquals("首次使用奖励1次试抽！", toast())
        assertEquals("剩余次数：1", binding.jbYeTextBut.text.toString())

        tap(binding.zpGo)
        // 200 ms in, the spin has spent the draw; 3 s later it has stopped and the result toast is
        // shown.
        idle(200)
        assertEquals("剩余次数：0", binding.jbYeTextBut.text.toString())
        idle(3000)
        assertTrue(toast()!!.contains("签"))

        tap(binding.zpGo)
        // With no draws left, a tap is refused and nothing is spent.
        assertEquals("次数已用尽！", toast())
        assertEquals("剩余次数：0", binding.jbYeTextBut.text.toString())

        // a tap while the wheel still turns spends no draw; frames follow the looper's clock
        ShadowChoreographer.setPaused(true)
        // Two draws are seeded for today. With frames paused the wheel cannot finish, so the
        // second tap lands mid-spin and only one draw is spent.
        SpUtil.get().setString(SpUtil.ZP_CJ, Gson().toJson(ZpBean(System.currentTimeMillis(), 2)))
        tap(binding.zpGo)
        tap(binding.zpGo)
        idle(200)
        assertEquals("剩余次数：1", binding.jbYeTextBut.text.toString())
    }

    @Test
    fun recordsOfAnEarlierDayAreReset() {
        // A record dated a day back counts as stale when it is read.
        val yesterday = System.currentTimeMillis() - day
        SpUtil.get().setString(SpUtil.TODAY_WATER_H, Gson().toJson(HWaterBean(yesterday, 5)))
        SpUtil.get().setString(SpUtil.ZP_CJ, Gson().toJson(ZpBean(yesterday, 0)))
        // Reading stale records resets them: the water cups go back to 0, and the wheel goes to
        // one draw with a login-reward toast.
        assertEquals(0, SpUtil.get().getHwData().nowNum)
        assertEquals(1, SpUtil.get().zpCjData.nowNum)
        assertEquals("今日登陆奖励抽奖1次！", toast())

        SpUtil.get().addHistoryStep(HistoryBean(yesterday, 300))
        SpUtil.get().addHistoryStep(HistoryBean(stepNum = 100))
        SpUtil.get().addHistoryStep(HistoryBean(stepNum = 200))
        // Two entries on the same day keep only the later value, 200, so the list holds one entry
        // per day.
        assertEquals(listOf(300, 200), SpUtil.get().getHistoryStep()!!.map { it.stepNum })
    }
}
