/*
 * Checks that UnityAndroid.Exit calls the game's ExtGame only when the exit dialog is confirmed.
 * The bridge works on an activity set as UnityPlayer.currentActivity and is initialised first.
 * Exit is then answered once with cancel and once with confirm.
 */
package com.example.vivo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnityAndroidTest {
    @Test
    public void exitConfirmEndsTheGameAndCancelDoesNot() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityAndroid bridge = new UnityAndroid();
        bridge.initSdk();
        // Runs whatever initSdk posted to the main thread before Exit is tried.
        shadowOf(Looper.getMainLooper()).idle();
        // An array is used because the lambdas may only capture effectively final locals; each
        // ExtGame call adds one.
        int[] ended = {0};

        bridge.Exit(() -> ended[0]++);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers a button click through a main-thread message, so the listener runs
        // only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ended[0]);

        bridge.Exit(() -> ended[0]++);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ended[0]);
    }
}
