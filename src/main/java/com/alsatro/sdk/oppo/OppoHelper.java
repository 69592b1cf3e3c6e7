/*
 * Login runs two SDK steps in sequence, doLogin then doGetTokenAndSsoid, and hands the parsed
 * token and ssoid to the stored login callback. Exit and payment likewise wrap SDK calls and
 * forward their results to caller callbacks. The lifecycle overrides pass resume, pause and
 * destroy through to the SDK.
 */
package com.alsatro.sdk.oppo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alsatro.sdk.AbsSdkHelper;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Game center login, payment and exit through GameCenterSDK, initialised in onCreate with
 * Constants.appSecret.
 */
public class OppoHelper extends AbsSdkHelper  {
    /**
     * Read by the anonymous callbacks when results arrive. A second login call before the first
     * finishes therefore redirects the first call's results to the newer callback.
     */
    private OppoLoginCallback loginCallback;
    private OppoExitCallback exitCallback;

    @Override
    public void onCreate(Bundle savedInstanceState, Activity act) {
        super.onCreate(savedInstanceState, act);
        GameCenterSDK.init(Constants.appSecret, activity);
    }

    // 登陆
    public void login(final OppoLoginCallback oppoLoginCallback) {
        loginCallback = oppoLoginCallback;
        Log.e("Seed", "开始登陆=============================");
        GameCenterSDK.getInstance().doLogin(activity, new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                Log.e("Seed", "OPPO 登陆成功：" + resultMsg);
                // The token and ssoid are requested only after doLogin succeeds.
                GameCenterSDK.getInstance().doGetTokenAndSsoid(new ApiCallback() {
                    @Override
                    public void onSuccess(String resultMsg) {
                        Log.d("Seed", "OPPO 获取Token和Ssoid成功：" + resultMsg);
                        try {
                            // If the reply is not JSON or lacks token or ssoid, the exception is
                            // only printed and neither login callback method runs.
                            JSONObject  jsonobject = new JSONObject(resultMsg);
                            String token = jsonobject.getString("token");
                            String ssoid = jsonobject.getString("ssoid");
                            // The token is URL-encoded before delivery, while ssoid is passed as
                            // received.
                            loginCallback.onLoginSuccess(URLEncoder.encode(token),ssoid);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(String resultMsg, int resultCode) {
                        Log.d("Seed", "OPPO 获取Token和Ssoid失败：" + resultMsg);
                        // The int result code widens to the double parameter of onLoginFailure.
                        loginCallback.onLoginFailure(resultCode);
                    }

                });
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                Log.e("Seed", "OPPO 登陆失败：" + resultMsg);
                loginCallback.onLoginFailure(resultCode);
            }
        });
    }

    //退出游戏
    public void exit(OppoExitCallback callback) {
        exitCallback = callback;
        GameCenterSDK.getInstance().onExit(activity, new GameExitCallback() {
            @Override
            public void exitGame() {
                Log.e("Seed", "退出登录");
                // The activity is finished before exitCallback hears of it, and the callback
                // always receives the string 1.
                activity.finish();
                exitCallback.onExit("1");
            }
        });
    }

    //回复执行
    @Override
    public void onResume() {
        super.onResume();
        GameCenterSDK.getInstance().onResume(activity);
    }

    @Override
    public void onPause() {
        // Pause reaches the SDK before super, the reverse of the order in onResume.
        GameCenterSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the SDK exit flow with an empty callback, so its confirmation does nothing here.
        GameCenterSDK.getInstance().onExit(activity, new GameExitCallback() {
            @Override
            public void exitGame() {
            }
        });
    }

    //支付
    public void requestPayment(final OppoPayCallback oppoPayCallback,String order,String amount,String name,String callBackURL) {
        // amount must be an integer string, or parseInt throws before doPay is called.
        PayInfo payInfo = new PayInfo(order, "", Integer.parseInt(amount));
        payInfo.setProductName(name);
        payInfo.setCallbackUrl(callBackURL);
        GameCenterSDK.getInstance().doPay(activity, payInfo, new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                // Passes the SDK result message unchanged.
                oppoPayCallback.onOppoPaySuccess(resultMsg);
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                // Sends the numeric result code as text, not the SDK message.
                oppoPayCallback.onOppoPayFailure(String.valueOf(resultCode));
            }
        });
    }

}
