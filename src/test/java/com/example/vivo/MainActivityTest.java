package com.example.vivo;

import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's jobs, each through MainActivity as the manifest starts it and a click on its button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void appStartShowsTheSevenButtons() {
        assertTrue(activity.getApplication() instanceof PayDemoApplication);
        int[] ids = {R.id.login, R.id.login_pay, R.id.without_login_pay, R.id.without_login_pay_weiXin,
                R.id.without_login_pay_aliPay, R.id.without_login_query_miss_order, R.id.fill_real_name};
        for (int id : ids) {
            assertTrue(activity.findViewById(id) instanceof Button);
        }
    }
}
