/*
 * Gives every SDK helper empty application and activity hooks, so a subclass overrides only the
 * ones its SDK uses; onCreate alone has a body.
 */
package com.alsatro.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the SDK helpers: SdkHelperManager hands each application and activity callback on to
 * every helper. onCreate keeps the activity for the helpers; the other hooks do nothing here.
 */
public abstract class AbsSdkHelper
{
    /**
     * Null until onCreate runs, so application-stage hooks can't use it; a subclass that overrides
     * onCreate must call super to keep it set.
     */
    protected Activity activity;

    public void onApplicationAttachBaseContext(Application app, Context base)
    {
    }

    public void onApplicationCreate(Application app)
    {
    }

    public void onCreate(Bundle savedInstanceState, Activity act)
    {
        activity = act;
    }

    public void onStart()
    {
    }

    public void onResume()
    {
    }

    public void onPause()
    {
    }

    public void onStop()
    {
    }

    public void onDestroy()
    {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    public void onNewIntent(Intent intent)
    {
    }
}
