/*
 * Small working replacement for the JPush push client (the client is not served and its service
 * can't be had here). It keeps its state in memory: init registers with a fresh random
 * registration id; push can be stopped and resumed; alias and tags are kept, and each operation's
 * result is logged with its sequence number (the real service reports it to a receiver); local
 * notifications are posted through NotificationManager at their broadcast time from a Handler on
 * the main looper.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.data.JPushLocalNotification;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static final String CHANNEL = "jpush_local";
    private static String registrationId = "";
    private static boolean pushStopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<String>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // A new random id on every init, whereas the JPush client keeps a device's registration id
        // across starts.
        registrationId = UUID.randomUUID().toString().replace("-", "");
        Log.i(TAG, "registered: " + registrationId);
    }

    /**
     * Ignores the flag; the JPush client turns its debug logging on or off with it.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void requestPermission(Context context) {
    }

    /**
     * Empty here; the JPush client records usage statistics in onResume and onPause.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        Log.i(TAG, "setAlias seq=" + sequence + " alias=" + alias);
    }

    public static void getAlias(Context context, int sequence) {
        Log.i(TAG, "getAlias seq=" + sequence + " alias=" + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        Log.i(TAG, "deleteAlias seq=" + sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
        Log.i(TAG, "setTags seq=" + sequence + " tags=" + tags);
    }

    public static void cleanTags(Context context, int sequence) {
        tags.clear();
        Log.i(TAG, "cleanTags seq=" + sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        Log.i(TAG, "getAllTags seq=" + sequence + " tags=" + tags);
    }

    public static void addLocalNotification(final Context context, final JPushLocalNotification ln) {
        final int id = (int) ln.getNotificationId();
        removeLocalNotification(context, id);
        Message message = Message.obtain(handler, new Runnable() {
            @Override
            public void run() {
                NotificationManager manager = manager(context);
                manager.createNotificationChannel(
                        new NotificationChannel(CHANNEL, "Local", NotificationManager.IMPORTANCE_DEFAULT));
                Notification notification = new Notification.Builder(context, CHANNEL)
                        .setSmallIcon(android.R.drawable.ic_dialog_info)
                        .setContentTitle(ln.getTitle())
                        .setContentText(ln.getContent())
                        .build();
                manager.notify(id, notification);
            }
        });
        message.what = id;
        handler.sendMessageDelayed(message, Math.max(0, ln.getBroadcastTime() - System.currentTimeMillis()));
    }

    public static void removeLocalNotification(Context context, long id) {
        handler.removeMessages((int) id);
        manager(context).cancel((int) id);
    }

    public static void clearLocalNotifications(Context context) {
        handler.removeCallbacksAndMessages(null);
        manager(context).cancelAll();
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
