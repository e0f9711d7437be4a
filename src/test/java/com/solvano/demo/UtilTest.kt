package com.solvano.demo

import com.solvano.demo.util.SpUtil
import com.solvano.demo.util.Util
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class UtilTest {

    /** Today's steps for a counter total, with the given state stored daysAgo days back. */
    private fun todayStep(daysAgo: Int, hisStep: Long, todayStep: Long, total: Long): Int {
        // This is midnight daysAgo days back. A negative daysAgo gives a date after today.
        val refreshed = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_MONTH, -daysAgo)
        }
        SpUtil.get().setRefreshStepDate(refreshed.timeInMillis.toString())
        SpUtil.get().hisStep = hisStep
        SpUtil.get().todayStep = todayStep
        return Util.getTodayStep(SpUtil.get().getRefreshStepDate(), total)
    }

    @Test
    fun todayStepFollowsTheCounter() {
        assertEquals(0, todayStep(0, 0, 0, 1000))
        // With nothing stored, the first total becomes the baseline.
        assertEquals(1000L, SpUtil.get().hisStep)
        // 300 steps stored today plus 5400 - 5000 new steps gives 700. An equal total keeps 300.
        assertEquals(700, todayStep(0, 5000, 300, 5400))
        assertEquals(300, todayStep(0, 5000, 300, 5000))
        // a total below the stored one is a counter reset
        assertEquals(500, todayStep(0, 5000, 300, 200))
        // A jump of 199999 steps is reported as 99999.
        assertEquals(99999, todayStep(0, 1, 0, 200000))
    }

    @Test
    fun todayStepAcrossDays() {
        // A day later, only the 600 steps over 5000 count, and yesterday's 700 is dropped.
        assertEquals(600, todayStep(1, 5000, 700, 5600))
        // no steps yet today: yesterday's count is not carried over
        assertEquals(0, todayStep(1, 5000, 700, 5000))
        // a reset over three days is spread over them
        assertEquals(3000, todayStep(3, 10000, 0, 9000))
        // a clock moved back gives 0
        assertEquals(0, todayStep(-1, 5000, 300, 6000))
        // Even when the result is 0, the new total becomes the baseline.
        assertEquals(6000L, SpUtil.get().hisStep)
    }
}
