package com.solvano.demo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.solvano.demo.util.SpUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as the launcher does (README: the start command) and prints each screen: a fresh
 * install, agreeing with the permission allowed, then a returning launch.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): Activity {
        // The manifest's launcher intent; the run fails here if no launcher activity is declared.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start, resume and visible.
        return show(Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup().get())
    }

    private fun show(activity: Activity, root: View = activity.window.decorView): Activity {
        // Newlines are flattened so each screen prints on one line.
        println("== ${activity.javaClass.simpleName}: ${texts(root).joinToString(" | ").replace("\n", " ")}")
        return activity
    }

    /** Opens the activity the given one started, the way Android would. */
    private fun next(from: Activity): Activity {
        // Null when nothing was started, which makes the next line throw.
        val intent: Intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return show(Robolectric.buildActivity(type, intent).setup().get())
    }

    @Test
    fun start() {
        // No run reaches the real config server: the setting points at this machine.
        SpUtil.get().setString(SpUtil.CONFIG_URL, "http://127.0.0.1:1/config")
        // Granted ahead so the agree path runs with the permission already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)

        println("-- fresh install")
        val welcome = launch()
        val dialog = ShadowDialog.getLatestDialog()
        show(welcome, dialog.window!!.decorView)
        println("-- tap ${dialog.findViewById<View>(R.id.ty)!!.let { texts(it) }}")
        dialog.findViewById<View>(R.id.ty)!!.performClick()
        // Lets the delayed start of the next screen fire before reading it.
        idle(1200)
        next(welcome)

        println("-- returning launch")
        // The first run stored the agreement, so this launch shows no dialog.
        val again = launch()
        idle(1200)
        next(again)
    }
}
