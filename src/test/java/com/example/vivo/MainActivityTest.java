/*
 * Drives MainActivity under Robolectric. Each test starts a fresh activity and presses buttons
 * through click, which returns the text of the toast that click showed, then checks what
 * VivoUnionSDK recorded. Payment outcomes are set with answerNextPayWith, which covers one payment
 * only, and read back through lastPayType, lastTransNo and isOrderComplete.
 */
package com.example.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Button;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, each through MainActivity as the manifest starts it and a click on its button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String click(int id) {
        // Clearing toasts first means the result can only be a toast this click raised, or null if
        // it raised none.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void appStartShowsTheSevenButtons() {
        // Proves that the manifest's application class, PayDemoApplication, is the one created.
        assertTrue(activity.getApplication() instanceof PayDemoApplication);
        int[] ids = {R.id.login, R.id.login_pay, R.id.without_login_pay, R.id.without_login_pay_weiXin,
                R.id.without_login_pay_aliPay, R.id.without_login_query_miss_order, R.id.fill_real_name};
        for (int id : ids) {
            assertTrue(activity.findViewById(id) instanceof Button);
        }
    }

    @Test
    public void loginReportsTheRoleAndRefusesASecondLogin() {
        // Clears any role reported earlier, so the roleId check below can pass only if this login
        // reported one.
        VivoUnionSDK.reportRoleInfo(null);
        assertEquals("登录成功", click(R.id.login));
        assertEquals("角色ID", VivoUnionSDK.reportedRoleInfo().roleId);
        assertEquals("已登录成功，禁止重复登录", click(R.id.login));
    }

    @Test
    public void payAfterLoginNeedsALoginAndReportsAPaidOrderComplete() {
        assertEquals("支付失败，请先登录", click(R.id.login_pay));
        click(R.id.login);
        // With no answer set, VivoUnionSDK answers -2 (unpaid), which the activity toasts as a
        // failure.
        assertEquals("支付失败", click(R.id.login_pay));
        VivoUnionSDK.answerNextPayWith(0);
        assertEquals("支付成功", click(R.id.login_pay));
        assertTrue(VivoUnionSDK.isOrderComplete(VivoUnionSDK.lastTransNo()));
        // Called directly to show that the given pay type reaches payNowV2: lastPayType reads back
        // 2.
        activity.payAfterLogin(2);
        assertEquals(2, VivoUnionSDK.lastPayType());
    }

    @Test
    public void payWithoutLoginToastsTheAnswerOfEachPayWay() {
        VivoUnionSDK.answerNextPayWith(-1);
        assertEquals("取消支付", click(R.id.without_login_pay));
        assertEquals(0, VivoUnionSDK.lastPayType());
        VivoUnionSDK.answerNextPayWith(-100);
        assertEquals("未知状态，请查询订单", click(R.id.without_login_pay_weiXin));
        assertEquals(1, VivoUnionSDK.lastPayType());
        // No answer was set for this click, so VivoUnionSDK answers -2 and the activity reports a
        // failure.
        assertEquals("支付失败", click(R.id.without_login_pay_aliPay));
        assertEquals(2, VivoUnionSDK.lastPayType());
    }

    @Test
    public void queryMissOrderCompletesAPaidOrderLeftIncomplete() {
        VivoUnionSDK.answerNextPayWith(0);
        // Pays straight through VivoUnionSDK with a callback that does nothing, so the paid order
        // is never reported complete and stays among the missed orders.
        VivoUnionSDK.payV2(activity, VivoSign.createPayInfo("", activity.getOrderBean()), (code, info) -> { });
        String transNo = VivoUnionSDK.lastTransNo();
        assertFalse(VivoUnionSDK.isOrderComplete(transNo));
        click(R.id.without_login_query_miss_order);
        assertTrue(VivoUnionSDK.isOrderComplete(transNo));
    }

    @Test
    public void realNameButtonToastsTheStatus() {
        // VivoUnionSDK answers status 5 unless Build.MANUFACTURER is vivo, which it is not under
        // Robolectric, and the test expects the toast for that status.
        assertEquals("非vivo手机不支持", click(R.id.fill_real_name));
    }

    @Test
    public void refusedPhoneStateFinishesTheActivity() {
        // The activity asked for READ_PHONE_STATE during setup, and the shadow keeps that request
        // for reading here.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        activity.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }
}
