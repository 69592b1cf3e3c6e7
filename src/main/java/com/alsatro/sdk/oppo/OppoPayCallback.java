/*
 * Success gets the SDK result message, and failure gets the result code.
 */
package com.alsatro.sdk.oppo;

public interface OppoPayCallback {
    void onOppoPaySuccess(String orderNo);
    void onOppoPayFailure(String orderNo);
}
