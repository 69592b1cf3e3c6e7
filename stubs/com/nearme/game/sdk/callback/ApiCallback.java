/* Stand-in for the OPPO game centre SDK's result callback (the SDK is not served). */
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String resultMsg);

    void onFailure(String resultMsg, int resultCode);
}
