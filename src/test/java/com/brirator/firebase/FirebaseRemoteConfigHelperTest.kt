/*
 * Tests FirebaseRemoteConfigHelper.getConfig against values given through setDefaults, and checks
 * that a remote sdk_url_base reaches TaskConfig.buildBaseApiUrl. getConfig takes a key, a type
 * name and a default, and returns the value in that type. A type name it does not know yields the
 * string form, and a key with no value yields the caller's default.
 */
package com.brirator.firebase

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseRemoteConfigHelperTest {

    @Test
    fun getConfigGivesTheDefaultsInTheTypeAskedFor() {
        val config = FirebaseRemoteConfigHelper.instance
        config.setDefaults(mapOf("coins" to 120L, "ratio" to 1.5, "open" to true, "title" to "Mirai"))
        assertEquals(120L, config.getConfig("coins", FirebaseRemoteConfigHelper.LONG, 0L))
        // the type is matched without regard to case
        assertEquals(1.5, config.getConfig("ratio", "double", 0.0))
        assertEquals(true, config.getConfig("open", "Boolean", false))
        assertArrayEquals("Mirai".toByteArray(), config.getConfig("title", FirebaseRemoteConfigHelper.BYTEARRAY, null) as ByteArray)
        // an unknown type gives the string
        assertEquals("120", config.getConfig("coins", "INT", 0))
        // a key with no value gives the caller's default
        assertEquals("fallback", config.getConfig("missing", FirebaseRemoteConfigHelper.STRING, "fallback"))
    }

    @Test
    fun aRemoteServerAddressReachesTheTaskUrls() {
        val config = FirebaseRemoteConfigHelper.instance
        // The resource value is kept so the finally block can put it back for later tests.
        val base = com.brirator.core.common.util.ResourceUtil.findStringByName("sdk_url_base")
        config.setDefaults(mapOf("sdk_url_base" to "http://127.0.0.2:9"))
        try {
            // The built URL is the base, then the path, then /g/ and what follows, so only the
            // prefix is checked.
            assertTrue(com.brirator.task.constant.TaskConfig.buildBaseApiUrl("/sdk/Operate/init").startsWith("http://127.0.0.2:9/sdk/Operate/init/g/"))
        } finally {
            config.setDefaults(mapOf("sdk_url_base" to base))
        }
    }
}
