/*
 * Wraps Firebase Remote Config in one shared instance. init must run before the other methods: it
 * sets the minimum fetch interval, fetches and activates values, then stores every key starting
 * with "abkey_" as one key=value string under "abTestFlag". setDefaults and getConfig check the
 * inited flag first. If init has not run, they log an error and either do nothing or return the
 * caller's default.
 */
package com.brirator.firebase

import android.content.Context
import android.preference.PreferenceManager
import androidx.annotation.StringDef
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.brirator.core.common.util.DebugUtils
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.SharedPreferencesUtils
import java.util.Locale
import java.util.TreeSet
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Description: firebase 远程配置参数
 *
 */
class FirebaseRemoteConfigHelper private constructor() {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(STRING, LONG, BYTEARRAY, DOUBLE, BOOLEAN)
    private annotation class ValueTypes

    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Makes init run its setup and fetch only once per instance; the other methods read it through
     * hasNotInit.
     */
    private var inited = false

    fun init(context: Context) {
        if (inited) return
        inited = true
        mFirebaseRemoteConfig = Firebase.remoteConfig
        // 30 minutes in seconds, 1800. It drops to 0 in debug mode or when the default preferences
        // hold CONFIG_STALE as true, so fetches are not throttled.
        var cacheExpiration = 30 * 60L
        // 是否为调试模式？
        if (DebugUtils.getInstance().isDebugMode || PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean("CONFIG_STALE", false)
        ) {
            cacheExpiration = 0
        }
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = cacheExpiration
        }
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            LyLog.d("fetch remote config:" + task.isSuccessful)
            if (task.isSuccessful) {
                val sb = StringBuilder()
                val set: Set<String> = mFirebaseRemoteConfig.all.keys
                // Sorting the keys makes the stored string the same for the same values, for
                // example abkey_a=1&abkey_b=2.
                val treeSet: TreeSet<String> = TreeSet(Comparator { o1: String, o2: String ->
                    o1.compareTo(o2)
                })
                treeSet.addAll(set)
                for (key in treeSet) {
                    if (key.startsWith("abkey_")) {
                        sb.append(key).append("=")
                            .append(mFirebaseRemoteConfig.all[key]!!.asString()).append("&")
                    }
                }
                // Each pair ends with "&", so cutting the last character removes the trailing
                // separator. When no key matches, the stored flag is removed instead.
                if (sb.length > 1) {
                    val result = sb.substring(0, sb.length - 1)
                    sb.setLength(0)
                    SharedPreferencesUtils.setString("abTestFlag", result)
                } else {
                    SharedPreferencesUtils.remove("abTestFlag")
                }
            }
        }
    }

    fun setDefaults(defaultsValues: Map<String?, Any?>?) {
        if (hasNotInit()) return

        mFirebaseRemoteConfig.setDefaultsAsync(defaultsValues!!)
    }

    private fun hasNotInit(): Boolean {
        if (inited) return false

        LyLog.e("请先调用 init 方法！")
        return true
    }

    val allConfigs: Map<String, FirebaseRemoteConfigValue>
        get() = mFirebaseRemoteConfig.all

    fun getConfig(key: String?, @ValueTypes valueType: String, defaultVal: Any?): Any? {
        if (hasNotInit()) return defaultVal
        // A key with no value returns defaultVal unconverted.
        if (null == mFirebaseRemoteConfig.all[key]) {
            return defaultVal
        }
        // Upper-casing with the default locale lets "long" match LONG; any other type name is read
        // as a string.
        return when (valueType.uppercase(Locale.getDefault())) {
            LONG -> mFirebaseRemoteConfig.all[key]!!.asLong()
            BYTEARRAY -> mFirebaseRemoteConfig.all[key]!!.asByteArray()
            DOUBLE -> mFirebaseRemoteConfig.all[key]!!.asDouble()
            BOOLEAN -> mFirebaseRemoteConfig.all[key]!!.asBoolean()
            else -> mFirebaseRemoteConfig.all[key]!!.asString()
        }
    }

    private object FirebaseRemoteConfigHelperHolder {
        /**
         * The holder object builds the single instance that the companion's lazy instance returns.
         */
        val instance = FirebaseRemoteConfigHelper()
    }

    companion object {
        const val STRING = "STRING"
        const val LONG = "LONG"
        const val BYTEARRAY = "BYTEARRAY"
        const val DOUBLE = "DOUBLE"
        const val BOOLEAN = "BOOLEAN"

        @JvmStatic
        val instance: FirebaseRemoteConfigHelper by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { FirebaseRemoteConfigHelperHolder.instance },
        )

    }
}
