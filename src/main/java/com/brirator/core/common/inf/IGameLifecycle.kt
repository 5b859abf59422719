/*
 * Lifecycle hooks that an implementer receives as plain calls. Every method has an empty default
 * body, so an implementation overrides only the ones it needs.
 */
package com.brirator.core.common.inf

import android.app.Activity
import android.app.Application
import android.content.Intent

/**
 * #SDK lifeCycle 只有调用的地方需求 sdk lifecycle
 *
 * 已经进行了回调，只要自己去实现。
 *
 */
interface IGameLifecycle {
    fun onActivityCreate(activity: Activity) {
    }

    fun onActivityStart(activity: Activity) {
    }

    fun onActivityRestart(activity: Activity) {
    }

    fun onActivityResume(activity: Activity) {
    }

    fun onActivityPause(activity: Activity) {
    }

    fun onActivityStop(activity: Activity) {
    }

    fun onActivityDestroy(activity: Activity) {
    }

    /**
     * Takes the Application rather than an Activity, for setup that does not depend on a
     * particular screen.
     */
    fun onApplicationCreate(application: Application){

    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * The parameters mirror the framework's permission-result callback, with grant results matched
     * by index to the permissions array.
     */
    fun onActivityPermissionResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    /**
     * A parallel set of hooks prefixed Game, with the same parameters as the general activity
     * callbacks above.
     */
    fun onGameActivityCreate(activity: Activity) {}
    fun onGameActivityStart(activity: Activity) {}
    fun onGameActivityRestart(activity: Activity) {}
    fun onGameActivityResume(activity: Activity) {}
    fun onGameActivityPause(activity: Activity) {}
    fun onGameActivityStop(activity: Activity) {}
    fun onGameActivityDestroy(activity: Activity) {}
    fun onGameActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}

    fun onGameActivityPermissionResult(activity: Activity,requestCode: Int, permissions: Array<out String>, grantResults: IntArray){

    }
}
