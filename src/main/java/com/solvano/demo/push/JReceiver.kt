/*
 * Handles JPush notification callbacks: arrivals get only the SDK's default handling, while
 * opening a notification also logs its title and content at error level.
 */
package com.solvano.demo.push

import android.content.Context
import android.util.Log
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

class JReceiver : JPushMessageReceiver() {
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        // The ?. calls give null when message is null, so the log then reads null --> null.
        val title = message?.notificationTitle
        val content = message?.notificationContent
        Log.e("JPush", "$title --> $content")
    }
}
