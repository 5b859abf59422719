/*
 * Checks the account calls of UserTaskPresenter and InitTaskPresenter against SdkServer. Tests
 * cover init config, guest, email, third-party and quick login, password reset and change, account
 * and phone binding, and the codes for signature and connection failures. Emailed codes are read
 * back from the server with lastEmailCode. Each test uses fresh emails or ids from nanoTime so
 * accounts from other tests do not collide. Wrong credentials, codes or tokens come back as
 * AUTHFAIL.
 */
package com.brirator.task

import com.brirator.core.common.constant.AccountStatusCode
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.expand.toMd5Pwd
import com.brirator.task.bean.request.BindPtData
import com.brirator.task.bean.request.RegisterData
import com.brirator.task.bean.request.ReqInitData
import com.brirator.task.bean.response.LoginResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SdkServer

@RunWith(RobolectricTestRunner::class)
class UserTaskPresenterTest {
    private val authFail = AccountStatusCode.AUTHFAIL.code

    @Before
    fun server() = SdkServer.start()

    /**
     * Sends a type-1 code, then registers with the code the server recorded for that email.
     */
    private fun register(email: String, pwd: String): LoginResult = runBlocking {
        assertTrue(UserTaskPresenter.sendEmailCode(email, 1).res.isSuccess)
        UserTaskPresenter.register(RegisterData().apply { this.email = email; password = pwd; verifyCode = SdkServer.lastEmailCode(email)!! })
    }

    private fun newEmail() = "u${System.nanoTime()}@test.io"

    @Test
    fun sdkInitAnswersTheGameConfig() = runBlocking {
        val config = InitTaskPresenter.sdkInit(ReqInitData())
        assertTrue(config.res.isSuccess())
        assertTrue("gem_60" in config.goods!!.inapp!!)
        // The service address points at the server on the loopback address.
        assertTrue(config.serviceAddress!!.startsWith("http://127.0.0.1"))
    }

    @Test
    fun guestLoginGivesAGuestThatIsOfferedTheBind() = runBlocking {
        val guest = UserTaskPresenter.guestLogin()
        assertTrue(guest.res.isSuccess)
        assertEquals(PlatformDef.GUEST.platformId, guest.platformId)
        // A guest is offered the bind, so isNoNeedBind is false.
        assertFalse(guest.isNoNeedBind)
        assertTrue(guest.authToken!!.isNotEmpty() && guest.secondToken.isNotEmpty())
    }

    @Test
    fun registerNeedsTheEmailedCodeThenTheAccountLogsIn() = runBlocking {
        val email = newEmail()
        UserTaskPresenter.sendEmailCode(email, 1)
        val wrongCode = RegisterData().apply { this.email = email; password = "secret12"; verifyCode = "x" }
        assertEquals(authFail, UserTaskPresenter.register(wrongCode).res.code)
        val account = register(email, "secret12")
        assertEquals(PlatformDef.PT.platformId, account.platformId)
        // A type-1 code for an email that is already registered is refused.
        assertEquals(authFail, UserTaskPresenter.sendEmailCode(email, 1).res.code)

        // Email and password log in as the registered account's id.
        assertEquals(account.platformUId, UserTaskPresenter.ptLogin(email, "secret12").platformUId)
        // the saved (hashed) password logs in as well
        assertTrue(UserTaskPresenter.ptLogin(email, "secret12".toMd5Pwd()).res.isSuccess())
        assertEquals(authFail, UserTaskPresenter.ptLogin(email, "wrong123").res.code)
        assertEquals(authFail, UserTaskPresenter.ptLogin(newEmail(), "secret12").res.code)
    }

    @Test
    fun quickLoginTakesTheIssuedTokenOnly() = runBlocking {
        val account = UserTaskPresenter.thirdLogin(PlatformDef.FB, "fb${System.nanoTime()}", "fb-token", null)
        // The token issued at the third-party login logs in as the same user under the QUICK
        // platform; any other token fails.
        val quick = UserTaskPresenter.quickLogin(account.platformToken)
        assertEquals(account.platformUId, quick.platformUId)
        assertEquals(PlatformDef.QUICK.platformId, quick.platformId)
        assertEquals(authFail, UserTaskPresenter.quickLogin("not-issued").res.code)
    }

