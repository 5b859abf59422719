/*
 * No engine receives messages, so no names are checked.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine's player (a host program, not rebuilt here): the game's activity
 * and the message channel to the game's scripts, which here are printed and logged.
 */
public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String msg) {
        String line = "Unity <- " + gameObject + "." + method + "(" + msg + ")";
        System.out.println(line);
        Log.i("Unity", line);
    }
}
