/*
 * Sends the app's package name and long version code to LicenseServer.check through
 * RunnableHandler, then turns the code it returns into exactly one listener call.
 */
package com.brirator.game.paid

import android.app.Activity
import androidx.core.content.pm.PackageInfoCompat
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.RunnableHandler
import licenseserver.LicenseServer

/**
 * The licence check: asks the licence server whether this app is licensed, then answers allow or
 * dontAllow, with the server's code, on the main thread.
 */
object PaidUtil {
    interface DYLicenseCheckerListener {
        fun allow(reason: Int)

        fun dontAllow(reason: Int)
    }

    fun check(activity: Activity, listener: DYLicenseCheckerListener) {
        val packageName = activity.packageName
        val versionCode = PackageInfoCompat.getLongVersionCode(activity.packageManager.getPackageInfo(packageName, 0))
        RunnableHandler.runWithCoroutine(onNext = {
            LicenseServer.check(packageName, versionCode)
        }) { code ->
            LyLog.d("licence check: $code")
            // Only LICENSED allows. Every other code goes to dontAllow, passed on unchanged so the
            // listener can tell the cases apart.
            if (code == LicenseServer.LICENSED) listener.allow(code) else listener.dontAllow(code)
        }
    }
}
