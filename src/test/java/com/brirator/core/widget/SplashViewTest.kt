/*
 * Tests SplashView's frame steps and its two ways of ending: the time limit and onGameReady.
 * Before each test, reflection resets the static fields gameReady and timeLimit, and the splash is
 * shown on the activity's decor view with a listener that sets finished. Time is advanced with
 * idleFor on the main looper. splash() finds any SplashView still attached to the decor.
 */
package com.brirator.core.widget

import android.os.Looper
import android.view.ViewGroup
import com.unity3d.player.UnityPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashViewTest {
    private var finished = false
    private val activity = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
    private val decor = activity.window.decorView as ViewGroup

    // the splash keeps its state in statics, and a process shows it once: start each test afresh
    @Before
    fun freshProcess() {
        // A timeLimit of 10000 ms is what stepsThroughTheFramesAndEndsAtTheTimeLimit counts on.
        for ((name, value) in listOf("gameReady" to false, "timeLimit" to 10000)) {
            SplashView::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        SplashView.showSplashView(activity, object : SplashView.SplashFinishListener {
            override fun onFinish() {
                finished = true
            }
        })
    }

    private fun splash() = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<SplashView>()
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun stepsThroughTheFramesAndEndsAtTheTimeLimit() {
        assertEquals(1, splash().size)
        // The drawable level is expected to be 1 at 100 ms, 2 at 1800 ms and 3 at 3400 ms. The
        // splash is still running at 9400 ms and has finished and left the decor at 10400 ms, just
        // past the 10000 ms limit.
        pass(100)
        assertEquals(1, splash()[0].background.level)
        pass(1700)
        assertEquals(2, splash()[0].background.level)
        pass(1600)
        assertEquals(3, splash()[0].background.level)
        pass(6000)
        assertFalse(finished)
        pass(1000)
        assertTrue(finished)
        assertTrue(splash().isEmpty())
    }

    @Test
    fun gameReadyEndsItOnceEveryFrameWasShown() {
        // onGameReady at 1000 ms does not end the splash at once. It is still showing at 4700 ms
        // and has ended by 5200 ms, after the third frame was reached at 3400 ms.
        pass(1000)
        SplashView.onGameReady()
        pass(3700)
        assertFalse(finished)
        pass(500)
        assertTrue(finished)
        assertTrue(splash().isEmpty())
    }
}
