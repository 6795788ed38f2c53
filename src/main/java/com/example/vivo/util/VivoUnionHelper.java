/*
 * Wraps VivoUnionSDK in static calls so the rest of the app need not pass the app id or build
 * lists. Each method forwards its arguments unchanged, and initSdk adds Config.APP_ID. The
 * reportOrderComplete overloads turn one or many trans numbers into the list-and-flag form the SDK
 * takes, with the flag false unless given.
 */
package com.example.vivo.util;

import android.app.Activity;
import android.content.Context;

import com.example.vivo.Config;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;
import java.util.List;

public class VivoUnionHelper {

    public static void initSdk(Context context, boolean debug) {
        VivoUnionSDK.initSdk(context, Config.APP_ID, debug);
    }

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        VivoUnionSDK.payV2(activity, payInfo, callback);
    }

    public static void payNowV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int payType) {
        VivoUnionSDK.payNowV2(activity, payInfo, callback, payType);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    public static void queryMissOrderResult(String uid) {
        VivoUnionSDK.queryMissOrderResult(uid);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    public static void reportOrderComplete(String transNo) {
        // Reports one trans number with the flag false, through the two-argument overload below.
        reportOrderComplete(transNo, false);
    }

    public static void reportOrderComplete(String transNo, boolean flag) {
        // singletonList wraps the single number in a fixed one-element list; a null transNo
        // becomes a list holding null.
        VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo), flag);
    }

    public static void reportOrderComplete(List<String> transNos) {
        // The list is passed on as it is, with the flag false.
        VivoUnionSDK.reportOrderComplete(transNos, false);
    }
}
