/*
 * Bridge for a Unity host. It finds the current Unity activity by reflection when an instance is
 * created, then uses it to initialise the vivo SDK and to show the SDK exit dialog. Init is posted
 * to the activity's main looper. Confirming the exit forwards to a game callback kept in a static
 * field.
 */
package com.example.vivo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.example.vivo.util.VivoUnionHelper;
import com.example.vivo.vivoListener.ExtGameCallBack;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnityAndroid {


    private static final String TAG = "LZ";
    private String mUid = "";
    private String cpPayOrderNumber;
    static ExtGameCallBack extGameCallBack;
    /**
     * Resolved once per instance, at construction. It is null when the Unity player class or its
     * field cannot be read.
     */
    final Activity curActivity = getUnityActivity();



    // 通过反射获取 Unity 当前的 Activity
    static Activity getUnityActivity() {
        Activity activity;
        try {
            Class<?> clazz = Class.forName("com.unity3d.player.UnityPlayer");
            // currentActivity is read as a static field, so get takes the class in place of an
            // instance; any lookup failure yields null.
            activity = (Activity) clazz.getDeclaredField("currentActivity").get(clazz);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            activity = null;
        }
        return activity;
    }

    void initSdk() {

        // Posting to the main looper lets a caller on another thread start init on the UI thread.
        new Handler(curActivity.getMainLooper()).post(
                new Runnable() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void run() {
                        Log.e(TAG, "vivosdk初始化开始----");
                        try {
                            VivoUnionHelper.initSdk(curActivity, false);
                        } catch (Exception e) {
                            Log.e("LZ---异常--：", e.getMessage());
                        }
                        Log.e("LZ-----", "vivo初始化结束----");
                    }
                }
        );


    }


    void Exit(ExtGameCallBack extGameCallBack) {

        // Stored statically so the anonymous exit callback can reach the latest callback when the
        // dialog is confirmed.
        UnityAndroid.extGameCallBack = extGameCallBack;
        VivoUnionSDK.exit(curActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
               Log.e("LZ-----","取消");
            }

            @Override
            public void onExitConfirm() {
                Log.e("LZ-----","确定");
                UnityAndroid.extGameCallBack.ExtGame();
            }
        });
    }


}
