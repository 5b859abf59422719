/*
 * Robolectric tests for the core utilities: resource lookup by name, shared preferences writes,
 * the live-data countdown, MD5 and hex helpers, the coroutine runner's thread hops, the GDPR zone
 * check, reflective method calls with defaults, and the HTTP client's cookie jar. Each test drives
 * a helper directly. Where the helper posts its answer to the main looper, the test idles
 * Robolectric's main looper in a polling loop until the expected values arrive or five seconds
 * pass.
 */
package com.brirator.core.common.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.brirator.core.common.expand.toMd5Pwd
import com.brirator.core.common.util.http.OkHttpUtil
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import java.util.Timer

@RunWith(RobolectricTestRunner::class)
class CoreUtilTest {

    @Test
    fun resourcesAreFoundByNameAndMissingNamesGiveEmptyAnswers() {
        assertEquals("Mirai", ResourceUtil.findStringByName("app_name"))
        // A missing name gives an empty string, a zero integer, or null for arrays and drawables,
        // not an exception. launch_screen only has to resolve to some non-zero id.
        assertEquals("", ResourceUtil.findStringByName("no_such_string"))
        assertEquals(1001, ResourceUtil.findIntegerByName("briraTorId"))
        assertEquals(0, ResourceUtil.findIntegerByName("no_such_integer"))
        assertNull(ResourceUtil.findStringArrayByName("no_such_array"))
        assertTrue(ResourceUtil.findDrawableIdByName("launch_screen") != 0)
        assertNull(ResourceUtil.findDrawableByName("no_such_drawable"))
    }

    @Test
    fun setMapWritesValuesAndANullRemovesTheKey() {
        SharedPreferencesUtils.setMap(mapOf("lastLoginEmail" to "a@b.c", "lastLoginPwdLength" to 8))
        assertEquals("a@b.c", SharedPreferencesUtils.getString("lastLoginEmail"))
        assertEquals(8, SharedPreferencesUtils.getInt("lastLoginPwdLength"))
        // A null value in the map removes the key, so the next read falls back to 0 instead of
        // keeping 8.
        SharedPreferencesUtils.setMap(mapOf("lastLoginEmail" to "a@b.c", "lastLoginPwdLength" to null))
        assertEquals(0, SharedPreferencesUtils.getInt("lastLoginPwdLength"))
        // hasNotchInScreen is never written here, so getBoolean hands back whatever default the
        // caller gives, null included.
        assertNull(SharedPreferencesUtils.getBoolean("hasNotchInScreen", null))
        assertEquals(true, SharedPreferencesUtils.getBoolean("hasNotchInScreen", true))
    }

    @Test
    fun countDownPostsFromMaxToZero() {
        val seen = ArrayList<Int>()
        val cd = MutableLiveData<Int>()
        // observeForever needs no lifecycle owner, so every value posted to cd is recorded in
        // order.
        cd.observeForever { seen.add(it) }
        val timer = Timer()
        CountDown.startCount(2, cd, timer)
        val deadline = System.currentTimeMillis() + 5000
        // The countdown posts from the Timer, and idling the main looper delivers those posts. The
        // loop stops after three values (2, 1, 0 for a start of 2) or after five seconds.
        while (seen.size < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(2, 1, 0), seen)
    }

    @Test
    fun md5IsLowerCaseHexAndPasswordHashingIsIdempotent() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md5Hex("abc"))
        // Each byte gives two lower-case hex digits and is read as unsigned: 0 gives 00, -1 gives
        // ff, 16 gives 10.
        assertEquals("00ff10", HexUtil.toHexString(byteArrayOf(0, -1, 16)))
        // toMd5Pwd must leave a 32-character hash as it is, so hashing a stored hash again gives
        // the same value.
        val hashed = "secret12".toMd5Pwd()
        assertEquals(32, hashed.length)
        assertEquals(hashed, hashed.toMd5Pwd())
    }

    @Test
    fun runWithCoroutineWorksOffTheMainThreadAndAnswersOnIt() {
        val threads = ArrayList<Thread>()
        var answer: String? = null
        // onStart and the final callback are expected on the main thread and onNext on another
        // thread. The string onNext returns is what the last lambda receives.
        RunnableHandler.runWithCoroutine(onStart = { threads.add(Thread.currentThread()) }, onNext = {
            threads.add(Thread.currentThread())
            "done"
        }) {
            threads.add(Thread.currentThread())
            answer = it
        }
        val deadline = System.currentTimeMillis() + 5000
        while (answer == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val main = Looper.getMainLooper().thread
        // The recorded order must be main, worker, main. The separate check that threads[1]
        // differs from main keeps the array comparison from passing with three main threads.
        assertArrayEquals(arrayOf(main, threads[1], main), threads.toTypedArray())
        assertTrue(threads[1] != main)
        assertEquals("done", answer)
    }

    @Test
    fun zoneLookupIgnoresTheLocaleAndRunMethodFillsInDefaults() {
        val locale = Locale.getDefault()
        // Turkish is set as the default locale because its case rules change the letter i when
        // changing case, so a locale-sensitive lookup of "it" would miss. The old locale is
        // restored in finally so later tests see the usual one.
        Locale.setDefault(Locale("tr", "TR"))
        try {
            assertTrue(LyUtils.isGDPRZONE("it"))
        } finally {
            Locale.setDefault(locale)
        }
        // runMethod matches the map's keys to parameter names. An omitted parameter that has a
        // Kotlin default takes it, and a missing required parameter makes the call return null.
        val greeter = object {
            fun greet(name: String, punctuation: String = "!") = "hi $name$punctuation"
        }
        assertEquals("hi ann!", ReflectUtil.runMethod(greeter, "greet", mapOf("name" to "ann")))
        assertEquals("hi ann?", ReflectUtil.runMethod(greeter, "greet", mapOf("name" to "ann", "punctuation" to "?")))
        assertNull(ReflectUtil.runMethod(greeter, "greet", mapOf("punctuation" to "?")))
    }

    @Test
    fun aCookieSetByOneServerPathIsSentToTheOthers() {
        // A cookie saved for the login path with Path=/ must be sent for a different path on the
        // same host and port.
        val jar = OkHttpUtil.instance.okHttpClient.cookieJar
        val login = "http://127.0.0.1:18080/sdk/User/login".toHttpUrl()
        jar.saveFromResponse(login, listOf(Cookie.parse(login, "session=abc; Path=/")!!))
        assertEquals(listOf("session"), jar.loadForRequest("http://127.0.0.1:18080/sdk/Pay/createOrder".toHttpUrl()).map { it.name })
    }
}
