/*
 * Leaves the context and create hooks empty and adds one step to activity resumes: only an
 * activity whose intent action is ACTION_GAME_MAIN is handed to LySDKManager.
 */
package com.brirator.sdk

import android.app.Activity
import android.content.Context
import com.brirator.core.app.BaseSdkApplication
import com.brirator.core.common.constant.CommonConfig
import com.brirator.sdk.entrance.LySDKManager

/**
 * The app's Application: BaseSdkApplication's lifecycle forwarding, with activity and permission
 * results handed on by LySDKManager. The game activity's resume starts the SDK's init.
 */
open class SdkApplication : BaseSdkApplication() {
    override fun attachBaseSdkContext(base: Context) {
    }

    override fun onSdkCreate() {
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // super runs first. Every other activity is passed over.
        if (activity.intent.action == CommonConfig.ACTION_GAME_MAIN) LySDKManager.instance.onGameActivityResumed(activity)
    }
}
