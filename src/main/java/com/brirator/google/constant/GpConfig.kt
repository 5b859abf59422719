/*
 * Holds activity request codes, each drawn from LyUtils.getActivityRequestCodeByIncrement on first
 * access under a lock and reused afterwards.
 */
package com.brirator.google.constant

import com.brirator.core.common.util.LyUtils

/**
 * Google服务配置
 */
object GpConfig {

    val RC_UNUSED by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LyUtils.getActivityRequestCodeByIncrement()
    }

    /**
     * 登录回调的RequestCode
     */
    val RC_SIGN_IN by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LyUtils.getActivityRequestCodeByIncrement()
    }

}
