package com.brirator.browser

import android.content.Intent
import android.net.Uri
import com.unity3d.player.UnityPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SDKBrowserTest {
    @Test
    fun openUrlStartsABrowserForTheLink() {
        val activity = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        SDKBrowser.mayLaunchUrl("https://forum.example.test/")
        SDKBrowser.openUrl(activity, "https://forum.example.test/")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://forum.example.test/"), started.data)
    }
}
