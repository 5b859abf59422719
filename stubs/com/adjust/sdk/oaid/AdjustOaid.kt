package com.adjust.sdk.oaid

import android.content.Context

/**
 * Stand-in for the adjust-android-oaid plugin (not served here). The plugin switches on reading the
 * device's OAID (a China-market advertising id from the phone maker's id service) for Adjust's
 * packages; this host has no such service, so the request is only recorded.
 */
object AdjustOaid {
    @Volatile
    @JvmStatic
    var isOaidToBeRead = false
        private set

    @JvmStatic
    fun readOaid(context: Context) {
        isOaidToBeRead = true
    }
}
