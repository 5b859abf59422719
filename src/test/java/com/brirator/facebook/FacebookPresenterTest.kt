/*
 * Tests FacebookPresenter's share and login through the Facebook SDK under Robolectric, with
 * PermittedApp as the application. Each test starts a Unity player activity and calls
 * IThirdAuthPresenter.setUp. share or reqAuth then opens FacebookActivity for a result.
 * awaitFacebookPage finds that request among the activity's started intents, and the test answers
 * it with fb.onActivityResult and a protocol result intent. The tests cover the success, cancel
 * and error callbacks of a link share, the error for a photo share without the app, the uid and
 * token taken from a current AccessToken, and undoAuth clearing it.
 */
package com.brirator.facebook

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.brirator.appevents.PermittedApp
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.inf.IThirdAuthPresenter
import com.brirator.core.common.share.ShareObject
import com.brirator.core.common.util.DebugUtils
import com.brirator.core.common.util.ResourceUtil
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import com.facebook.FacebookSdk
import com.facebook.internal.NativeProtocol
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = PermittedApp::class)
class FacebookPresenterTest {

    private val fb = FacebookPresenter.instance
    private lateinit var game: UnityPlayerActivity

    @Before
    fun startTheGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        IThirdAuthPresenter.setUp()
    }

    /** The Facebook page the SDK opened for a result, as the test finds it started. */
    private fun awaitFacebookPage(): ShadowActivity.IntentForResult {
        // Up to 200 rounds. Each idles the main looper and takes the next started activity, and
        // sleeps 25 ms only when nothing was started. An unrelated started activity is skipped
        // without waiting, and sleeping totals at most about five seconds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(game).nextStartedActivityForResult
            if (next?.intent?.component?.className == FacebookActivity::class.java.name) return next
            if (next == null) Thread.sleep(25)
        }
        throw AssertionError("no Facebook page was opened")
    }

    @Test
    fun linkShareResultsReachTheirCallbacks() {
        val link = ShareObject.Builder().sharePlatform("FB").shareUrl("https://example.com/mirai").title("Mirai").des("Come and play").build()
        val heard = mutableListOf<String>()
        // what FacebookActivity answers: the results, or the error, of the share call it was given
        fun shareAndAnswer(resultCode: Int, results: Bundle?, error: FacebookException?) {
            // Each call starts a new share and answers its own page. The three answers must reach
            // success, cancel and error in that order, with the error callback given the
            // exception's message.
            fb.share(link, game, { heard += "success" }, { heard += "cancel" }, { heard += "error:$it" })
            val page = awaitFacebookPage()
            // createProtocolResultIntent builds the reply FacebookActivity would give to the
            // request in page.intent, carrying either the result bundle or the error.
            fb.onActivityResult(game, page.requestCode, resultCode, NativeProtocol.createProtocolResultIntent(page.intent, results, error))
        }
        shareAndAnswer(Activity.RESULT_OK, Bundle().apply { putString("postId", "100_200") }, null)
        shareAndAnswer(Activity.RESULT_CANCELED, null, FacebookOperationCanceledException())
        shareAndAnswer(Activity.RESULT_OK, null, FacebookException("network down"))
        assertEquals(listOf("success", "cancel", "error:network down"), heard)
    }

    @Test
    fun aPhotoShareWithoutTheFacebookAppOrASignInAsksForTheApp() {
        val photo = ShareObject.Builder().sharePlatform("FB").imgPath("/sdcard/shot.png").title("Mirai").build()
        var error: String? = null
        fb.share(photo, game, {}, {}, { error = it })
        // With no Facebook app and no signed-in token, the error text must be the
        // tips_fb_share_needfbclient string.
        assertEquals(ResourceUtil.findStringByName(game, "tips_fb_share_needfbclient"), error)
    }

    @Test
    fun aSignedInTokenGivesTheLoginAndUndoAuthSignsOut() {
        // With a current token set, reqAuth is expected to answer from it. The constructor takes
        // the token, the application id and the user id, with everything else null.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-uid-1",
            null, null, null, null, null, null, null))
        val logOn = DebugUtils.getInstance().isEnableLog
        // Logging is turned on for the call so the log checks can see the login, and the earlier
        // setting is put back in finally.
        DebugUtils.getInstance().enableLog(true)
        val result = try {
            runBlocking { IThirdAuthPresenter.reqAuth(false, "Facebook", game) }
        } finally {
            DebugUtils.getInstance().enableLog(logOn)
        }
        assertEquals("fb-uid-1", result.thirdUId)
        assertEquals("fb-token-1", result.thirdToken)
        // the SDK's log tells of the login, but never with the token
        assertTrue(ShadowLog.getLogs().any { "fb-uid-1" in it.msg })
        assertTrue(ShadowLog.getLogs().none { "fb-token-1" in it.msg })
        IThirdAuthPresenter.undoAuth("Facebook", game)
        assertNull(AccessToken.getCurrentAccessToken())
    }

    @Test
    fun aCancelledLoginPageGivesTheCancelResult() {
        // reqAuth runs on an IO coroutine because it waits for the login page's answer, while the
        // test thread idles the looper to find that page.
        val pending = CoroutineScope(Dispatchers.IO).async { IThirdAuthPresenter.reqAuth(false, "Facebook", game) }
        val page = awaitFacebookPage()
        // A canceled result with no data must give the CANCEL fail code and no uid.
        fb.onActivityResult(game, page.requestCode, Activity.RESULT_CANCELED, null)
        val result = runBlocking { pending.await() }
        assertEquals(CommonStatusCode.CANCEL.code, result.failCode)
        assertNull(result.thirdUId)
    }
}
