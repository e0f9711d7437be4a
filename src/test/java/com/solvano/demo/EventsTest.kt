/*
 * Drives the events page and the me page of MainActivity under Robolectric and checks what they
 * store in SpUtil and show. Events are added through the date picker and the description dialog,
 * deleted through a confirmation dialog, and read back as rows of jsClock. The clock test pauses
 * the Choreographer so that animation frames advance only with the looper's clock. The last test
 * sets the step goal through WheelListDialog and checks which screens the me entries start.
 */
package com.solvano.demo

import android.app.AlertDialog
import android.content.Intent
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.solvano.demo.bean.ClockBean
import com.solvano.demo.clock.ClockView
import com.solvano.demo.databinding.FragmentHome2Binding
import com.solvano.demo.databinding.ItemJsViewBinding
import com.solvano.demo.fragment.Home2Fragment
import com.solvano.demo.fragment.MeFragment
import com.solvano.demo.util.SpUtil
import com.solvano.demo.util.WheelListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EventsTest {

    /**
     * One day in milliseconds, used to place an event a whole number of days back.
     */
    private val day = 24 * 60 * 60 * 1000L

    private fun eventsPage(main: MainActivity = startMain()) =
        (main.page(R.id.main3) as Home2Fragment).getViewBinding()!!

    /** Adds an event through the date picker and the description dialog. */
    private fun addEvent(page: FragmentHome2Binding, description: String): android.app.Dialog {
        tap(page.addSqBut)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // updateDate takes a zero-based month, as Calendar.MONTH is, so the first test reads the
        // same three numbers back.
        views(picker.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(2024, 4, 20)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val edit = ShadowDialog.getLatestDialog()
        val tree = views(edit.window!!.decorView)
        tree.filterIsInstance<EditText>().single().setText(description)
        // The confirm button is picked by its label, since the dialog's views are searched by type
        // and not by id.
        tree.filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        idle()
        return edit
    }

    @Test
    fun addingAnEventStoresItsDateAndDescription() {
        val page = eventsPage()
        addEvent(page, "生日")
        val stored = SpUtil.get().clockList
        // A fresh store already holds its starting event, so the new one comes second.
        assertEquals(listOf("首次登入", "生日"), stored.map { it.ms })
        val date = Calendar.getInstance().apply { timeInMillis = stored[1].currentLong }
        assertEquals(listOf(2024, 4, 20), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH).map { date[it] })
        // The row index is one past the list index, because row 0 holds the clock that the clock
        // test reads.
        assertEquals("距离生日 已经过去了:",
            ItemJsViewBinding.bind(page.jsClock.row(2)).topTitText.text.toString())
    }

    @Test
    fun aBlankDescriptionIsRefused() {
        val edit = addEvent(eventsPage(), "  ")
        assertEquals("请输入事件描述", toast())
        assertTrue(edit.isShowing)
        // Only the starting event remains, so the blank text was not stored.
        assertEquals(1, SpUtil.get().clockList.size)
    }

    @Test
    fun deletingAsksFirstAndKeepsTheLastEvent() {
        // Read once before adding, so the store's starting event is in place ahead of the added
        // one.
        SpUtil.get().clockList
        SpUtil.get().addClock(ClockBean(ms = "旅行"))
        val page = eventsPage()
        page.jsClock.row(2).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("首次登入"), SpUtil.get().clockList.map { it.ms })
        // Two rows remain: the clock row and the one event.
        assertEquals(2, page.jsClock.adapter!!.itemCount)

        page.jsClock.row(1).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Deleting the last event is refused with a toast, and both the row count and the store
        // stay unchanged.
        assertEquals("已经最后一个任务啦！", toast())
        assertEquals(2, page.jsClock.adapter!!.itemCount)
        assertEquals(1, SpUtil.get().clockList.size)
    }

    @Test
    fun anEventShowsTheTimeSinceIt() {
        // Each field counts the whole span on its own rather than a remainder, e.g. 400 * 24 + 5 =
        // 9605 hours.
        val start = System.currentTimeMillis() - 400 * day - 5 * 60 * 60 * 1000L
        // Writing CLOCK_MES directly replaces the stored list with this one event.
        SpUtil.get().setString(SpUtil.CLOCK_MES, Gson().toJson(listOf(ClockBean(start, "入职"))))
        val row = ItemJsViewBinding.bind(eventsPage().jsClock.row(1))
        assertEquals(listOf("1", "13", "400", "9605"),
            listOf(row.year, row.month, row.day, row.hour).map { it.text.toString() })
    }

    @Test
    fun theClockFollowsTheTimeWhileThePageShows() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val clock = views(eventsPage(controller.get()).jsClock.row(0)).filterIsInstance<ClockView>().single()
        /** The second the clock shows after a real second and its next tick. */
        fun nextSecond(): Int {
            // The real sleep moves the wall clock that the shown second follows, and idle then
            // runs the next tick.
            Thread.sleep(1100)
            idle(1000)
            return clock.second
        }
        assertNotEquals(clock.second, nextSecond())

        idle(5000)
        // frames follow the looper's clock, so the shake can be seen midway
        ShadowChoreographer.setPaused(true)
        clock.performClick()
        // Six 16 ms frames run about a tenth of a second of the shake, so the rotation is caught
        // partway rather than at rest.
        repeat(6) { idle(16) }
        assertNotEquals(0f, clock.rotation)

        // Once stopped, the clock does not tick, so the second stays put; after start and resume
        // it moves again.
        controller.pause().stop()
        assertEquals(clock.second, nextSecond())
        controller.start().resume()
        assertNotEquals(clock.second, nextSecond())
    }

    @Test
    fun mePageSetsTheGoalAndOpensItsEntries() {
        val main = startMain()
        val me = (main.page(R.id.setNav) as MeFragment).getViewBinding()!!
        assertEquals(SpUtil.get().userData.userName, me.userNickName.text.toString())
        // The name is expected to be a fixed prefix followed by four digits.
        assertTrue(me.userNickName.text.matches(Regex("用户\\d{4}")))

        tap(me.mbBsBut)
        val wheel = ShadowDialog.getLatestDialog() as WheelListDialog
        assertTrue(wheel.isShowing && wheel.window!!.decorView.width > 0)
        val list = wheel.findViewById<android.widget.ListView>(R.id.list_view)!!
        // Choosing position 8 and pressing OK makes the stored goal 8000 and closes the dialog.
        list.performItemClick(null, 8, 8)
        wheel.findViewById<TextView>(R.id.btOk)!!.performClick()
        assertEquals(8000, SpUtil.get().userData.mbStep)
        assertFalse(wheel.isShowing)

        tap(me.mbBsBut)
        list.performItemClick(null, 3, 3)
        // Cancel keeps the stored goal at 8000 even though position 3 was tapped.
        wheel.findViewById<TextView>(R.id.btCancel)!!.performClick()
        assertEquals(8000, SpUtil.get().userData.mbStep)
        assertFalse(wheel.isShowing)

        // Each entry starts its own activity, and nextStartedActivity hands out the started
        // intents in order, one per tap.
        for ((entry, opens) in listOf(me.mbDkhsBut to HWaterActivity::class.java.name,
                me.mbXyzpBut to ZpXyActivity::class.java.name)) {
            tap(entry)
            assertEquals(opens, shadowOf(main).nextStartedActivity.component?.className)
        }
        // Both links open the same page through ACTION_VIEW.
        for (link in listOf(me.mbYhxyBut, me.meYszcBut)) {
            tap(link)
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("http://203.0.113.10/yinsi.html", opened.dataString)
        }
    }
}
