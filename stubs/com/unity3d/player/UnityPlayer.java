package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player class, which no registry serves: only the field that the project
 * reads. Unity sets it to the game's activity; the examples and tests set it themselves.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
