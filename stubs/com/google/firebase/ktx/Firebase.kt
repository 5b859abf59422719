package com.google.firebase.ktx

/**
 * Stand-in for Firebase's Kotlin entry point (the -ktx artifacts are not served here): the
 * receiver of the service extensions such as `Firebase.remoteConfig`.
 */
object Firebase
