// Stand-in for JPush's message receiver: turns notification broadcasts into
// onNotifyMessageArrived / onNotifyMessageOpened calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_ARRIVED =
            "cn.jpush.android.intent.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_OPENED =
            "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_TITLE";
    public static final String EXTRA_NOTIFICATION_CONTENT = "cn.jpush.android.NOTIFICATION_CONTENT";

    /**
     * Builds a NotificationMessage from the extras and calls the method for the action.
     * Other actions are ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        if (!ACTION_NOTIFICATION_ARRIVED.equals(action)
                && !ACTION_NOTIFICATION_OPENED.equals(action)) {
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = intent.getStringExtra(EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_NOTIFICATION_CONTENT);
        if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onNotifyMessageArrived(context, message);
        } else {
            onNotifyMessageOpened(context, message);
        }
    }

    /** Does nothing by default. */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /** Does nothing by default. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
