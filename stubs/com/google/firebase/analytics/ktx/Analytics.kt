package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * Stand-in for firebase-analytics-ktx's entry point (the -ktx artifacts are not served here): hands
 * on to the served firebase-analytics, for the default FirebaseApp's context, as the -ktx one does.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
