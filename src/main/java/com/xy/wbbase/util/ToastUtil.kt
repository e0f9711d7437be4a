package com.xy.wbbase.util

import android.content.Context
import android.widget.Toast

/**
 * Shows text in a short toast.
 */
fun showToast(context: Context, text: String?) {
    // Toast needs a thread with a Looper, normally the main thread.
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
