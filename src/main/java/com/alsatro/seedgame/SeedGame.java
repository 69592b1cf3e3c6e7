/*
 * Activity that extends Main, relays each lifecycle callback, activity result and new intent to
 * the shared SdkHelperManager, and lets callers look up SDK helpers by function name.
 */
package com.alsatro.seedgame;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alsatro.sdk.AbsSdkHelper;
import com.alsatro.sdk.SdkHelperManager;
import com.alsatro.seed.Main;

public class SeedGame extends Main {



	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Forwarded before super.onCreate, so the manager gets the saved state and this activity
		// before Main's own creation runs.
		SdkHelperManager.getInstance().onCreate(savedInstanceState, this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.i("Seed", "onStart");
		SdkHelperManager.getInstance().onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.i("Seed", "onResume");

		SdkHelperManager.getInstance().onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		SdkHelperManager.getInstance().onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		
		SdkHelperManager.getInstance().onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SdkHelperManager.getInstance().onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SdkHelperManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		Log.i("Seed", "onNewIntent");
		// Like onCreate, the manager sees the intent before Main does; the other callbacks forward
		// only after super returns.
		SdkHelperManager.getInstance().onNewIntent(intent);

		super.onNewIntent(intent);
	}
	

	public AbsSdkHelper getSdkHelper(String funcName){
		return SdkHelperManager.getInstance().getSdkHelper(funcName);
	}
	
	/**
	 * Both lookups delegate straight to the manager by function name; this class keeps no state of
	 * its own.
	 */
	public boolean isUseSdk(String funcName){
		return SdkHelperManager.getInstance().isUseSdk(funcName);

	};
}
