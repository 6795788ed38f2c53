/*
 * Acts as the Unity game for a manual run. It sets the activity that UnityPlayer would hold and
 * calls initSdk and Exit on the bridge. It prints the bridge's activity, the exit dialog's message
 * and what ExtGame does once the exit is confirmed.
 */
package com.example.vivo;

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

/** Plays Unity's part (run: mvn -q test -Dtest=UnityHostExample): the game's activity, initSdk, Exit. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void play() {
        // Set before the bridge is built or initialised, taking the place of what Unity would set.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityAndroid bridge = new UnityAndroid();
        bridge.initSdk();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("initSdk done on " + bridge.curActivity);

        bridge.Exit(() -> System.out.println("ExtGame(): the game quits"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("Exit dialog: " + shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the click's main-thread message, so ExtGame prints here.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