    @Test
    fun forgotPasswordCodeGivesTheResetToken() = runBlocking {
        val email = newEmail()
        register(email, "secret12")
        // Type-3 codes go only to registered emails; the reset token works once, after which the
        // old password fails and the new one works.
        assertEquals(authFail, UserTaskPresenter.sendEmailCode(newEmail(), 3).res.code)
        assertTrue(UserTaskPresenter.sendEmailCode(email, 3).res.isSuccess)
        assertEquals(authFail, UserTaskPresenter.findPwd(email, "000000x").res.code)
        val found = UserTaskPresenter.findPwd(email, SdkServer.lastEmailCode(email)!!)
        assertTrue(UserTaskPresenter.resetPwd(email, found.updatePassToken, "newpass1").res.isSuccess)
        assertEquals(authFail, UserTaskPresenter.resetPwd(email, found.updatePassToken, "again123").res.code)
        assertEquals(authFail, UserTaskPresenter.ptLogin(email, "secret12").res.code)
        assertTrue(UserTaskPresenter.ptLogin(email, "newpass1").res.isSuccess)
    }

    @Test
    fun changePasswordChecksTheOldOne() = runBlocking {
        val email = newEmail()
        val account = register(email, "secret12")
        // The old password must match before the change is made.
        assertEquals(authFail, UserTaskPresenter.changePwd(account.platformUId, account.authToken, "wrong123", "newpass1").res.code)
        assertTrue(UserTaskPresenter.changePwd(account.platformUId, account.authToken, "secret12", "newpass1").res.isSuccess)
        assertTrue(UserTaskPresenter.ptLogin(email, "newpass1").res.isSuccess)
    }

    @Test
    fun bindAccountTurnsTheGuestIntoAnEmailAccount() = runBlocking {
        val guest = UserTaskPresenter.guestLogin()
        val email = newEmail()
        // A type-2 code is used for binding; after bindPt the email and password log in as the
        // guest's own id.
        UserTaskPresenter.sendEmailCode(email, 2)
        val bind = BindPtData().apply {
            accountType = guest.platformId; this.email = email; password = "secret12"
            verifyCode = SdkServer.lastEmailCode(email)!!; platformUId = guest.platformUId; authToken = guest.authToken
        }
        assertEquals(email, UserTaskPresenter.bindPt(bind).email)
        assertEquals(guest.platformUId, UserTaskPresenter.ptLogin(email, "secret12").platformUId)
    }

    @Test
    fun bindPhoneTakesACodeFromTheAreaList() = runBlocking {
        val account = UserTaskPresenter.guestLogin()
        val areas = UserTaskPresenter.getArea(account.authToken)
        // The US area code comes from the server's list; an unlisted code is refused, and an
        // unknown token gives FAIL_NOTLOGGED.
        val us = areas.areaJson!!.first { it.areaFlag == "US" }
        assertEquals(authFail, UserTaskPresenter.bindPhone(account.platformUId, account.authToken, "999", "5550100").res.code)
        assertTrue(UserTaskPresenter.bindPhone(account.platformUId, account.authToken, us.areaCode.toString(), "5550100").res.isSuccess)
        assertEquals(CommonStatusCode.FAIL_NOTLOGGED.code, UserTaskPresenter.getArea("expired").res.code)
    }

    @Test
    fun aTamperedAnswerIsASignatureError() = runBlocking {
        // Answers signed with another key fail the client's signature check; the key is reset in
        // finally.
        SdkServer.answerKey = "someone-else"
        try {
            assertEquals(CommonStatusCode.FAIL_SIGNATURE_ERROR.code, UserTaskPresenter.guestLogin().res.code)
        } finally {
            SdkServer.answerKey = null
        }
    }

    @Test
    fun noAnswerIsNoResponse() = runBlocking {
        // A stopped server gives FAIL_NORESPONE; it is restarted in finally for later tests.
        SdkServer.stop()
        try {
            val result = InitTaskPresenter.sdkInit(ReqInitData())
            assertEquals(CommonStatusCode.FAIL_NORESPONE.code, result.res.code)
        } finally {
            SdkServer.start()
        }
    }
}
