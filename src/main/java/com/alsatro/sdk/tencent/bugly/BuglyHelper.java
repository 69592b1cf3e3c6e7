/*
 * Reports to Bugly crash reporting. onCreate keeps the Application, which setUserSceneTag needs,
 * so onCreate must run first. setLogcat writes the text to the Bugly log and posts an empty
 * luaJavaException, so the report carries the log rather than a message.
 */
package com.alsatro.sdk.tencent.bugly;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alsatro.sdk.AbsSdkHelper;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyHelper extends AbsSdkHelper
{
    private static final String TAG = "BUGLY";
    private Application app;

    @Override
    public void onApplicationCreate(Application app)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Activity act)
    {
        super.onCreate(savedInstanceState, act);
        this.app = act.getApplication();
    }

    public void setUserSceneTag(String tag)
    {
        // The tag must be an integer string, or parseInt throws.
        CrashReport.setUserSceneTag(app, Integer.parseInt(tag));
    }

    public void setUserId(String userId)
    {
        CrashReport.setUserId(userId);
    }

    public class luaJavaException extends Throwable
    {

    }

    public void setLogcat(String err)
    {
        BuglyLog.e(TAG, err);
        CrashReport.postCatchedException(new luaJavaException());
    }
}
