/*
 * The device counts as online only when an active network reports itself connected; a missing
 * service or no active network gives false. toWifiSettings opens the system Wi-Fi screen.
 */
package com.brirator.core.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings

object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(ctx: Context): Boolean {
        val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun toWifiSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }
}
