/*
 * Robolectric tests that start MainActivity and drive it through the shared helpers idle, tap,
 * startMain and page, then check the bottom navigation, the step counter, the home page's step and
 * goal figures, and where the feature tiles lead. Steps reach the UI in two ways: as sensor events
 * sent through the shadow SensorManager, or by writing SpUtil.get().todayStep directly. Each
 * change is followed by idle() so that queued main-thread work updates the views before they are
 * read. ZsApp.url and ZsApp.type are global, so they are reset after every test.
 */
package com.solvano.demo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.webkit.WebView
import com.solvano.demo.bean.UserBean
import com.solvano.demo.databinding.FragmentHomeBinding
import com.solvano.demo.fragment.Home2Fragment
import com.solvano.demo.fragment.HomeFragment
import com.solvano.demo.fragment.MeFragment
import com.solvano.demo.util.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class MainTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs after each test so a web-mode setting from one test cannot change what a tile tap opens
     * in the next.
     */
    @After
    fun resetConfig() {
        ZsApp.url = ""
        ZsApp.type = 0
    }

    /**
     * Selecting the home tab makes sure its fragment is the one currently in the container before
     * its binding is taken.
     */
    private fun MainActivity.home() = (page(R.id.home) as HomeFragment).getViewBinding()!!

    @Test
    fun bottomNavigationShowsEachPage() {
        val main = startMain()
        // Right after setup, with no tab chosen, the container is expected to hold the home page.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mContainerView) is HomeFragment)
        assertTrue(main.page(R.id.main3) is Home2Fragment)
        assertTrue(main.page(R.id.setNav) is MeFragment)
        assertTrue(main.page(R.id.home) is HomeFragment)
    }

    @Test
    fun stepCounterReadingsBecomeTodaysSteps() {
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(counter)
        val home = startMain().home()

        // The counter reports a running total, so the first reading of 1000 sets the baseline and
        // shows 0. The second reading of 1600 then shows 1600 − 1000 = 600.
        val shown = listOf(1000f, 1600f).map { total ->
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(counter, floatArrayOf(total)).build()
            )
            idle()
            home.userYdBsText.text.toString()
        }
        assertEquals(listOf("0", "600"), shown)
        // The 600 is expected to be both stored as today's count and recorded as a single history
        // entry.
        assertEquals(600L, SpUtil.get().todayStep)
        assertEquals(listOf(600), SpUtil.get().getHistoryStep()!!.map { it.stepNum })
    }

    @Test
    fun homePageShowsStepsAgainstTheGoal() {
        // The goal is stored before the activity starts, so the home page reads 6000 when it is
        // built.
        SpUtil.get().userData = UserBean(mbStep = 6000)
        val home = startMain().home()
        SpUtil.get().todayStep = 600
        idle()
        // For 600 steps these four views are expected to show the step count, the same 600, 5.0
        // and 12.0.
        assertEquals(listOf("600", "600", "5.0", "12.0"),
            with(home) { listOf(userYdBsText, userGlNumText, userTdScText, userXhNlText) }
                .map { it.text.toString() })
        // Against the 6000 goal, 600 steps give 600 / 6000 × 100 = 10 percent, and the later 6000
        // steps give 100 percent.
        assertEquals(10, progressAfterAnimation(home))
        tap(home.lxjBut)
        assertEquals("今日目标步数尚未达标哦！", toast())

        SpUtil.get().todayStep = 6000
        idle()
        assertEquals(100, progressAfterAnimation(home))
        tap(home.lxjBut)
        assertEquals("恭喜完成今日目标！", toast())
    }

    @Test
    fun fewStepsKeepTheDerivedValuesAtZero() {
        val home = startMain().home()
        SpUtil.get().todayStep = 49
        idle()
        // With 49 steps the count is shown, while both derived values are expected to stay at 0.
        assertEquals(listOf("49", "0", "0"),
            listOf(home.userYdBsText, home.userTdScText, home.userXhNlText).map { it.text.toString() })
    }

    private fun progressAfterAnimation(home: FragmentHomeBinding): Int {
        // Waits in real time, longer than one second, then runs one draw pass into an offscreen
        // bitmap before reading progress. The expected percentages are checked only after both
        // steps.
        Thread.sleep(1100)
        home.pbProgressBar.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        return home.pbProgressBar.progress
    }

    @Test
    fun webModeOpensTheWebAppInsteadOfTheFeature() {
        val main = startMain()
        val home = main.home()
        // With type set to startType and a URL set, the tile is expected to open WebActivity in
        // place of the feature screen.
        ZsApp.type = ZsApp.startType
        ZsApp.url = "http://127.0.0.1/app"
        tap(home.waterJkLayout)
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The intent captured from the tap is used to build WebActivity, which should load exactly
        // the URL held in ZsApp.url.
        val webActivity = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        assertEquals("http://127.0.0.1/app",
            shadowOf(webActivity.findViewById<WebView>(R.id.myWeb)).lastLoadedUrl)

        // With type set back to 0, the same tile is expected to open the water screen.
        ZsApp.type = 0
        tap(home.waterJkLayout)
        assertEquals(HWaterActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun featuresWithoutNetworkOnlyToast() {
        val main = startMain()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means no connection, so the tap should only show a toast.
        shadowOf(cm).setActiveNetworkInfo(null)
        tap(main.home().lsJlLayout)
        assertEquals("请链接网络！", toast())
        // Reading nextStartedActivity as null shows that no screen was opened.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
