/*
 * Launches MainActivity under Robolectric as a manual run. It prints the Application class, the
 * activity's title and the text of each TextView directly inside the first view of the content
 * frame.
 */
package com.example.vivo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would (run: mvn -q test -Dtest=LaunchApp) and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Screen: " + activity.getTitle());
        ViewGroup root = activity.findViewById(android.R.id.content);
        // The content frame's first child is the inflated layout root, and the cast expects it to
        // be a ViewGroup.
        print((ViewGroup) root.getChildAt(0));
    }

    private static void print(ViewGroup group) {
        // Only direct children are checked, so TextViews nested deeper are not printed. Buttons
        // are included, since Button extends TextView.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                System.out.println("  [" + ((TextView) child).getText() + "]");
            }
        }
    }
}
