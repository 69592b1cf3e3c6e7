/* Stand-in for the OPPO game centre SDK's exit callback (the SDK is not served). */
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}
