package com.lanlezo.closergp

import android.content.Intent
import android.os.Looper
import com.brirator.core.app.SdkLaunchActivity
import com.brirator.core.common.util.ContextUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start under Robolectric, its host here (README: the start command). Not a test:
 * surefire runs it only when named with -Dtest=AppMain.
 */
@RunWith(RobolectricTestRunner::class)
class AppMain {
    @Test
    fun start() {
        stubserver.SdkServer.start()
        val launch = Robolectric.buildActivity(SdkLaunchActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        println("launched: ${launch.get().localClassName}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val handOff = shadowOf(launch.get()).nextStartedActivity
        val game = Robolectric.buildActivity(
            Class.forName(handOff.resolveActivity(launch.get().packageManager).className)
                .asSubclass(android.app.Activity::class.java), handOff
        ).setup()
        println("game activity: ${game.get().localClassName} (action ${game.get().intent.action})")
        println("current activity: ${ContextUtil.getCurrentActivity()?.localClassName}")
    }
}
