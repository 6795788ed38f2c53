/*
 * Shows Privacy_dialog over a Robolectric activity for a manual run and prints the first line of
 * its content with its length. It then taps agree and prints the button's label and whether the
 * dialog still shows.
 */
package com.u3d.panyan.unityAndroid.utils;

import android.app.Activity;
import android.widget.TextView;

import com.u3d.panyan.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens the dialog from an activity (run: mvn -q test -Dtest=PrivacyDialogExample) and agrees. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogExample {
    @Test
    public void open() {
        Privacy_dialog dialog = new Privacy_dialog(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        // Agreeing dismisses the dialog, so the last print should report false.
        dialog.setOnPositiveListener(v -> dialog.dismiss());
        dialog.show();
        String text = ((TextView) dialog.findViewById(R.id.tv_Content)).getText().toString();
        // Expects the content to hold a newline; without one, indexOf gives -1 and substring
        // throws.
        System.out.println("Shown: " + text.substring(0, text.indexOf('\n')) + " (" + text.length() + " chars)");
        dialog.findViewById(R.id.tv_agree).performClick();
        System.out.println("Tapped " + ((TextView) dialog.findViewById(R.id.tv_agree)).getText()
                + ", showing: " + dialog.isShowing());
    }
}
