/*
 * Plain stand-in for the OPPO game centre SDK, a sign-in and billing service that is not served
 * and is not rebuilt here. doLogin signs in a local player; doGetTokenAndSsoid answers a fresh
 * random token and the player's id after a login and fails before one; doPay always answers
 * unpaid; onExit confirms at once.
 */
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import java.security.SecureRandom;
import java.util.UUID;

public class GameCenterSDK {
    public static final int CODE_NOT_LOGGED_IN = 1010;
    public static final int CODE_UNPAID = 1004;
    private static GameCenterSDK instance;
    private final SecureRandom random = new SecureRandom();
    private String ssoid;

    /**
     * Ignores appSecret and context and only makes a new instance, so any secret works here; the
     * OPPO SDK uses them to start its service.
     */
    public static void init(String appSecret, Context context) {
        instance = new GameCenterSDK();
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void doLogin(Context context, ApiCallback callback) {
        ssoid = UUID.randomUUID().toString();
        callback.onSuccess("login success");
    }

    public void doGetTokenAndSsoid(ApiCallback callback) {
        if (ssoid == null) {
            callback.onFailure("not logged in", CODE_NOT_LOGGED_IN);
            return;
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = Base64.encodeToString(bytes, Base64.NO_WRAP);
        callback.onSuccess("{\"token\":\"" + token + "\",\"ssoid\":\"" + ssoid + "\"}");
    }

    public void doPay(Context context, PayInfo payInfo, ApiCallback callback) {
        callback.onFailure("unpaid: billing is not available for " + payInfo, CODE_UNPAID);
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        callback.exitGame();
    }

    public void onResume(Activity activity) {
    }

    public void onPause() {
    }
}
