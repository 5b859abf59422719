package com.google.firebase.remoteconfig

/** Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig). */
class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long)
