/*
 * Resolves the app's main process name and the current process name so callers can tell whether
 * they run in the main process.
 */
package com.brirator.core.common.util

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils

object ProcessUtil {

    /**
     * A null context gives "". Otherwise the manifest process name is used, with the package name
     * as fallback when it is blank.
     */
    fun getMainProcessName(context: Context?): String? {
        if (context == null) return ""
        var processName: String? = ""
        try {
            processName = context.applicationContext.applicationInfo.processName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (processName.isNullOrBlank()) {
                processName = context.packageName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return processName
    }

    /**
     * Matches this process's pid against the running app processes. Returns null when none matches
     * or the lookup throws.
     */
    fun getCurrentProcessName(context: Context): String? {
        try {
            val pid = android.os.Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.runningAppProcesses?.forEach {
                if (it != null && it.pid == pid) {
                    return it.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Returns true when the main name is empty or the current name cannot be found. Otherwise the
     * two names must be equal.
     */
    fun isMainProcess(context: Context, mainProcessName: String?): Boolean {
        if (TextUtils.isEmpty(mainProcessName)) return true
        val currentProcessName = getCurrentProcessName(context.applicationContext)
        return when {
            mainProcessName != currentProcessName -> {
                if (TextUtils.isEmpty(currentProcessName)) {
                    true
                } else
                    false
            }
            else -> true
        }
    }

}
