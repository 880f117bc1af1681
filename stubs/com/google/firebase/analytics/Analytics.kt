// Stand-in for Firebase Analytics' Kotlin entry point `Firebase.analytics` (not served by any
// registry).
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance()
