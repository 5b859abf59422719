/*
 * Builds only the fetch interval; Firebase's builder also sets a timeout.
 */
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Stand-in for Firebase Remote Config's Kotlin entry points (see FirebaseRemoteConfig). */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

class RemoteConfigSettingsBuilder {
    var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L
}

fun remoteConfigSettings(init: RemoteConfigSettingsBuilder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings(RemoteConfigSettingsBuilder().apply(init).minimumFetchIntervalInSeconds)
