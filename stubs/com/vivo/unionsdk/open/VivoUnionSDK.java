package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the payment and sign-in SDK, which no registry serves: only what this project calls.
 * It signs in local accounts, and keeps the orders it answers as paid in memory until they are
 * reported complete. A payment is answered unpaid unless a test has called answerNextPayWith.
 */
public final class VivoUnionSDK {
    /** The code of an unpaid order: neither paid (0), cancelled (-1) nor unknown (-100). */
    private static final int UNPAID = -2;

    private static String appId;
    private static VivoAccountCallback accountCallback;
    private static VivoRoleInfo roleInfo;
    private static MissOrderEventHandler missOrderEventHandler;
    private static Integer nextPayCode;
    private static String lastTransNo;
    private static int lastPayType;
    /** Paid orders by trans number: true once reported complete. */
    private static final Map<String, Boolean> PAID_ORDERS = new LinkedHashMap<>();

    private VivoUnionSDK() {}

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        if (accountCallback != null) {
            accountCallback.onVivoAccountLogin(newId(), newId(), newId());
        }
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.roleInfo = roleInfo;
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        payNowV2(activity, payInfo, callback, 0);
    }

    /** payType: 1 WeChat, 2 Alipay; payV2 gives 0, the player's choice. */
    public static void payNowV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int payType) {
        int code = nextPayCode == null ? UNPAID : nextPayCode;
        nextPayCode = null;
        lastPayType = payType;
        lastTransNo = newId();
        if (code == 0) {
            PAID_ORDERS.put(lastTransNo, false);
        }
        callback.onVivoPayResult(code, new OrderResultInfo(lastTransNo));
    }

    public static void reportOrderComplete(List<String> transNos, boolean flag) {
        for (String transNo : transNos) {
            PAID_ORDERS.replace(transNo, true);
        }
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
    }

    public static void queryMissOrderResult(String uid) {
        List<OrderResultInfo> missed = new ArrayList<>();
        for (Map.Entry<String, Boolean> order : PAID_ORDERS.entrySet()) {
            if (!order.getValue()) {
                missed.add(new OrderResultInfo(order.getKey()));
            }
        }
        if (missOrderEventHandler != null) {
            missOrderEventHandler.process(missed);
        }
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        callback.onRealNameStatus("vivo".equalsIgnoreCase(Build.MANUFACTURER) ? 3 : 5);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }

    /** A test's own call: the next payment is answered with this code. */
    public static void answerNextPayWith(int code) {
        nextPayCode = code;
    }

    /** What a test reads: the trans number of the last payment answered. */
    public static String lastTransNo() {
        return lastTransNo;
    }

    /** What a test reads: the pay type of the last payment answered. */
    public static int lastPayType() {
        return lastPayType;
    }

    /** What a test reads: whether that paid order was reported complete. */
    public static boolean isOrderComplete(String transNo) {
        return Boolean.TRUE.equals(PAID_ORDERS.get(transNo));
    }

    /** What a test reads: the role last reported. */
    public static VivoRoleInfo reportedRoleInfo() {
        return roleInfo;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
