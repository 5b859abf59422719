/*
 * Calls the hidden android.os.SystemProperties.get(key, def) by reflection. An unset key and any
 * reflection failure both give def, so callers always have a fallback.
 */
package com.brirator.core.common.util

import android.content.Context

/**
 * Reads Android system properties (set with `adb shell setprop`), such as log.tag.lylog.
 */
object PropertiesUtil {
    fun getString(ctx: Context, key: String, def: String): String? {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java, String::class.java).invoke(null, key, def) as String?
        } catch (e: Throwable) {
            def
        }
    }
}
