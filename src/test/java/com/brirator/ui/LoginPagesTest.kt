/*
 * Drives the SDK's login pages in Robolectric against the local SdkServer by clicking the real
 * views, then checks the page tag, toasts, saved preferences and the LoginResult list that
 * SdkUiTestBase fills from the login callback. Each test starts from the game state set up in the
 * base class and opens the flow through SdkUiPresenter. It moves the main looper with idle or
 * waitFor so that server replies and countdowns can land. The saved login keys in
 * SharedPreferences decide whether openLogin shows the home page or the quick page, so tests that
 * need one or the other write or clear those keys first.
 */
package com.brirator.ui

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.expand.toMd5Pwd
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.ui.databinding.FragmentAlertBindBinding
import com.brirator.ui.databinding.FragmentLoginHomeBinding
import com.brirator.ui.databinding.FragmentLoginPtBinding
import com.brirator.ui.databinding.FragmentLoginPtBindingLandImpl
import com.brirator.ui.databinding.FragmentLoginQuickBinding
import com.brirator.ui.databinding.FragmentRegisterBinding
import com.brirator.ui.databinding.FragmentWebviewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.SdkServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginPagesTest : SdkUiTestBase() {

    /**
     * Goes from home to the account page; it only works when home is shown, because the home
     * binding cast fails if a saved token brought up the quick page instead.
     */
    private fun openAccountLogin() {
        openLogin()
        page<FragmentLoginHomeBinding>().btnLoginPlatform.performClick()
        idle()
        assertEquals("TAG_PAGE_LOGIN_PT", pageTag)
    }

    /**
     * Writes the same keys that a successful account login leaves, so the next openLogin shows the
     * quick page for this account; the password is kept only as its toMd5Pwd hash plus its length,
     * e.g. 8 for "secret12".
     */
    private fun saveLogin(account: com.brirator.task.bean.response.LoginResult, email: String, pwd: String) =
        SharedPreferencesUtils.setMap(mapOf(
            "lastLoginPlatformUid" to account.platformUId, "lastLoginPlatformToken" to account.platformToken,
            "lastLoginPlatformType" to PlatformDef.PT.platformId,
            "lastLoginEmail" to email, "lastLoginPwdLength" to pwd.length, "lastLoginPwd" to pwd.toMd5Pwd()
        ))

    @Test
    fun guestLogsInFromHomeAndSkipsTheBindAlert() {
        openLogin()
        assertEquals("TAG_PAGE_LOGIN_HOME", pageTag)
        val home = page<FragmentLoginHomeBinding>()
        // The agreement box starts ticked, so this first tap unticks it; the guest button is then
        // refused with the agreement tip and the page stays on home.
        home.loginAgreement.checkboxAgreement.performClick()
        home.btnLoginGuest.performClick()
        idle()
        assertEquals(string("login_tips_agreement"), toast())
        assertEquals("TAG_PAGE_LOGIN_HOME", pageTag)
        // The agreement link opens the SDK's webview on the server's terms page; back must return
        // to the same home page, whose binding is reused below.
        tapLink(home.loginAgreement.lbAgreement, "Terms of Service")
        assertEquals("TAG_PAGE_WEBVIEW", pageTag)
        assertEquals("Terms of Service", page<FragmentWebviewBinding>().title.text.toString())
        assertEquals("${SdkServer.BASE}/page/service", shadowOf(webView()).lastLoadedUrl)
        ui.onBackPressed()
        idle()
        assertEquals("TAG_PAGE_LOGIN_HOME", pageTag)

        // Ticks the box again; now the guest login reaches the server, and for a guest account the
        // bind alert appears before any result is handed back.
        home.loginAgreement.checkboxAgreement.performClick()
        home.btnLoginGuest.performClick()
        waitFor("bind alert") { pageTag == "TAG_PAGE_ALERTBIND" }
        assertEquals("Protect your guest account", page<FragmentAlertBindBinding>().alertBindTitle.text.toString())

        // Skipping finishes SdkUiActivity; the result and the banner arrive after that, so 400 ms
        // of looper time runs before they are checked.
        click("alertBind_skip")
        assertTrue(ui.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val result = loginResults.single()
        assertTrue(result.res.isSuccess && result.isSkipBind)
        assertEquals(PlatformDef.GUEST.platformId, result.platformId)
        assertFalse(TextUtils.isEmpty(result.platformToken))
        // The login banner is added as the last child of the game window's decor view, with its
        // message TextView at index 1.
        val banner = (game.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) as ViewGroup }
        assertEquals("Logged in with Guest", (banner.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun facebookLoginFromHomeIsAcceptedByTheServer() {
        // A current Facebook access token lets the Facebook button log in without any Facebook UI;
        // the user id carries nanoTime, so each run is a new third-party user.
        val token = com.facebook.AccessToken("fb-token", com.facebook.FacebookSdk.getApplicationId(),
            "fb-${System.nanoTime()}", null, null, null, null, null, null, null)
        com.facebook.AccessToken.setCurrentAccessToken(token)
        try {
            openLogin()
            page<FragmentLoginHomeBinding>().btnLoginFacebook.performClick()
            waitFor("login") { loginResults.isNotEmpty() }
        } finally {
            // Cleared in finally so that a failed wait does not leave the token set for later
            // tests.
            com.facebook.AccessToken.setCurrentAccessToken(null)
        }
        val result = loginResults.single()
        assertTrue(result.res.isSuccess)
        assertEquals(PlatformDef.FB.platformId, result.platformId)
        // The server keyed the account on the token's user id, which comes back as thirdUId.
        assertEquals(token.userId, result.thirdUId)
    }

    @Test
    fun googleLoginWithoutPlayServicesSignsInOnTheOAuthPage() {
        openLogin()
        page<FragmentLoginHomeBinding>().btnLoginGoogle.performClick()
        // nextStartedActivity removes the intent it returns, so the loop keeps the last one seen
        // instead of losing it on the next round.
        var signInPage: android.content.Intent? = null
        waitFor("Google's page") {
            signInPage = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: signInPage
            signInPage?.action == android.content.Intent.ACTION_VIEW
        }
        // the browser: Google's page, where the player consents, sends it back to the game
        val browser = java.net.URL(signInPage!!.dataString).openConnection() as java.net.HttpURLConnection
        // A 200 means the sign-in page handled the request; the login result then arrives
        // asynchronously, so it is waited for.
        assertEquals(200, browser.responseCode)
        browser.disconnect()
        waitFor("login") { loginResults.isNotEmpty() }
        val result = loginResults.single()
        assertTrue(result.res.isSuccess)
        assertEquals(PlatformDef.GP.platformId, result.platformId)
        // thirdUId must be one of the tokens that GoogleOAuthServer issued.
        assertTrue(result.thirdUId!! in stubserver.GoogleOAuthServer.tokens)
    }

    @Test
    fun accountLoginChecksTheFormsThenSavesEmailAndPlaceholder() {
        val email = newEmail()
        registerOnServer(email, "secret12")
        openAccountLogin()
        val pt = page<FragmentLoginPtBinding>()
        // The email format check runs before any server call, so its toast is already there right
        // after the click.
        pt.email.setText("not-an-email")
        pt.pwd.setText("secret12")
        click("ptLogin_btn")
        assertEquals(string("tips_email_mismatch"), toast())
        pt.email.setText(email)
        // A two-character password fails the local length check in the same synchronous way.
        pt.pwd.setText("12")
        click("ptLogin_btn")
        assertEquals(string("tips_pwd_mismatch"), toast())
        // A well-formed but wrong password passes the local checks; only the server refuses it, so
        // its message has to be waited for.
        pt.pwd.setText("wrong123")
        click("ptLogin_btn")
        waitFor("refusal") { toast() == "Wrong password!" }

        pt.pwd.setText("secret12")
        click("ptLogin_btn")
        waitFor("login") { loginResults.size == 1 }
        // After success the page stores the email, the hashed password and the plain length 8,
        // never the password itself.
        assertEquals(email, SharedPreferencesUtils.getString("lastLoginEmail"))
        assertEquals("secret12".toMd5Pwd(), SharedPreferencesUtils.getString("lastLoginPwd"))
        assertEquals(8, SharedPreferencesUtils.getInt("lastLoginPwdLength"))

        // next time the quick page comes first; "other account" leads back to the pre-filled form
        openLogin()
        assertEquals("TAG_PAGE_LOGIN_QUICK", pageTag)
        click("login_quick_other")
        assertEquals("TAG_PAGE_LOGIN_HOME", pageTag)
        page<FragmentLoginHomeBinding>().btnLoginPlatform.performClick()
        idle()
        val again = page<FragmentLoginPtBinding>()
        assertEquals(email, again.email.text.toString())
        // The field holds an eight-character placeholder, as long as the saved password, not the
        // password itself; logging in from it still succeeds with the saved data.
        assertEquals("ln*ln*ln", again.pwd.text.toString())
        click("ptLogin_btn")
        waitFor("login with the saved password") { loginResults.size == 2 }
        assertTrue(loginResults[1].res.isSuccess)
    }

    @Test
    fun registerWithTheEmailedCodeLogsIn() {
        openAccountLogin()
        click("ptLogin_register")
        assertEquals("TAG_PAGE_REGISTER", pageTag)
        val register = page<FragmentRegisterBinding>()
        val email = newEmail()
        register.email.setText(email)
        register.sendEmailCode.performClick()
        // The code request goes to the server, so its toast is waited for; the send button then
        // stays disabled and shows a Resend countdown.
        waitForToast("tips_email_send")
        waitFor("countdown") { !register.sendEmailCode.isEnabled && register.sendEmailCode.text.startsWith("Resend") }

        register.pwd.setText("secret12")
        // "12" is rejected locally as a malformed code, before any register call.
        field("hint_code").setText("12")
        click("register_btn")
        assertEquals(string("tips_code_mismatch"), toast())
        // SdkServer keeps the last code it mailed to each address, so the real code is read back
        // from there.
        field("hint_code").setText(SdkServer.lastEmailCode(email))
        click("register_btn")
        waitFor("login") { loginResults.size == 1 }
        assertEquals(PlatformDef.PT.platformId, loginResults[0].platformId)
        assertEquals(email, SharedPreferencesUtils.getString("lastLoginEmail"))
        // Registering logs in straight away as an account login and closes the SDK activity.
        assertTrue(ui.isFinishing)
    }

    @Test
    fun quickLoginCountsDownThenLogsIn() {
        val email = newEmail()
        val account = registerOnServer(email, "secret12")
        // With these keys saved, openLogin lands on the quick page, which shows the uid and starts
        // a three-second automatic login.
        saveLogin(account, email, "secret12")
        openLogin()
        assertEquals("TAG_PAGE_LOGIN_QUICK", pageTag)
        val quick = page<FragmentLoginQuickBinding>()
        assertEquals("ID: ${account.platformUId}", quick.showID.text.toString())
        assertEquals("Logging in automatically in 3 s", quick.quickTips.text.toString())
        // Nothing has been sent yet: the login fires only when the countdown ends.
        assertTrue(loginResults.isEmpty())
        // waitFor advances the looper clock 20 ms per round, so the 3 s countdown runs out after
        // about 150 rounds, well inside the 300 allowed.
        waitFor("countdown login") { loginResults.isNotEmpty() }
        assertEquals(account.platformUId, loginResults[0].platformUId)
        assertEquals(PlatformDef.PT.platformId, loginResults[0].platformId)
    }

    @Test
    fun failedQuickLoginGoesHomeAndKeepsTheTokenOnlyWithoutAnswer() {
        val email = newEmail()
        val account = registerOnServer(email, "secret12")
        saveLogin(account, email, "secret12")
        // With the server stopped the quick login gets no answer; the page goes home but keeps the
        // saved token, because no answer came.
        SdkServer.stop()
        try {
            openLogin()
            click("login_quick_btn")
            waitFor("home") { pageTag == "TAG_PAGE_LOGIN_HOME" }
        } finally {
            // Restarted in finally so that a failed wait does not leave later tests without a
            // server.
            SdkServer.start()
        }
        assertEquals(account.platformToken, SharedPreferencesUtils.getString("lastLoginPlatformToken"))
        // the same page again (delivered to this activity) is not left dead by the first try
        SdkUiPresenter.instance.login(loginCallback = { loginResults.add(it) })
        uiController.newIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        idle()
        assertEquals("TAG_PAGE_LOGIN_QUICK", pageTag)
        click("login_quick_btn")
        waitFor("login") { loginResults.isNotEmpty() }
        assertEquals(account.platformUId, loginResults[0].platformUId)

        // a refused token is forgotten
        saveLogin(account, email, "secret12")
        SharedPreferencesUtils.setMap(mapOf("lastLoginPlatformToken" to "expired"))
        openLogin()
        click("login_quick_btn")
        waitFor("home") { pageTag == "TAG_PAGE_LOGIN_HOME" }
        // A refusal, unlike the missing answer above, removes the saved token.
        assertNull(SharedPreferencesUtils.getString("lastLoginPlatformToken"))
    }

    @Test
    fun forgotPasswordVerifiesTheCodeResetsAndClearsTheSavedPassword() {
        val email = newEmail()
        saveLogin(registerOnServer(email, "secret12"), email, "secret12")
        // The token is cleared so that openLogin lands on home rather than the quick page, while
        // the saved email stays to prefill the find-password page.
        SharedPreferencesUtils.setMap(mapOf("lastLoginPlatformToken" to null))
        openAccountLogin()
        click("ptLogin_findPwd")
        assertEquals("TAG_PAGE_FINDPWD", pageTag)
        assertEquals(email, field("hint_email").text.toString())
        click("send_email_code")
        waitForToast("findPwd_send_tips")
        // A well-formed but wrong code is refused by the server, not locally, hence the wait.
        field("hint_code").setText("000000")
        click("findPwd_btn")
        waitFor("refusal") { toast() == "Wrong verification code!" }
        field("hint_code").setText(SdkServer.lastEmailCode(email))
        click("findPwd_btn")
        waitFor("reset page") { pageTag == "TAG_PAGE_RESETPWD" }

        field("hint_pwd").setText("newpass1")
        // New passwords that differ fail the local match check with an immediate toast.
        field("hint_pwd1").setText("newpass2")
        click("resetPwd_btn")
        assertEquals(string("tips_pwd_inconformity"), toast())
        field("hint_pwd").setText("newpass1")
        field("hint_pwd1").setText("newpass1")
        click("resetPwd_btn")
        waitFor("account login") { pageTag == "TAG_PAGE_LOGIN_PT" }
        // A reset drops the saved password hash but keeps the email, and the account page reopens
        // with an empty password field.
        assertNull(SharedPreferencesUtils.getString("lastLoginPwd"))
        assertEquals(email, SharedPreferencesUtils.getString("lastLoginEmail"))
        val pt = page<FragmentLoginPtBinding>()
        assertEquals("", pt.pwd.text.toString())
        pt.pwd.setText("newpass1")
        click("ptLogin_btn")
        waitFor("login") { loginResults.isNotEmpty() }
        assertTrue(loginResults[0].res.isSuccess)
    }

    @Test
    fun backKeyCancelsOnHomeAndPopsElsewhere() {
        openAccountLogin()
        // showFragment pushes pages directly; back from the reset page returns to the account
        // page, passing over find-password, then goes to home, and on home it cancels and finishes
        // with a CANCEL result.
        val vm = page<FragmentLoginPtBinding>().vm!!
        vm.showFragment(ui, "TAG_PAGE_FINDPWD")
        vm.showFragment(ui, "TAG_PAGE_RESETPWD")
        idle()
        ui.onBackPressed()
        idle()
        assertEquals("TAG_PAGE_LOGIN_PT", pageTag)
        ui.onBackPressed()
        idle()
        assertEquals("TAG_PAGE_LOGIN_HOME", pageTag)
        ui.onBackPressed()
        assertTrue(ui.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(CommonStatusCode.CANCEL.code, loginResults.single().res.code)
    }

    @Test
    fun aLoginCalledAgainFromTheCallbackGetsItsOwnResult() {
        // The first callback starts a new login before it returns, so the presenter must hand the
        // second result to the new callback rather than drop it or call the first again.
        SdkUiPresenter.instance.login(loginCallback = {
            loginResults.add(it)
            SdkUiPresenter.instance.login(loginCallback = { again -> loginResults.add(again) })
        })
        // Each round starts the activity that the latest login() asked for and cancels it with
        // back; two CANCEL results in order show that each request got exactly one answer.
        repeat(2) {
            startUi()
            assertEquals("TAG_PAGE_LOGIN_HOME", pageTag)
            ui.onBackPressed()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
        assertEquals(listOf(CommonStatusCode.CANCEL.code, CommonStatusCode.CANCEL.code), loginResults.map { it.res.code })
    }

    @Test
    fun rotatingToLandscapeRebindsThePageWithTheLandLayout() {
        openAccountLogin()
        page<FragmentLoginPtBinding>().email.setText("kept@test.io")
        // The land qualifier plus recreate makes a configuration change; the page is rebuilt with
        // the land binding class and the typed email survives it.
        RuntimeEnvironment.setQualifiers("+land")
        uiController.recreate()
        idle()
        assertEquals("TAG_PAGE_LOGIN_PT", pageTag)
        assertTrue(page<FragmentLoginPtBinding>() is FragmentLoginPtBindingLandImpl)
        assertEquals("kept@test.io", page<FragmentLoginPtBinding>().email.text.toString())
    }
}
