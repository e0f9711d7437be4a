// Stand-in for JPush's notification message: the title and content of one notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
}
