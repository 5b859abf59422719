/*
 * Gives each page test a running SdkServer, reset SDK state, a started game activity and an init
 * config, plus helpers to open SDK pages and drive them. Opening a page takes two steps: a
 * presenter call queues a start intent, and startUi builds SdkUiActivity from that intent with
 * Robolectric. The helpers find views by the text or hint of a string resource, so tests read as
 * taps on visible labels. waitFor lets background server calls and delayed UI work finish before a
 * check.
 */
package com.brirator.ui

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.brirator.core.app.SdkLaunchActivity
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.task.CommonDataDepot
import com.brirator.task.InitTaskPresenter
import com.brirator.task.UserTaskPresenter
import com.brirator.task.bean.request.RegisterData
import com.brirator.task.bean.request.ReqInitData
import com.brirator.task.bean.response.LoginResult
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.SdkServer
import java.time.Duration

/**
 * The game's side for the SDK page tests: the server stand-in, the game activity and the init
 * config; the SDK pages are opened the way SdkUiPresenter opens them.
 */
abstract class SdkUiTestBase {
    /**
     * The Unity game activity the SDK works on top of; the login banner is drawn on its window.
     */
    lateinit var game: UnityPlayerActivity
    /**
     * Rebuilt by every startUi, so ui always refers to the latest SdkUiActivity.
     */
    lateinit var uiController: ActivityController<SdkUiActivity>
    val ui: SdkUiActivity get() = uiController.get()
    /**
     * Filled by the login callbacks passed in openLogin and by tests, one entry per delivered
     * result.
     */
    var loginResults = ArrayList<LoginResult>()
    var logouts = 0

    @Before
    fun startGame() {
        SdkServer.start()
        // These statics outlive a single test, so they are reset before each one; otherwise an
        // earlier login, role or area list would leak in.
        SdkUiActivity.sdkUiActivity = null
        CommonDataDepot.loginResultLiveData.value = null
        CommonDataDepot.roleInfoLiveData.value = null
        CommonDataDepot.areaResult = null
        // the app starts on its launch screen, which hands off to the game activity
        Robolectric.buildActivity(SdkLaunchActivity::class.java).create()
        game = Robolectric.buildActivity(UnityPlayerActivity::class.java, Intent("com.brirator.action.main")).setup().get()
        // Drops the start intents queued so far, so the next one that startUi reads is the SDK's
        // own.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // Pages read the init config from this LiveData, so sdkInit is awaited against the server
        // before any test opens a page.
        CommonDataDepot.configLiveData.value = runBlocking { InitTaskPresenter.sdkInit(ReqInitData()) }
    }

    /** Starts the SdkUiActivity that SdkUiPresenter asked for. */
    fun startUi(): SdkUiActivity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Fails early when the presenter started some activity other than SdkUiActivity.
        assertEquals(SdkUiActivity::class.java.name, intent.resolveActivity(game.packageManager).className)
        // setup runs create, start and resume; idle then lets the first page be added.
        uiController = Robolectric.buildActivity(SdkUiActivity::class.java, intent).setup()
        idle()
        return ui
    }

    fun openLogin(): SdkUiActivity {
        SdkUiPresenter.instance.login(loginCallback = { loginResults.add(it) })
        return startUi()
    }

    /** The game's state after a login: what SdkUiViewModel.handleLoginResult keeps. */
    fun loggedIn(result: LoginResult): LoginResult {
        SharedPreferencesUtils.setMap(mapOf(
            "lastLoginPlatformUid" to result.platformUId, "lastLoginPlatformToken" to result.platformToken,
            "lastLoginPlatformType" to result.platformId
        ))
        CommonDataDepot.loginResultLiveData.value = result
        return result
    }

    fun openUserCenter(): SdkUiActivity {
        SdkUiPresenter.instance.userCenter(logoutCallback = { logouts++ })
        return startUi()
    }

    /**
     * Null when no fragment is shown.
     */
    val pageTag get() = ui.curFragment?.tag

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> page(): B = ui.curFragment!!.dataBinding as B

    /**
     * The view and all its descendants, depth-first, with each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown view of the current page whose text is the string [name]. */
    fun click(name: String) {
        // single fails when no shown TextView carries the text, or when more than one does;
        // buttons match too, since they are TextViews.
        views(ui.curFragment!!.requireView()).single { it is TextView && it.isShown && it.text.toString() == string(name) }.performClick()
        idle()
    }

    /** Taps the link of [view] that reads [words]. */
    fun tapLink(view: TextView, words: String) {
        val text = view.text as Spanned
        // Calls the span's onClick directly instead of simulating a touch; exactly one link must
        // have that text.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == words }.onClick(view)
        idle()
    }

    fun webView(): WebView = ui.curFragment!!.requireView().findViewById<WebView>(com.brirator.core.ui.R.id.sdk_webView)!!

    /** The field of the current page whose hint is the string [name]. */
    fun field(name: String): EditText =
        views(ui.curFragment!!.requireView()).single { it is EditText && it.hint?.toString() == string(name) } as EditText

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, its clock too, until the condition holds (server calls run off it). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // At most 300 rounds, each running 20 ms of looper time and then sleeping 20 ms of real
        // time, so about six seconds of each pass before it fails; the sleep lets server calls on
        // other threads reply, and the clock lets posted delays fire.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Reads the latest toast's view text, or null if no toast was shown; a toast stays latest
     * until a newer one, so a check can still see an earlier toast.
     */
    fun toast(): String? = (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()

    fun string(name: String) = ResourceUtil.findStringByName(name)

    fun waitForToast(name: String) = waitFor(name) { toast() == string(name) }

    /**
     * nanoTime keeps the addresses distinct across tests, which all share one server.
     */
    fun newEmail() = "u${System.nanoTime()}@test.io"

    /** An email account made on the server, as the register page would. */
    fun registerOnServer(email: String, pwd: String): LoginResult = runBlocking {
        // The register call needs the code the server mailed; lastEmailCode returns it, and !!
        // fails if none was sent.
        UserTaskPresenter.sendEmailCode(email, 1)
        UserTaskPresenter.register(RegisterData().apply { this.email = email; password = pwd; verifyCode = SdkServer.lastEmailCode(email)!! })
    }
}
