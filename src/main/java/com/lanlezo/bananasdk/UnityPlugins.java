package com.lanlezo.bananasdk;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * The bridge's Unity side: the game's activity and messages to the game's scripts.
 */
public class UnityPlugins {
    public static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    public static void callUnity(String gameObject, String method, String msg) {
        UnityPlayer.UnitySendMessage(gameObject, method, msg);
    }
}
