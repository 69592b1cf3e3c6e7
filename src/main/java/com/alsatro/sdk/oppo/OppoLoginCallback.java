/*
 * Receives the URL-encoded token and ssoid, or the SDK failure code.
 */
package com.alsatro.sdk.oppo;

public interface OppoLoginCallback
{
    void onLoginSuccess(String code,String ssoid);
    void onLoginFailure(double code);
    void onLoginOut(String code);
}
