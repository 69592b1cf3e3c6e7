/*
 * Wraps JPush for one activity: onCreate initialises the SDK with debug mode on and requests
 * permissions, and every later call passes the inherited activity field. Alias and tag calls draw
 * a number from the shared static seqid counter and return it, so callers can match each request
 * with JPush's later reply. Tags are collected in a local set first and only sent when setTags
 * runs.
 */
package com.alsatro.sdk.jpush;

import android.app.Activity;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.alsatro.sdk.AbsSdkHelper;

import java.util.HashSet;
import java.util.Set;

public class JPushHelper extends AbsSdkHelper
{
    @Override
    public void onCreate(Bundle savedInstanceState,Activity act)
    {
        super.onCreate(savedInstanceState,act);
        JPushInterface.init(act);
        JPushInterface.setDebugMode(true);
        JPushInterface.requestPermission(act);
    }
    //停止推送
    public void stopPush()
    {
        JPushInterface.stopPush(activity);
    }
    //恢复推送
    public void resumePush()
    {
        JPushInterface.resumePush(activity);
    }
    //获取推送停止状态
    public boolean isPushStopped()
    {
        return JPushInterface.isPushStopped(activity);
    }

    //统计
    @Override
    public void onResume()
    {
        JPushInterface.onResume(activity);
        super.onPause();
    }
    @Override
    public void onPause()
    {
        JPushInterface.onPause(activity);
        super.onResume();
    }

    //alias 别名 代表一个业务号 tag 标签,可有多个
    static int seqid = 0;
    public int setAlias(String alias)
    {
       JPushInterface.setAlias(activity,++seqid,alias);
        return seqid;
    }
    public int getAlias()
    {
        JPushInterface.getAlias(activity,++seqid);
        return seqid;
    }
    public int deleteAlias()
    {
        JPushInterface.deleteAlias(activity,++seqid);
        return seqid;
    }

    /**
     * Local only: add, remove and removeAllTags change nothing on JPush until setTags sends the
     * whole set.
     */
    Set<String> tags = new HashSet<String>();
    public void addTag(String tag)
    {
        tags.add(tag);
    }
    public void removeTag(String tag)
    {
        tags.remove(tag);
    }
    public void removeAllTags()
    {
        tags.clear();
    }
    public int setTags()
    {
        JPushInterface.setTags(activity,++seqid,tags);
        return seqid;
    }
    public int clearTags()
    {
        // Empties the local set as well, so a later setTags does not resend the cleared tags.
        tags.clear();
        JPushInterface.cleanTags(activity,++seqid);
        return seqid;
    }
    public int getAllTags()
    {
        JPushInterface.getAllTags(activity,++seqid);
        return seqid;
    }

    public String getRegistrationID()
    {
        return JPushInterface.getRegistrationID(activity);
    }
    //builderId 是 notification 的样式 remindTime 多少秒后提醒
    //localNotificationId 是被唯一标识符 content title remindTime
    public void addLocalNotification(String localNotificationId,String content, String title, double remindTime)
    {
        JPushLocalNotification ln = new JPushLocalNotification();
        ln.setBuilderId(0);
        ln.setContent(content);
        ln.setTitle(title);
        // The id must be a decimal long string, or parseLong throws before anything is scheduled.
        ln.setNotificationId(Long.parseLong(localNotificationId));
        // The cast binds to remindTime before the multiply, so 2.7 seconds truncates to 2 and the
        // notification fires 2000 ms from now.
        ln.setBroadcastTime(System.currentTimeMillis() + (int)remindTime*1000);
        JPushInterface.addLocalNotification(activity, ln);
    }
    public void removeLocalNotification(String localNotificationId)
    {
        JPushInterface.removeLocalNotification(activity,Long.parseLong(localNotificationId));
    }
    public void clearLocalNotification()
    {
        JPushInterface.clearLocalNotifications(activity);
    }
}
