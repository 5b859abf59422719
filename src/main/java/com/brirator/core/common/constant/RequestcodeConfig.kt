/*
 * Holds activity request codes for HMS login and payment, each assigned lazily from LyUtils.
 */
package com.brirator.core.common.constant

import com.brirator.core.common.util.LyUtils
import kotlin.LazyThreadSafetyMode

object RequestcodeConfig {
    /**
     * Calls LyUtils once, on the first read, and keeps that value for the life of the process. The
     * synchronized lazy makes concurrent first reads share a single call.
     */
    val HMS_LOGIN_CODE: Int by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LyUtils.getActivityRequestCodeByIncrement()
    }

    val HMS_PAYMENTINIT_CODE: Int by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LyUtils.getActivityRequestCodeByIncrement()
    }

    val HMS_PAYMENT_CODE: Int by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LyUtils.getActivityRequestCodeByIncrement()
    }
}
