/*
 * Application class that forwards attachBaseContext and onCreate to the shared SdkHelperManager
 * after the framework's own steps, and exposes BuildConfig build metadata as static strings.
 */
package com.alsatro.seedgame;

import android.app.Application;
import android.content.Context;

import com.alsatro.sdk.SdkHelperManager;
import com.selvaza.poolworld.BuildConfig;

public class SeedGameApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		SdkHelperManager.getInstance().onApplicationAttachBaseContext(this, base);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		SdkHelperManager.getInstance().onApplicationCreate(this);
	}
	
	
	public static String getFlavor() {
		return BuildConfig.FLAVOR;
	}
	
	public static String getChannel() {
		return BuildConfig.CHANNEL;
	}
	
	public static String getVersion() {
		return BuildConfig.VERSION_NAME;
	}
	
	public static String getBuild() {
		// VERSION_CODE is an int, so it is turned into its decimal string; for example 30 becomes
		// "30".
		return Integer.toString(BuildConfig.VERSION_CODE);
	}
}
