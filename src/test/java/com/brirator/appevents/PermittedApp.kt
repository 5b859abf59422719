package com.brirator.appevents

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.util.Log
import com.adjust.sdk.AdjustFactory
import com.brirator.sdk.SdkApplication
import com.google.android.gms.measurement.AppMeasurementService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemProperties

/**
 * A debug build (Adjust in sandbox, with its log) as a device installs it: with the normal
 * permissions its manifest asks for, and the measurement service bound when asked for.
 * Adjust sends to this machine.
 */
class PermittedApp : SdkApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        val binder = Robolectric.setupService(AppMeasurementService::class.java).onBind(Intent("com.google.android.gms.measurement.START"))
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, AppMeasurementService::class.java), binder)
        ShadowSystemProperties.override("log.tag.lydebug", "TRUE")
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        // Adjust's own switch for its server address: this machine, where nothing answers
        listOf(AdjustFactory::setBaseUrl, AdjustFactory::setGdprUrl, AdjustFactory::setSubscriptionUrl).forEach { it("https://127.0.0.1:9") }
        super.onCreate()
    }
}
