/*
 * Every val is fixed when the single instance is built, which happens the first time the companion
 * is touched. Only uniqueId and adjustAdId change later, and only when their getters run.
 */
package com.brirator.core.common.bean

import android.os.Build
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.SharedPreferencesUtils
import java.util.Locale

/**
 * What the SDK tells its server and the web pages about the game, the app and the device; the
 * field names are the JSON names. Read it once the application context is set.
 */
class BasicInfo private constructor() {
    /** This build's channel; a channel-1 build must pass the licence check before login. */
    var channelId: Int = ResourceUtil.findIntegerByName("channelId")
    /**
     * Like channelId, this is 0 when the integer resource is missing.
     */
    val channelIdSecond: Int = ResourceUtil.findIntegerByName("channelIdSecond")
    val gameId: Int = ResourceUtil.findIntegerByName("briraTorId")
    val sdkVersion: String = "3.0.6"
    val terminal: String = "android"
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
    val packageName: String = ContextUtil.applicationContext.packageName
    /**
     * Null when the package lookup throws, so construction still completes.
     */
    val versionName: String? = try {
        ContextUtil.applicationContext.packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
    /**
     * Captured once, so a locale change later in the run is not reflected here.
     */
    val language: String = Locale.getDefault().language
    val regions: String = Locale.getDefault().country

    /** The stored device id ("adDeviceId"), which may arrive after start. */
    var uniqueId: String? = null
        get() = SharedPreferencesUtils.getString("adDeviceId").also { field = it }
        /**
         * Each getter read copies the preference into the backing field; the field is never
         * written any other way.
         */
        private set

    /** The stored Adjust id ("LyAdjustId"), which may arrive after start. */
    var adjustAdId: String? = null
        get() = SharedPreferencesUtils.getString("LyAdjustId").also { field = it }
        private set

    companion object {
        @JvmField
        val instance = BasicInfo()

        /** The instance with its stored ids read afresh, as Gson serialises fields. */
        @JvmStatic
        fun getInstance(): BasicInfo = instance.apply { uniqueId; adjustAdId }
    }
}
