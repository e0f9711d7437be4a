package com.solvano.demo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Runs the main looper, ms ahead. */
fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** Taps a view once its click throttle has passed, then runs what the tap posted. */
fun tap(view: View) {
    // 1600 ms clears the click throttle even right after an earlier tap in the same test.
    idle(1600)
    view.performClick()
    idle()
}

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Chooses a tab of the bottom navigation and returns the page it shows. */
fun MainActivity.page(itemId: Int): Fragment {
    findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.mBottomNav)!!
        .selectedItemId = itemId
    // The fragment swap is committed on the main looper, so it runs before the container is read.
    idle()
    return supportFragmentManager.findFragmentById(R.id.mContainerView)!!
}

/** The texts a view shows, in layout order. */
fun texts(view: View): List<String> = when {
    // An invisible or gone view hides its whole subtree, so none of its texts count.
    view.visibility != View.VISIBLE -> emptyList()
    // Blank texts are dropped, so an empty label adds nothing.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The row view of an adapter position, once the list is laid out. */
fun RecyclerView.row(position: Int): View {
    // Rows exist only after a measure and layout. A position that does not fit in 1080 by 4000 has
    // no holder, so the !! throws.
    measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The views of a tree, depth first. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
