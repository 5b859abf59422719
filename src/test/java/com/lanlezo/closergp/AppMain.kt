/*
 * Plays one session in order: the local server, the launch screen, then Unity's calls on
 * SDKPlugins from init through guest login, roles and user center to logout. Tasks posted to the
 * main looper wait until run idles it. A started activity only opens when startedActivity builds
 * it. Each step then waits with until on shared state: SDKPlugins' static inited and userId, the
 * current fragment's tag, or SdkServer.reports.
 */
package com.lanlezo.closergp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.brirator.core.app.SdkLaunchActivity
import androidx.lifecycle.ViewModelProvider
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.databinding.FragmentAlertBindBinding
import com.brirator.ui.databinding.FragmentLoginHomeBinding
import com.lanlezo.bananasdk.SDKPlugins
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.SdkServer
import java.time.Duration

/**
 * The app's start under Robolectric, its host here (README: the start command), then Unity's part
 * played through SDKPlugins; what reaches Unity is printed by the UnityPlayer stand-in. Not a
 * test: surefire runs it only when named with -Dtest=AppMain.
 */
@RunWith(RobolectricTestRunner::class)
class AppMain {
    private fun run(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until the condition holds or ten seconds have gone. */
    private fun until(condition: () -> Boolean) {
        // Each round advances the looper 50 ms and sleeps 20 ms so that work on other threads,
        // such as the server's, can finish; after ten wall-clock seconds it returns even if the
        // condition is still false.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { run(50); Thread.sleep(20) }
    }

    private fun startedActivity(): Activity? {
        // Takes the oldest queued start request, so each launch is seen once; gives null when none
        // is queued.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        val name = intent.resolveActivity(RuntimeEnvironment.getApplication().packageManager).className
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun start() {
        SdkServer.start()
        val launch = Robolectric.buildActivity(SdkLaunchActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        println("launched: ${launch.localClassName}")
        // Gives the launch screen's posted steps a simulated second before the game activity is
        // looked for.
        run(1000)
        val game = startedActivity()!!
        println("game activity: ${game.localClassName} (action ${game.intent.action})")

        val unity = SDKPlugins()
        unity.u3dInitSDK()
        until { SDKPlugins.inited }

        unity.u3dUserCenter()
        println("user center before login: toast \"${ShadowToast.getTextOfLatestToast()}\"")

        unity.u3dLogin()
        var sdkUi: SdkUiActivity? = null
        until { sdkUi = startedActivity() as SdkUiActivity?; sdkUi != null }
        println("login page: ${sdkUi!!.curFragment?.tag}; the player taps Guest")
        (sdkUi!!.curFragment!!.dataBinding as FragmentLoginHomeBinding).btnLoginGuest.performClick()
        until { sdkUi!!.curFragment?.tag == "TAG_PAGE_ALERTBIND" }
        println("bind alert: \"${(sdkUi!!.curFragment!!.dataBinding as FragmentAlertBindBinding).alertBindTitle.text}\"; the player skips")
        // ViewModelProvider on the same activity hands back its existing SdkUiViewModel, so this
        // is the presenter the page itself uses.
        ViewModelProvider(sdkUi!!)[SdkUiViewModel::class.java].alertBindPresenter.skipBind()
        until { SDKPlugins.userId != null }
        run(500)

        unity.u3dCreateRole()
        unity.u3dUpdateRole()
        // Counts every report since the server started, not only those from these two calls.
        until { SdkServer.reports.size >= 3 }
        println("SensorsData reports received by the server: ${SdkServer.reports.size}")

        unity.u3dUserCenter()
        until { sdkUi = startedActivity() as SdkUiActivity?; sdkUi != null }
        println("user center: ${sdkUi!!.curFragment?.tag}")
        sdkUi!!.finish()

        unity.u3dLogout()
        until { SDKPlugins.userId == null }
        run(500)
        SdkServer.stop()
    }
}
