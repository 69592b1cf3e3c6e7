/*
 * Receives notice after OppoHelper finishes the activity on exit.
 */
package com.alsatro.sdk.oppo;

public interface OppoExitCallback {
    void onExit( String result);
}
