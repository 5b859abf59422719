/*
 * The stored settings drive nothing here, whereas Firebase's minimum fetch interval throttles its
 * fetches.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Firebase Remote Config (a Google service that is not served here). It keeps the
 * in-app defaults; there is no remote backend to fetch from, so a fetch fails and the defaults
 * stay the values in force.
 */
class FirebaseRemoteConfig internal constructor() {
    private val defaults = LinkedHashMap<String, FirebaseRemoteConfigValue>()
    var settings = FirebaseRemoteConfigSettings(DEFAULT_FETCH_INTERVAL)
        private set

    /** Every key with its value in force. */
    val all: Map<String, FirebaseRemoteConfigValue>
        get() = synchronized(defaults) { LinkedHashMap(defaults) }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String?, Any?>): Task<Void?> {
        synchronized(defaults) {
            for ((key, value) in values) {
                if (key != null && value != null) defaults[key] = FirebaseRemoteConfigValue(value.toString())
            }
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IllegalStateException("no remote config backend on this host"))

    companion object {
        private const val DEFAULT_FETCH_INTERVAL = 12 * 60 * 60L
        internal val instance = FirebaseRemoteConfig()
    }
}
