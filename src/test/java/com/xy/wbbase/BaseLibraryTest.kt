/*
 * Robolectric tests for the base library's HTTP helper, LiveDataBus and notification handling. The
 * get helper sends one GET through HttpUtil with a day=3 parameter and records each callback
 * together with whether it ran on the main thread. A MockWebServer supplies queued answers in
 * order. For the notification test, an opened-notification broadcast is sent and the JPush log tag
 * is then searched for the expected entry.
 */
package com.xy.wbbase

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Observer
import cn.jpush.android.service.JPushMessageReceiver
import com.xy.wbbase.http.HttpUtil
import com.xy.wbbase.http.SingleMap
import com.xy.wbbase.http.callback.JsonCallback
import com.xy.wbbase.okgo.model.Response
import com.xy.wbbase.util.LiveDataBus
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {

    private val context = RuntimeEnvironment.getApplication()

    /** What reached the callback of one GET, each answer tagged with its method and thread. */
    private fun get(url: String): List<String> {
        // The callbacks are tagged with the method name and a main-thread flag, so a single string
        // comparison checks both the outcome and the thread it ran on.
        val answers = mutableListOf<String>()
        val main = Looper.getMainLooper().thread
        HttpUtil.get(context, url, SingleMap.get().apply { put("day", 3) }, object : JsonCallback<String>() {
            override fun onSuccess(response: Response<String>) {
                answers += "success ${response.body()} ${Thread.currentThread() == main}"
            }

            override fun onError(response: Response<String>) {
                answers += "error ${Thread.currentThread() == main}"
            }
        })
        // Polls while no answer has arrived, for at most 200 × 20 ms, which is about 4 s. Each
        // round idles the main looper so callbacks posted from the network thread can run.
        repeat(200) {
            if (answers.isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return answers
    }

    @Test
    fun httpGetHandsTheAnswerToTheMainThread() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"code":1}"""))
            // Answers are served in the order they were queued, so the first GET receives the JSON
            // body and the second receives the 500.
            server.enqueue(MockResponse().setResponseCode(500).setBody("oops"))
            assertEquals(listOf("""success {"code":1} true"""), get(server.url("/config").toString()))
            // The map entry is expected to appear as a query string on the GET path.
            assertEquals("/config?day=3", server.takeRequest().path)
            assertEquals(listOf("error true"), get(server.url("/config").toString()))
        }
        // Port 1 on the local host is expected to refuse the connection, which should also reach
        // onError on the main thread.
        assertEquals(listOf("error true"), get("http://127.0.0.1:1/config"))
    }

    @Test
    fun liveDataBusHandsAValueToTheSameKey() {
        val seen = mutableListOf<Int>()
        // observeForever needs no lifecycle owner, so the observer receives values as soon as they
        // are set.
        LiveDataBus.get().with("steps", Int::class.java).observeForever(Observer { seen += it })
        // A value set under a different key must not reach the observer on the steps key.
        LiveDataBus.get().with("other").value = 7
        LiveDataBus.get().with("steps").value = 42
        assertEquals(listOf(42), seen)
    }

    @Test
    fun anOpenedNotificationIsLogged() {
        context.sendBroadcast(Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
            .putExtra(JPushMessageReceiver.EXTRA_NOTIFICATION_TITLE, "步数提醒")
            .putExtra(JPushMessageReceiver.EXTRA_NOTIFICATION_CONTENT, "今天还差2000步"))
        shadowOf(Looper.getMainLooper()).idle()
        // The log message is expected to join the title and the content with " --> ".
        assertTrue(ShadowLog.getLogsForTag("JPush").any { it.msg == "步数提醒 --> 今天还差2000步" })
    }
}
