package com.vivo.unionsdk.open;

/**
 * Stand-in for the payment and sign-in SDK, which no registry serves: only what this project calls.
 */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String uid, String authToken);

    void onVivoAccountLoginCancel();

    void onVivoAccountLogout(int code);
}
