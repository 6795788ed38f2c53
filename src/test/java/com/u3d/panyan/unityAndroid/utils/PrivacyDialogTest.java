/*
 * Checks three things about Privacy_dialog: it shows its Content text in a disabled EditText,
 * setContent replaces the shown text after show, and tapping agree runs the listener set through
 * setOnPositiveListener.
 */
package com.u3d.panyan.unityAndroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.u3d.panyan.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    @Test
    public void showsThePolicyReadOnlyAndRunsTheAgreeListener() {
        Privacy_dialog dialog = new Privacy_dialog(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        dialog.show();
        EditText content = dialog.findViewById(R.id.tv_Content);
        assertEquals(dialog.Content, content.getText().toString());
        // A disabled EditText cannot be edited, so the policy text is read-only.
        assertFalse(content.isEnabled());
        dialog.setContent("新的内容");
        assertEquals("新的内容", content.getText().toString());

        // An array is used so the lambda can set it; it turns true only if the click reaches the
        // listener.
        boolean[] agreed = {false};
        dialog.setOnPositiveListener(v -> agreed[0] = true);
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(agreed[0]);
    }
}
