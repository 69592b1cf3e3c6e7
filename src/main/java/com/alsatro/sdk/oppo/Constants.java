/*
 * Compile-time constant; readers inline it, so rebuild them after edits.
 */
package com.alsatro.sdk.oppo;

/**
 * Holds the appSecret read by GameCenterSDK.init in OppoHelper.onCreate.
 */
public class Constants {
      public static final String appSecret ="YOUR_OPPO_APP_SECRET";
}
