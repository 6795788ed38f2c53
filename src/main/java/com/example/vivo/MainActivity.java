/*
 * Demo screen that drives the vivo union SDK. It initialises the SDK, registers an account
 * callback, and wires buttons to login, payment, the missed-order query and real-name
 * verification. A successful login stores the uid in mUid, which the login and pay-after-login
 * paths check. Each payment builds a fresh sample order, signs it through VivoSign and hands it to
 * VivoUnionHelper with one shared pay callback. On Android 6.0 and later it requests the
 * phone-state permission and closes if that is refused.
 */
package com.example.vivo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.example.vivo.bean.OrderBean;
import com.example.vivo.bean.RoleInfoBean;
import com.example.vivo.util.VivoUnionHelper;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainActivity extends Activity  {
    private static final String TAG = "LZ----";
    private Button loginBt;
    private Button loginPayBt;
    private Button withoutLoginPayBt;
    private Button withoutLoginPayWeixinBt;
    private Button withoutLoginPayAliBt;
    private Button queryMissOrderBt;

    /**
     * Uid from the last successful login. An empty string means not logged in, and both guards
     * test it with TextUtils.isEmpty.
     */
    private String mUid = "";
    /**
     * Order number of the most recent order built by getOrderBean, kept so the pay callback can
     * log it next to the result code.
     */
    private String cpPayOrderNumber;

    private String cpOrderAmount;

    /**
     * Pay-type codes passed through payWithoutLogin(int) to payNowV2: 1 is bound to the weiXin
     * button and 2 to the aliPay button.
     */
    private static final int WX_PAY = 1;
    private static final int AL_PAY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.e(TAG,"vivo测试---1111---");
        // Runs before initView, so the account callback is registered before any button can start
        // a login.
        initSdk();
        Log.e(TAG,"vivo测试----2222--");
        initView();

        // android6.0+ 电话状态权限检测
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 0 is the value onRequestPermissionsResult matches on.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 0) {
            // An empty grantResults, as on an interrupted request, is treated like a denial, and
            // both finish the activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                finish();
            }
        }
    }

    private void initView() {
        loginBt = findViewById(R.id.login);
        loginPayBt = findViewById(R.id.login_pay);
        withoutLoginPayBt = findViewById(R.id.without_login_pay);
        withoutLoginPayWeixinBt = findViewById(R.id.without_login_pay_weiXin);
        withoutLoginPayAliBt = findViewById(R.id.without_login_pay_aliPay);
        queryMissOrderBt = findViewById(R.id.without_login_query_miss_order);
        loginBt.setOnClickListener(v -> loginVivoAccount());
        loginPayBt.setOnClickListener(v -> payAfterLogin());
        withoutLoginPayBt.setOnClickListener(v -> payWithoutLogin());
        withoutLoginPayWeixinBt.setOnClickListener(v -> payWithoutLogin(WX_PAY));
        withoutLoginPayAliBt.setOnClickListener(v -> payWithoutLogin(AL_PAY));
        queryMissOrderBt.setOnClickListener(v -> queryMissOrder());
        findViewById(R.id.fill_real_name).setOnClickListener(v -> fillRealName());

    }

    void initSdk(){
        Log.e(TAG,"vivo测试------");
        // PayDemoApplication makes the same init call when the process starts.
        VivoUnionHelper.initSdk(this, false);
        // mAccountCallback is what receives the result of the login started by
        // VivoUnionHelper.login.
        VivoUnionSDK.registerAccountCallback(this, mAccountCallback);
        Log.e("LZ-----","测试---执行结束---");
    }

    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String openId, String uid, String authToken) {
            // Storing uid here unlocks payAfterLogin and makes loginVivoAccount refuse further
            // logins.
            mUid = uid;
            VivoUnionHelper.reportRoleInfo(new VivoRoleInfo("角色ID", "角色等级", "角色名称", "区服ID", "区服名称"));
            Toast.makeText(MainActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
           // 登录成功后查询本地记录的缺单
            VivoUnionHelper.queryMissOrderResult(uid);
        }

        @Override
        public void onVivoAccountLoginCancel() {

        }

        @Override
        public void onVivoAccountLogout(int i) {

        }
    };

    public void loginVivoAccount() {
        // A non-empty mUid means a login already succeeded in this activity instance, so a second
        // login is refused with a toast.
        if (!TextUtils.isEmpty(mUid)) {
            Toast.makeText(this, "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show();
            return;
        }
       VivoUnionHelper.login(this);
    }


    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int i, OrderResultInfo orderResultInfo) {
            Log.i(TAG, "onVivoPayResult: " + orderResultInfo.getTransNo());
            Log.i(TAG, "CpOrderNumber: " + cpPayOrderNumber + " i = " + i);
            // 0 means success, -1 cancellation and -100 an unknown state; any other code is shown
            // as a failure.
            switch (i) {
                case 0:
                    Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    // Only the success branch reports completion, so cancelled, unknown and failed
                    // orders are not marked complete here.
                    VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo());//上报订单完成
                    Log.i(TAG, "sendCompleteOrderNotification: " + orderResultInfo.getTransNo());
                    break;
                case -1:
                    Toast.makeText(MainActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
                    break;
                //未知状态时提示玩家查询订单，不做发货处理
                case -100:
                    Toast.makeText(MainActivity.this, "未知状态，请查询订单", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };

    public void payAfterLogin() {
        // Refuses to pay until a login has stored mUid.
        if (TextUtils.isEmpty(mUid)) {
            Toast.makeText(this, "支付失败，请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each tap builds a new order with a new order number, signs it, and passes it with
        // mVivoPayCallback to payV2.
        VivoUnionHelper.payV2(this, VivoSign.createPayInfo(mUid, getOrderBean()), mVivoPayCallback);
    }

    public void payAfterLogin(int payType) {
        if (TextUtils.isEmpty(mUid)) {
            Toast.makeText(this, "支付失败，请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same as payAfterLogin(), but goes through payNowV2 with an explicit pay type such as
        // WX_PAY or AL_PAY.
        VivoUnionHelper.payNowV2(this, VivoSign.createPayInfo(mUid, getOrderBean()), mVivoPayCallback, payType);
    }

    public void payWithoutLogin() {
        // No login check here: mUid is passed as it stands, which is an empty string before any
        // login.
        VivoUnionHelper.payV2(this, VivoSign.createPayInfo(mUid, getOrderBean()), mVivoPayCallback);
    }

    public void payWithoutLogin(int payType){
        VivoUnionHelper.payNowV2(this, VivoSign.createPayInfo(mUid, getOrderBean()), mVivoPayCallback, payType);
    }

    public void queryMissOrder() {
        VivoUnionHelper.queryMissOrderResult(null);
    }

    /**
     * 该参数为示例，具体支付参数请人为请求，请求测试结果请删除
     */
    public OrderBean getOrderBean() {
        // The order number is the current time in milliseconds as text, so two orders built in the
        // same millisecond share a number.
        cpPayOrderNumber = String.valueOf(System.currentTimeMillis());
        cpOrderAmount = "1";
        return new OrderBean(cpPayOrderNumber, "扩展参数", "http://urlurlurl", "1", "商品名称", "商品描述", getRoleInfoBean());
    }

    /**
     * 该参数为示例,具体支付参数请人为请求，请求测试结果请删除
     */
    public RoleInfoBean getRoleInfoBean() {
        return new RoleInfoBean("用户余额", "用户vip等级", "用户角色等级", "工会", "角色ID", "角色名", "区服信息");
    }

    //单独拉起实名认证页面
    private void fillRealName() {
        // Each status from 0 to 5 maps to one toast; any other status shows nothing.
        VivoUnionSDK.fillRealNameInfo(this, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                switch (status) {
                    case 0:
                        Toast.makeText(MainActivity.this, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(MainActivity.this, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(MainActivity.this, "实名制失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(MainActivity.this, "实名状态未知", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(MainActivity.this, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(MainActivity.this, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }


}
