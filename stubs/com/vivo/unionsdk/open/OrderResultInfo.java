package com.vivo.unionsdk.open;

/**
 * Stand-in for the payment and sign-in SDK, which no registry serves: only what this project calls.
 */
public class OrderResultInfo {
    private final String transNo;

    OrderResultInfo(String transNo) {
        this.transNo = transNo;
    }

    public String getTransNo() {
        return transNo;
    }

    @Override
    public String toString() {
        return "OrderResultInfo{transNo=" + transNo + "}";
    }
}
