package com.vivo.unionsdk.open;

/**
 * Stand-in for the payment and sign-in SDK, which no registry serves: only what this project calls.
 */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
