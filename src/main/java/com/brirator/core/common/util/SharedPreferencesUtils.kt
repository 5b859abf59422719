/*
 * Each call fetches the file afresh from ContextUtil.applicationContext, so none works before that
 * is set. Writes use apply, which updates memory at once and saves to disk later.
 */
package com.brirator.core.common.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own preferences file. SharedPreferences is thread-safe, so any thread may call these.
 */
object SharedPreferencesUtils {
    private const val NAME = "lysdk_preferences"

    private val preferences: SharedPreferences
        get() = ContextUtil.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * Gives 0 both for a missing key and for a stored 0.
     */
    fun getInt(key: String): Int = preferences.getInt(key, 0)

    /** Null when the key is absent and no default is given. */
    fun getBoolean(key: String, def: Boolean?): Boolean? =
        if (preferences.contains(key)) preferences.getBoolean(key, false) else def

    fun setString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /** Writes String, Int and Boolean values in one edit; a null value removes its key. */
    fun setMap(map: Map<String, Any?>) {
        val editor = preferences.edit()
        for ((key, value) in map) {
            when (value) {
                // null removes the key. Any other type, Long or Double say, is stored as its
                // toString, so 5L becomes "5" and reads back only through getString.
                null -> editor.remove(key)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        // One apply, so all keys of the map land together.
        editor.apply()
    }
}
