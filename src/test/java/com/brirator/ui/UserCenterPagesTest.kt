/*
 * Drives the user-center pages and the pages reached from them against the local SdkServer:
 * showing the account, changing the password, binding a phone or an email, switching account and
 * customer service. Each test first sets up a logged-in state with guest(), or with
 * registerOnServer plus loggedIn. It then opens the user center through SdkUiPresenter and checks
 * page tags, label texts, toasts, the clipboard and saved preferences. Steps that go to the server
 * are waited for, while local form checks are asserted right after the click.
 */
package com.brirator.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.brirator.core.common.expand.toMd5Pwd
import com.brirator.core.common.util.Base64Coder
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.task.CommonDataDepot
import com.brirator.task.UserTaskPresenter
import com.brirator.ui.databinding.FragmentBindPhoneBinding
import com.brirator.ui.databinding.FragmentBindPtBinding
import com.brirator.ui.databinding.FragmentCsCenterBinding
import com.brirator.ui.databinding.FragmentLoginPtBinding
import com.brirator.ui.databinding.FragmentUserCenterBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.SdkServer
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class UserCenterPagesTest : SdkUiTestBase() {

    /**
     * Logs in a new guest on the server and records it as the game's current login.
     */
    private fun guest() = loggedIn(runBlocking { UserTaskPresenter.guestLogin() })

    /**
     * The !! fails when nothing has been copied.
     */
    private fun clipboard() = (ui.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Waits for the send toast so that the server holds a code before lastEmailCode reads it; the
     * caller waits for the bind outcome.
     */
    private fun bindEmail(email: String) {
        page<FragmentBindPtBinding>().email.setText(email)
        page<FragmentBindPtBinding>().pwd.setText("secret12")
        click("send_email_code")
        waitForToast("tips_email_send")
        field("hint_code").setText(SdkServer.lastEmailCode(email))
        click("bindPt_btn")
    }

    @Test
    fun userCenterShowsTheAccountAndCopiesTheId() {
        // With no login recorded, the presenter only shows a toast and starts no activity.
        SdkUiPresenter.instance.userCenter(logoutCallback = {})
        assertEquals("Please login first!", toast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        val email = newEmail()
        val account = loggedIn(registerOnServer(email, "secret12"))
        openUserCenter()
        val center = page<FragmentUserCenterBinding>()
        assertEquals("ID: ${account.platformUId}", center.platformUIdDes.text.toString())
        assertEquals("Login: Account", center.platformTypeDes.text.toString())
        assertEquals("Email: $email", center.emailDes.text.toString())
        assertEquals("Phone: unbound", center.phoneDes.text.toString())
        // Tapping the ID copies the uid to the clipboard and shows a toast.
        center.platformUIdDes.performClick()
        idle()
        assertEquals(account.platformUId, clipboard())
        assertEquals(string("platformUId_copy"), toast())
    }

    @Test
    fun changePasswordIsForEmailAccountsAndSavesTheNewOne() {
        // A guest account has no password, so change-password is refused with a toast.
        guest()
        openUserCenter()
        click("userCenter_change_pwd")
        assertEquals(string("userCenter_change_pwd_incompatible"), toast())

        val email = newEmail()
        loggedIn(registerOnServer(email, "secret12"))
        // loggedIn writes no email or password keys, so they are set here the way an account login
        // leaves them.
        SharedPreferencesUtils.setMap(mapOf("lastLoginEmail" to email, "lastLoginPwd" to "secret12".toMd5Pwd(), "lastLoginPwdLength" to 8))
        openUserCenter()
        click("userCenter_change_pwd")
        assertEquals("TAG_PAGE_CHANGEPWD", pageTag)
        // An empty old password is caught locally, before any server call.
        click("changePwd_btn")
        assertEquals(string("tips_oldPwd_empty"), toast())
        field("hint_oldPwd").setText("wrong123")
        field("hint_newPwd").setText("newpass1")
        field("hint_pwd1").setText("newpass1")
        click("changePwd_btn")
        waitFor("refusal") { toast() == "Wrong password!" }

        field("hint_oldPwd").setText("secret12")
        click("changePwd_btn")
        waitFor("back to the user center") { pageTag == "TAG_PAGE_USERCENTER" }
        assertEquals(string("changePwd_tips_success"), toast())
        assertEquals("newpass1".toMd5Pwd(), SharedPreferencesUtils.getString("lastLoginPwd"))
        // Still 8, because newpass1 has eight characters, just like the old password.
        assertEquals(8, SharedPreferencesUtils.getInt("lastLoginPwdLength"))
        // A direct server login with the new password shows that the change reached the server,
        // not only the local preferences.
        assertTrue(runBlocking { UserTaskPresenter.ptLogin(email, "newpass1") }.res.isSuccess)
    }

    @Test
    fun bindPhoneTakesTheServerAreaListAndShowsTheBoundPhone() {
        guest()
        openUserCenter()
        click("userCenter_bind_phone")
        waitFor("bind phone page") { pageTag == "TAG_PAGE_BINDPHONE" }
        // Opening the page fetched the area list and cached it in CommonDataDepot.
        val area = CommonDataDepot.areaResult!!
        val bind = page<FragmentBindPhoneBinding>()
        // Seven areas with the United States selected first; index 6 is the entry whose code shows
        // as +86 in the label below.
        assertEquals(7, bind.spinner.adapter.count)
        assertEquals("United States  +1", bind.spinner.selectedItem)
        bind.spinner.setSelection(6)
        idle()
        bind.phone.setText("12")
        click("bindPhone_btn")
        assertEquals(string("bindPhone_phone_mismatch"), toast())
        bind.phone.setText("13800138000")
        // A valid number binds on the server and returns to the user center, whose label shows the
        // area code and the number.
        click("bindPhone_btn")
        waitFor("back to the user center") { pageTag == "TAG_PAGE_USERCENTER" }
        assertEquals(string("bindPhone_tips_success"), toast())
        assertEquals("Phone: (+86) 13800138000", page<FragmentUserCenterBinding>().phoneDes.text.toString())
        click("userCenter_bind_phone")
        // Once a phone is bound, the button refuses with a toast instead of opening the page.
        assertEquals(string("userCenter_tips_phone_bound"), toast())
        // It is the same object as before, so nothing in this flow replaced the cached area list.
        assertTrue(area === CommonDataDepot.areaResult)
    }

    @Test
    fun bindAccountFromTheUserCenterShowsTheEmail() {
        guest()
        openUserCenter()
        click("userCenter_bind_account")
        assertEquals("TAG_PAGE_BINDPT", pageTag)
        val email = newEmail()
        bindEmail(email)
        waitFor("back to the user center") { pageTag == "TAG_PAGE_USERCENTER" }
        assertEquals(string("userCenter_tips_bindPt_success"), toast())
        assertEquals("Email: $email", page<FragmentUserCenterBinding>().emailDes.text.toString())
        // Binding also stores the email as the last login email.
        assertEquals(email, SharedPreferencesUtils.getString("lastLoginEmail"))
    }

    @Test
    fun guestBoundFromTheAlertGoesToAccountLoginPrefilled() {
        guest()
        openUserCenter()
        // an earlier opening from the user center leaves nothing behind
        click("userCenter_bind_account")
        ui.onBackPressed()
        idle()
        // The alert is pushed directly; a bind started from it must end on the account page, not
        // the user center.
        page<FragmentUserCenterBinding>().vm!!.showFragment(ui, "TAG_PAGE_ALERTBIND")
        idle()
        click("alertBind_bind")
        assertEquals("TAG_PAGE_BINDPT", pageTag)
        val email = newEmail()
        bindEmail(email)
        waitFor("account login") { pageTag == "TAG_PAGE_LOGIN_PT" }
        assertEquals(string("bindPt_tips_success"), toast())
        // The new email is prefilled and the password is left empty for the player to type.
        assertEquals(email, page<FragmentLoginPtBinding>().email.text.toString())
        assertEquals("", page<FragmentLoginPtBinding>().pwd.text.toString())
    }

    @Test
    fun bindAccountFromPaymentClosesOnBack() {
        guest()
        // Opened from payment, the bind page is the only page, so back closes the activity instead
        // of popping a page.
        SdkUiPresenter.instance.bindAccountFromPayment()
        startUi()
        assertEquals("TAG_PAGE_BINDPT", pageTag)
        ui.onBackPressed()
        assertTrue(ui.isFinishing)
    }

    @Test
    fun switchAccountLogsOut() {
        guest()
        openUserCenter()
        // Switching finishes the activity, calls the logout callback, and clears both the current
        // login and the saved token.
        click("userCenter_account_switch")
        assertTrue(ui.isFinishing)
        waitFor("logout callback") { logouts == 1 }
        assertNull(CommonDataDepot.loginResultLiveData.value)
        assertNull(SharedPreferencesUtils.getString("lastLoginPlatformToken"))
    }

    @Test
    fun customerServiceOpensItsPagesAndCopiesTheEmail() {
        val account = guest()
        openUserCenter()
        click("userCenter_cs")
        assertEquals("TAG_PAGE_CSCENTER", pageTag)
        val cs = page<FragmentCsCenterBinding>()
        // Tapping the service address copies it to the clipboard.
        assertEquals("Service email: support@localhost", cs.csCenterCsEmail.text.toString())
        cs.csCenterCsEmail.performClick()
        idle()
        assertEquals("support@localhost", clipboard())

        // Each item opens the webview on its own server page with player data in the query; once
        // URL-decoded and passed through Base64Coder.decodeAndUnCompress, that data must hold the
        // uid as a JSON field.
        for ((item, page) in listOf("csCenter_qa" to "qa", "csCenter_manual" to "cs", "csCenter_delSelf" to "cancel")) {
            click(item)
            assertEquals("TAG_PAGE_WEBVIEW", pageTag)
            val url = shadowOf(webView()).lastLoadedUrl
            assertTrue(url, url.startsWith("${SdkServer.BASE}/page/$page?data="))
            val data = Base64Coder.decodeAndUnCompress(URLDecoder.decode(url.substringAfter("?data="), "UTF-8"), true)
            assertTrue(data, data.contains("\"platformUId\":\"${account.platformUId}\""))
            ui.onBackPressed()
            idle()
            assertEquals("TAG_PAGE_CSCENTER", pageTag)
        }

        // The community link leaves the SDK by starting an ACTION_VIEW intent for the server's
        // community page.
        tapLink(cs.csCommunity, "community")
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("${SdkServer.BASE}/page/community", browser.dataString)
    }
}
