package com.vivo.unionsdk.open;

import java.util.List;

/**
 * Stand-in for the payment and sign-in SDK, which no registry serves: only what this project calls.
 */
public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orderResultInfos);
}
