/*
 * Stand-in for the JPush client's local notification (the client is not served): the fields that
 * JPushInterface.addLocalNotification of this stand-in posts.
 */
package cn.jpush.android.data;

/**
 * Has no setExtras, unlike the JPush class, so no extra JSON can travel with a notification here.
 */
public class JPushLocalNotification {
    private String content;
    private String title;
    private long notificationId;
    private long broadcastTime;

    /** This stand-in has one notification style, so the builder id is not kept. */
    public void setBuilderId(long builderId) { }
    public void setContent(String content) { this.content = content; }
    public String getContent() { return content; }
    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setNotificationId(long notificationId) { this.notificationId = notificationId; }
    public long getNotificationId() { return notificationId; }
    public void setBroadcastTime(long broadcastTime) { this.broadcastTime = broadcastTime; }
    public long getBroadcastTime() { return broadcastTime; }
}
