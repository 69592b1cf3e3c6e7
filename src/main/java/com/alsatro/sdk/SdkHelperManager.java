/*
 * Builds one table of SDK helpers for the whole process and passes each lifecycle callback to all
 * of them. The table is filled only in the constructor, so a name that is switched off stays
 * absent for good. Because the instance is created in a static field, the helpers exist as soon as
 * the class loads, before the first callback reaches them.
 */
package com.alsatro.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alsatro.sdk.jpush.JPushHelper;
import com.alsatro.sdk.oppo.OppoHelper;
import com.alsatro.sdk.tencent.bugly.BuglyHelper;
import com.selvaza.poolworld.BuildConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one helper per SDK that BuildConfig switches on, by name, and hands every application and
 * activity callback on to each of them in that order.
 */
public class SdkHelperManager
{
    /**
     * Created when the class is first loaded, e.g. on the first getInstance call, so helper
     * constructors run then.
     */
    private static final SdkHelperManager instance = new SdkHelperManager();
    /**
     * LinkedHashMap iterates in insertion order, so dispatch always goes BUGLY, then JPUSH, then
     * OPPO among those present.
     */
    private final Map<String, AbsSdkHelper> helpers = new LinkedHashMap<String, AbsSdkHelper>();

    private SdkHelperManager()
    {
        // A false flag leaves its key out of the map, so getSdkHelper gives null and isUseSdk
        // gives false for that name.
        if (BuildConfig.USE_BUGLY) helpers.put("BUGLY", new BuglyHelper());
        if (BuildConfig.USE_JPUSH) helpers.put("JPUSH", new JPushHelper());
        if (BuildConfig.USE_OPPO) helpers.put("OPPO", new OppoHelper());
    }

    public static SdkHelperManager getInstance()
    {
        return instance;
    }

    public AbsSdkHelper getSdkHelper(String name)
    {
        // Gives null for a name that is off or unknown, e.g. "TALKINGDATA", so callers must check
        // before casting.
        return helpers.get(name);
    }

    public boolean isUseSdk(String name)
    {
        return helpers.containsKey(name);
    }

    public void onApplicationAttachBaseContext(Application app, Context base)
    {
        // If a helper throws, the loop stops and the helpers after it miss this callback; the same
        // holds for every dispatch below.
        for (AbsSdkHelper helper : helpers.values()) helper.onApplicationAttachBaseContext(app, base);
    }

    public void onApplicationCreate(Application app)
    {
        for (AbsSdkHelper helper : helpers.values()) helper.onApplicationCreate(app);
    }

    public void onCreate(Bundle savedInstanceState, Activity activity)
    {
        for (AbsSdkHelper helper : helpers.values()) helper.onCreate(savedInstanceState, activity);
    }

    public void onStart()
    {
        for (AbsSdkHelper helper : helpers.values()) helper.onStart();
    }

    public void onResume()
    {
        for (AbsSdkHelper helper : helpers.values()) helper.onResume();
    }

    public void onPause()
    {
        for (AbsSdkHelper helper : helpers.values()) helper.onPause();
    }

    public void onStop()
    {
        for (AbsSdkHelper helper : helpers.values()) helper.onStop();
    }

    public void onDestroy()
    {
        for (AbsSdkHelper helper : helpers.values()) helper.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        for (AbsSdkHelper helper : helpers.values()) helper.onActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent)
    {
        for (AbsSdkHelper helper : helpers.values()) helper.onNewIntent(intent);
    }
}
