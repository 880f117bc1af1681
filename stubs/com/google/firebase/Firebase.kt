// Stand-in for Firebase's Kotlin entry object com.google.firebase.Firebase (not served by any
// registry).
package com.google.firebase

object Firebase
