package com.brirator.core.app

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.DebugUtils
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.sdk.SdkApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launchScreenHandsOffToTheGameActivityWithTheLaunchExtras() {
        val launch = Intent(Intent.ACTION_MAIN).putExtra("from", "push")
        val controller = Robolectric.buildActivity(SdkLaunchActivity::class.java, launch).setup()
        val activity = controller.get()
        val background = (activity.window.decorView as ViewGroup).getChildAt(0)
        assertNotNull(background.background)

        // no notch value stored yet: the hand-off waits 360 ms
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.brirator.action.main", started.action)
        assertEquals("push", started.getStringExtra("from"))
        assertTrue(activity.isFinishing)

        val game = Robolectric.buildActivity(
            com.unity3d.player.UnityPlayerActivity::class.java, started
        ).setup().get()
        assertEquals(game, ContextUtil.getGameActivity())
        assertEquals(game, ContextUtil.getCurrentActivity())
    }

    @Test
    fun logSwitchesFollowTheProperties() {
        val app = RuntimeEnvironment.getApplication() as SdkApplication
        assertFalse(DebugUtils.getInstance().isEnableLog)
        ShadowSystemProperties.override("log.tag.lylog", "TRUE")
        ShadowSystemProperties.override("log.tag.lydebug", "yes")
        app.onCreate()
        assertTrue(DebugUtils.getInstance().isEnableLog)
        assertFalse(DebugUtils.getInstance().isDebugMode)
    }

    @Test
    fun withNoAdvertisingIdTheDeviceIdPathEndsQuietly() {
        // the lookup runs off the main thread at start, the fallback on it
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(SharedPreferencesUtils.getString("adDeviceId"))
    }
}
