/*
 * Drives the SDK end to end under Robolectric against the local SdkServer. Each test starts the
 * server and launches the Unity game activity, whose resume begins init. It then calls
 * LySDKManager or SDKPlugins and checks what reaches the game, the server and the screen. Listener
 * callbacks land in the heard list, messages bound for Unity are read back from the Unity log tag,
 * and started SDK pages are popped from the application's queue of started intents. LySDKManager
 * is a shared singleton, so its private flags are read and reset by reflection. The main looper is
 * advanced by hand while network work runs on real threads, so waits mix looper time and wall
 * time.
 */
package com.brirator.sdk.entrance

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.widget.TextView
import com.brirator.core.common.bean.BasicInfo
import com.brirator.core.common.constant.PayStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.share.ShareObject
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.ui.widget.webview.WebDialog
import com.brirator.core.widget.LyLoading
import com.brirator.core.widget.SplashView
import com.brirator.sdk.entrance.listener.SdkListener
import com.brirator.task.CommonDataDepot
import com.brirator.task.UserTaskPresenter
import com.brirator.task.bean.PaymentInfo
import androidx.lifecycle.ViewModelProvider
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.lanlezo.bananasdk.SDKPlugins
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import stubserver.SdkServer
import java.time.Duration

/** The game's part, played through LySDKManager and, for Unity, SDKPlugins, as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class EntranceTest {
    /**
     * The one shared manager instance, so flags set by one test stay set for the next unless
     * startGame or a finally block resets them.
     */
    private val sdk = LySDKManager.instance
    /**
     * Every listener callback appends one entry here, in order, with codes and messages joined by
     * colons, for example payFail:ext-1:-1:Please log in first!; tests assert on its last entry or
     * its size.
     */
    private val heard = ArrayList<String>()
    private val listener = object : SdkListener {
        override fun onInitSuccess() { heard += "init" }
        override fun onLoginSuccess(token: String) { heard += "login" }
        override fun onLoginFail(code: Int, msg: String?) { heard += "loginFail:$code" }
        override fun onLogoutSuccess() { heard += "logout" }
        override fun onPaySuccess(cpOrderId: String) { heard += "paid:$cpOrderId" }
        override fun onPayFail(cpOrderId: String, code: Int, msg: String?) { heard += "payFail:$cpOrderId:$code:$msg" }
        override fun onExit(code: Int) { heard += "exit:$code" }
        override fun onShareError(platform: String) { heard += "shareError:$platform" }
        override fun onShareCancel(platform: String) { heard += "shareCancel:$platform" }
        override fun onShareSuccess(platform: String) { heard += "shared:$platform" }
    }
    private lateinit var game: Activity
    /**
     * Shadow of the test application, used to pop the intents of activities the SDK starts.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Opens a private field of LySDKManager by name; tests call get or set on sdk with it, so a
     * renamed field fails with NoSuchFieldException.
     */
    private fun flag(name: String) = LySDKManager::class.java.getDeclaredField(name).apply { isAccessible = true }

    /**
     * Advances the main looper's clock by ms, running every task due by then; with 0 it runs only
     * what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls up to 400 times, each round advancing the looper 20 ms and then sleeping 20 ms of real
     * time, so main-thread callbacks and background network threads both make progress; the test
     * fails after about 8 seconds of looper time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(400) { idle(20); if (condition()) return; Thread.sleep(20) }
        fail("timed out waiting for $what")
    }

    /**
     * Messages the plugin logged under the Unity tag, which is where calls bound for the Unity
     * side show up, such as Unity <- BananaSDK.OnInitSuccess(1).
     */
    private fun unity() = ShadowLog.getLogsForTag("Unity").map { it.msg }

    /**
     * Clicks a button of the newest dialog, given as a DialogInterface.BUTTON_ constant, then runs
     * the click's posted work; the cast fails if that dialog is not an android.app.AlertDialog.
     */
    private fun dialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(which).performClick()
        idle()
    }

    /**
     * Pops the next started intent and keeps it only if it resolves to SdkUiActivity; each call
     * consumes one intent, so a second call after a single start returns null.
     */
    private fun startedUi() = app.nextStartedActivity
        ?.takeIf { it.resolveActivity(game.packageManager)?.className == SdkUiActivity::class.java.name }

    @Before
    fun startGame() {
        // The server must be up before the activity's resume starts init, or that init fails.
        SdkServer.start()
        // an init an earlier test class left running settles, unless that test's end reset the main
        // looper with its way back queued there: then it never does, and this test starts afresh
        repeat(50) { if (flag("isIniting").get(sdk) as Boolean) { idle(20); Thread.sleep(20) } }
        // Forced false after the wait so a stuck flag cannot block this test's own init.
        flag("isIniting").set(sdk, false)
        // the game activity's resume starts init (SdkApplication)
        game = Robolectric.buildActivity(UnityPlayerActivity::class.java, Intent("com.brirator.action.main")).setup().get()
        waitFor("init to settle") { !(flag("isIniting").get(sdk) as Boolean) }
        // Flags earlier tests may have left set are cleared so login and pay are not dropped as
        // duplicates.
        listOf("isLoging", "isPaying", "isWaitToLogin").forEach { flag(it).set(sdk, false) }
        // No logged-in user at the start of each test; pay and user center read this value.
        CommonDataDepot.loginResultLiveData.value = null
        // Drops intents that setup started so startedUi sees only this test's pages.
        app.clearNextStartedActivities()
    }

    /**
     * Full Unity path: init, a user center refused before login, guest login with the bind offer
     * skipped, heartbeat and role reports carrying the user id, then user center and logout.
     */
    @Test
    fun unityInitsLogsInAsGuestSendsRoleEventsAndLogsOut() {
        val unity = SDKPlugins()
        unity.u3dInitSDK()
        waitFor("OnInitSuccess") { "Unity <- BananaSDK.OnInitSuccess(1)" in unity() }
        unity.u3dUserCenter()
        // With no login yet, user center only shows a toast and starts no page.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())

        unity.u3dLogin()
        // Robolectric does not launch started activities, so the login page is built from the
        // popped intent.
        val ui = Robolectric.buildActivity(SdkUiActivity::class.java, startedUi()!!).setup().get()
        ui.curFragment!!.requireView().findViewById<TextView>(com.brirator.ui.R.id.btn_login_guest)!!.performClick()
        waitFor("bind alert") { ui.curFragment?.tag == "TAG_PAGE_ALERTBIND" }
        // Skipping the bind through the page's view model ends the guest login, after which the
        // plugin records the user id.
        ViewModelProvider(ui)[SdkUiViewModel::class.java].alertBindPresenter.skipBind()
        waitFor("OnLoginSuccess") { SDKPlugins.userId != null }
        assertTrue("Unity <- BananaSDK.OnLoginSuccess(${SDKPlugins.userId})" in unity())
        waitFor("heartbeat") { SDKPlugins.userId in SdkServer.heartbeats }

        // Report count before the role calls, so the two new reports are found at the end of the
        // list.
        val reports = SdkServer.reports.size
        unity.u3dCreateRole()
        unity.u3dUpdateRole()
        waitFor("role reports") { SdkServer.reports.size >= reports + 2 }
        assertTrue(SdkServer.reports.takeLast(2).all { SDKPlugins.userId!! in it })

        unity.u3dUserCenter()
        // After login, user center opens a page, named by the KEY_ACTIVITY_PAGE extra.
        assertEquals("TAG_PAGE_USERCENTER", startedUi()!!.getStringExtra("KEY_ACTIVITY_PAGE"))
        unity.u3dLogout()
        waitFor("OnLogoutSuccess") { SDKPlugins.userId == null }
        assertTrue("Unity <- BananaSDK.OnLogoutSuccess()" in unity())
    }

    @Test
    fun onChannelOneTheRefusedLicenceKeepsLoginClosed() {
        SDKPlugins().u3dInitSDK()
        waitFor("init") { SDKPlugins.inited }
        // Set after init so only login sees channel 1; restored in finally because
        // BasicInfo.instance outlives the test.
        BasicInfo.instance.channelId = 1
        try {
            SDKPlugins().u3dLogin()
            // Three seconds of looper time with no page started and the login flag cleared shows
            // the login ended without opening any UI.
            idle(3000)
            assertNull(startedUi())
            assertFalse(flag("isLoging").get(sdk) as Boolean)
        } finally {
            BasicInfo.instance.channelId = 0
        }
    }

    @Test
    fun aFailedInitOffersRetryWhichSucceedsOnceTheServerIsUp() {
        // Stopping the server and clearing isInited makes the init started by the resumed activity
        // fail.
        SdkServer.stop()
        flag("isInited").set(sdk, false)
        try {
            sdk.onGameActivityResumed(game)
            waitFor("init to fail") { !(flag("isIniting").get(sdk) as Boolean) }
            // A second init after the failure shows a dialog with the request-failed text instead
            // of calling the listener.
            sdk.init(game, listener)
            idle()
            val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
            assertEquals(ResourceUtil.findStringByName("tips_request_failed"), message.text.toString())
        } finally {
            // Restarted before the click so the retry can succeed.
            SdkServer.start()
        }
        // The negative button is the one that retries here; the listener then hears init.
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        waitFor("init") { "init" in heard }
    }

    @Test
    fun initAnswersLaterWhenInitedAndWaitsWhileIniting() {
        // Already inited by startGame: the listener is not called at once but from a posted task
        // within 250 ms of looper time, exactly once.
        sdk.init(game, listener)
        assertTrue(heard.isEmpty())
        idle(250)
        assertEquals(listOf("init"), heard)

        // Faking an init in progress makes a new init show the loading view and wait; flags are
        // restored so later tests see the SDK inited.
        flag("isInited").set(sdk, false)
        flag("isIniting").set(sdk, true)
        try {
            sdk.init(game, listener)
            idle()
            assertTrue(LyLoading.isShowing())
        } finally {
            flag("isInited").set(sdk, true)
            flag("isIniting").set(sdk, false)
        }
    }

    @Test
    fun loginBeforeInitIsReplayedAndASecondLoginIsDropped() {
        // With isInited false the login is held until init completes; the two calls start the
        // login page only once, since the second startedUi finds no further intent.
        flag("isInited").set(sdk, false)
        sdk.login()
        sdk.login()
        waitFor("login page") { startedUi() != null }
        assertNull(startedUi())
        // After two seconds of looper time a third login starts the login home page without any
        // wait.
        idle(2000)
        sdk.login()
        assertEquals("TAG_PAGE_LOGIN_HOME", startedUi()!!.getStringExtra("KEY_ACTIVITY_PAGE"))
    }

    @Test
    fun payNeedsALoginAGuestIsSentToBindAndASecondPayIsDropped() {
        sdk.init(game, listener)
        idle(250)
        heard.clear()
        val info = PaymentInfo().apply { goodsId = "gem_60"; gameOrderId = "g1"; amount = 99; currency = "USD"; gameExt = "ext-1" }
        sdk.pay(info)
        // Pay with no login fails synchronously, reporting the game's gameExt as the order id with
        // code -1.
        assertEquals("payFail:ext-1:-1:Please log in first!", heard.last())

        // A guest login from the server, stored as the current login.
        CommonDataDepot.loginResultLiveData.value = runBlocking { UserTaskPresenter.guestLogin() }
        sdk.pay(info)
        sdk.pay(info)
        // The cleared list held only the login failure, so size 2 means exactly one answer to the
        // two pays: a guest is told NEEDBIND and sent to the bind page.
        waitFor("pay result") { heard.size == 2 }
        assertEquals("payFail:ext-1:${PayStatusCode.NEEDBIND.code}:${PayStatusCode.NEEDBIND.des}", heard.last())
        assertEquals("TAG_PAGE_BINDPT", startedUi()!!.getStringExtra("KEY_ACTIVITY_PAGE"))
        // No further answer after 2.5 s of looper time confirms the second pay was dropped.
        idle(2500)
        assertEquals(2, heard.size)
    }

    @Test
    fun aPayWithNoStoreEndsUnpaidOnTheServerAndInTheGame() {
        sdk.init(game, listener)
        idle(250)
        CommonDataDepot.loginResultLiveData.value =
            runBlocking { UserTaskPresenter.thirdLogin(PlatformDef.GP, "gp${System.nanoTime()}", "token", null) }
        // Order ids before the pay, so the one new order is found by difference.
        val orders = SdkServer.orders.keys.toSet()
        sdk.pay(PaymentInfo().apply { goodsId = "gem_60"; gameOrderId = "g2"; amount = 99; currency = "USD"; gameExt = "ext-2" })
        waitFor("pay result") { heard.last().startsWith("payFail:ext-2:") }
        assertEquals("payFail:ext-2:${PayStatusCode.NOTCONNECT.code}:${PayStatusCode.NOTCONNECT.des}", heard.last())
        // The toast uses a custom view whose TextView holds the status text.
        assertEquals(PayStatusCode.NOTCONNECT.des, (ShadowToast.getLatestToast().view as TextView).text.toString())
        val order = SdkServer.orders.filterKeys { it !in orders }.values.single()
        // The server's copy of the order is updated asynchronously, so it is polled.
        waitFor("notify") { order.code == PayStatusCode.NOTCONNECT.code }
    }

    @Test
    fun aShareReachesFacebookAndItsAnswerReachesTheGame() {
        sdk.init(game, listener)
        sdk.share(ShareObject.Builder().sharePlatform("FB").imgPath("/sdcard/shot.png").build())
        assertEquals("shareError:FB", heard.last())
    }

    @Test
    fun exitDialogCancelsOrEndsTheGameAndClosesAnOpenWebDialogFirst() {
        SDKPlugins().u3dInitSDK()
        WebDialog(game, "${SdkServer.BASE}/page/qa").show()
        idle()
        sdk.showExitDialog(game)
        assertFalse(WebDialog.isShowing)
        sdk.showExitDialog(game)
        idle()
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        sdk.showExitDialog(game)
        idle()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(game.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun rateUsOpensTheStorePageAndTheSplashEndsWhenTheGameIsReady() {
        sdk.rateUs()
        idle()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=${game.packageName}", app.nextStartedActivity.dataString)

        var finished = false
        sdk.showSplashView(game, object : SplashView.SplashFinishListener { override fun onFinish() { finished = true } })
        SDKPlugins().u3dGameReady()
        idle(10_000)
        assertTrue(finished)
    }

    @Test
    fun getConfigFallsBackToTheDefault() {
        // An unknown key returns the given default for type STRING.
        assertEquals("fallback", sdk.getConfig("no_such_key", "STRING", "fallback"))
    }
}
