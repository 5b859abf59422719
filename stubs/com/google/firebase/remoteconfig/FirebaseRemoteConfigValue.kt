/*
 * asBoolean reads only true or 1 as true here, and Firebase also accepts yes, y, t and on.
 */
package com.google.firebase.remoteconfig

/**
 * Stand-in for Firebase Remote Config (a Google service that is not served here): one value, read
 * in the type asked for.
 */
class FirebaseRemoteConfigValue(private val value: String) {
    fun asString(): String = value
    fun asLong(): Long = value.toLong()
    fun asDouble(): Double = value.toDouble()
    fun asBoolean(): Boolean = value.equals("true", true) || value == "1"
    fun asByteArray(): ByteArray = value.toByteArray()
}
