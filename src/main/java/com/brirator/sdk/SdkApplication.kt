package com.brirator.sdk

import android.content.Context
import com.brirator.core.app.BaseSdkApplication

/**
 * The app's Application: BaseSdkApplication's lifecycle forwarding, with activity and permission
 * results handed on by LySDKManager.
 */
open class SdkApplication : BaseSdkApplication() {
    override fun attachBaseSdkContext(base: Context) {
    }

    override fun onSdkCreate() {
    }
}
