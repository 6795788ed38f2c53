/*
 * Initialises the vivo union SDK when the process starts and registers a handler for missed orders
 * that the SDK delivers. The handler logs the list and passes it to checkOrder. checkOrder gathers
 * every transaction number and reports them all as complete in one call.
 */
package com.example.vivo;

import android.app.Application;
import android.util.Log;

import com.example.vivo.util.VivoUnionHelper;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;

import java.util.ArrayList;
import java.util.List;

public class PayDemoApplication extends Application {
    private static final String TAG = "PayDemoApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        VivoUnionHelper.initSdk(this, false);
        VivoUnionHelper.registerMissOrderEventHandler(this, mMissOrderEventHandler);
    }

    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List<OrderResultInfo> list) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + list);
            // 游戏按照自己的逻辑处理未完成订单
            checkOrder(list);
        }
    };

    public void checkOrder(List<OrderResultInfo> orderResultInfos) {
        // A null or empty list returns without reporting anything.
        if (orderResultInfos == null || orderResultInfos.isEmpty()) {
            return;
        }
        // 游戏根据自己的逻辑处理
        List<String> transNos = new ArrayList<>();
        for (int i = 0; i < orderResultInfos.size(); i++) {
            OrderResultInfo orderResultInfo = orderResultInfos.get(i);
            transNos.add(orderResultInfo.getTransNo());
        }
        // Reports the whole batch in one call; for example, three orders give a list of three
        // transaction numbers.
        VivoUnionHelper.reportOrderComplete(transNos);
    }

    private void sendProp(OrderResultInfo orderResultInfo) {
        /**
         * 上报交易单号对应的订单已完成
         */
        VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo(), true);
    }
}
