/*
 * The switch is read on every call, so turning it on or off takes effect at once. p logs at debug
 * level under the caller's own tag instead of TAG.
 */
package com.brirator.core.common.util

import android.util.Log

/**
 * The SDK's log, under the tag "LyLog"; silent unless DebugUtils has the log switched on.
 */
object LyLog {
    private const val TAG = "LyLog"

    @JvmStatic
    fun d(msg: String) {
        if (DebugUtils.getInstance().isEnableLog) Log.d(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        if (DebugUtils.getInstance().isEnableLog) Log.e(TAG, msg)
    }

    @JvmStatic
    fun v(msg: String) {
        if (DebugUtils.getInstance().isEnableLog) Log.v(TAG, msg)
    }

    @JvmStatic
    fun p(tag: String, msg: String) {
        if (DebugUtils.getInstance().isEnableLog) Log.d(tag, msg)
    }
}
