/*
 * Tests WelcomeActivity's start path under Robolectric: the agreement dialog on a fresh install,
 * the delayed move to MainActivity, and the config request that can switch the app to a web page.
 * Config URLs point at port 1 of the local machine so that no request reaches a real server. The
 * one exception is the test that serves answers from MockWebServer. resetConfig clears the static
 * ZsApp fields after each test, because they outlive an activity and would carry into the next
 * test.
 */
package com.solvano.demo

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.solvano.demo.util.SpUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * The activity is built but not created; each test calls setup() itself after seeding SpUtil.
     */
    private val welcome = Robolectric.buildActivity(WelcomeActivity::class.java)

    @After
    fun resetConfig() {
        ZsApp.url = ""
        ZsApp.type = 0
    }

    private fun returning(configUrl: String) {
        // Clearing the first-login flag skips the agreement dialog.
        SpUtil.get().setBoolean(SpUtil.FIRST_LOGIN, false)
        SpUtil.get().setString(SpUtil.CONFIG_URL, configUrl)
    }

    @Test
    fun freshInstallAgreeOpensMainLater() {
        SpUtil.get().setString(SpUtil.CONFIG_URL, "http://127.0.0.1:1/")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = welcome.setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog cannot be dismissed with Back, so the user has to choose.
        assertFalse(shadowOf(dialog).isCancelable)

        val text = dialog.findViewById<TextView>(R.id.dialogText)!!.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Only the two titles in the text are clickable, in this order.
        assertEquals(listOf("《用户服务协议》", "《隐私政策》"),
            spans.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        spans[0].onClick(dialog.findViewById(R.id.dialogText)!!)
        assertEquals("http://203.0.113.10/yinsi.html", shadowOf(activity).nextStartedActivity.dataString)

        // the permission prompt pauses the screen; its answer comes before the screen resumes
        welcome.pause()
        dialog.findViewById<TextView>(R.id.ty)!!.performClick()
        welcome.resume()
        assertFalse(dialog.isShowing)
        assertFalse(SpUtil.get().getBoolean(SpUtil.FIRST_LOGIN, true))
        // The move to MainActivity waits between 1100 and 1200 ms: nothing has started at 1100 ms,
        // and MainActivity has started by 1200.
        idle(1100)
        assertNull(shadowOf(activity).nextStartedActivity)
        idle(100)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Only one activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineClosesDialogAndLeaves() {
        val activity = welcome.setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.zBty)!!.performClick()
        // Declining finishes the screen, leaves the first-login flag set and starts nothing.
        idle(1300)
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
        assertTrue(SpUtil.get().getBoolean(SpUtil.FIRST_LOGIN, true))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun returningLaunchOpensMainUnlessLeftEarly() {
        returning("http://127.0.0.1:1/")
        val activity = welcome.setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        idle(1200)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val left = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Pausing 600 ms in, before the delay ends, means nothing is started even after the delay
        // would have fired.
        idle(600)
        left.pause()
        idle(1000)
        assertNull(shadowOf(left.get()).nextStartedActivity)
    }

    @Test
    fun configCodeTwoStoresAndOpensTheWebApp() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"name":"http://127.0.0.1/app","code":2}"""))
            server.enqueue(MockResponse().setBody("not json"))
            returning(server.url("/config").toString())

            val activity = welcome.setup().get()
            // The answer lands asynchronously, so the main looper is pumped until ZsApp shows it.
            awaitMain { ZsApp.type == 2 }
            assertEquals("http://127.0.0.1/app", ZsApp.url)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("http://127.0.0.1/app", opened.dataString)

            Robolectric.buildActivity(WelcomeActivity::class.java).setup()
            // A second launch makes a second request, and its malformed answer changes neither
            // type nor url.
            awaitMain { server.requestCount == 2 }
            assertEquals(2, ZsApp.type)
            assertEquals("http://127.0.0.1/app", ZsApp.url)
        }
    }

    /** Runs the main looper until the answer of a request has landed. */
    private fun awaitMain(done: () -> Boolean) {
        // Up to 100 checks 50 ms apart, about 5 s, then it returns without failing, leaving the
        // caller's asserts to fail.
        repeat(100) {
            if (done()) {
                // One more sleep and idle after the condition holds lets work posted right after
                // the answer run as well.
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
