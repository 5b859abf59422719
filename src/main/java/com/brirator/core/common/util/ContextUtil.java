/*
 * All fields are plain statics. addActivity and onActivityResume overwrite currentActivity, and
 * addActivity may also set gameActivity. destroyActivity clears either field only when it holds
 * the activity being destroyed.
 */
package com.brirator.core.common.util;

import android.app.Activity;
import android.content.Context;

import com.brirator.core.common.constant.CommonConfig;

/**
 * Holds the application context and the activities that BaseSdkApplication's lifecycle callbacks
 * report: the current (last created, started or resumed) one and the game's main activity.
 * Kotlin reads these both as fields and through the getters.
 */
public class ContextUtil {
    public static Context applicationContext;
    public static Activity currentActivity;
    public static Activity gameActivity;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Example: A and then B are created, then B is destroyed; this stays false until
     * onActivityResume reports A again.
     */
    public static boolean isCurrentActivityInitialized() {
        return currentActivity != null;
    }

    public static Activity getGameActivity() {
        return gameActivity;
    }

    public static void addActivity(Activity activity, boolean resumed) {
        currentActivity = activity;
        // The constant is compared first, so an intent with no action simply doesn't match.
        if (CommonConfig.ACTION_GAME_MAIN.equals(activity.getIntent().getAction())) {
            gameActivity = activity;
        }
    }

    public static void onActivityResume(Activity activity) {
        currentActivity = activity;
    }

    public static void onActivityPaused(Activity activity) {
    }

    public static void destroyActivity(Activity activity) {
        // Reference comparison, so a later activity that is already current is left in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        if (gameActivity == activity) {
            gameActivity = null;
        }
    }
}
