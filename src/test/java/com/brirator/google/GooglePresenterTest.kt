/*
 * Tests Google sign-in without Play Services, where reqAuth is expected to open an OAuth2 page in
 * the browser and wait for the answer at a redirect address. The test starts reqAuth on an IO
 * coroutine and waits for the ACTION_VIEW intent. It checks that intent's URL and client_id
 * against resources, then requests the redirect address with error=access_denied and the same
 * state. The pending result must then carry GOOGLE_OAUTH2_PATCH_CANCELED and no uid.
 */
package com.brirator.google

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.brirator.core.common.constant.AccountStatusCode
import com.brirator.core.common.inf.IThirdAuthPresenter
import com.brirator.core.common.util.ResourceUtil
import com.unity3d.player.UnityPlayerActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GooglePresenterTest {

    @Test
    fun withoutPlayServicesTheOAuth2PageOpensAndADenialIsACancel() {
        val game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        IThirdAuthPresenter.setUp()
        val pending = CoroutineScope(Dispatchers.IO).async { IThirdAuthPresenter.reqAuth(false, "Google", game) }

        // the browser tab with Google's page
        var page: Intent? = null
        // The main looper is idled 200 times. While no view intent has been found, each round also
        // sleeps 25 ms, so the wait stays near five seconds at most.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page == null) page = shadowOf(game).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: null.also { Thread.sleep(25) }
        }
        val auth = page!!.data!!
        // Clearing the query leaves the bare auth endpoint, which must equal the
        // google_oauth2_auth_url resource.
        assertEquals(ResourceUtil.findStringByName("google_oauth2_auth_url"), auth.buildUpon().clearQuery().build().toString())
        assertEquals(ResourceUtil.findStringByName("default_web_client_id"), auth.getQueryParameter("client_id"))

        // the user declines on Google's page, which sends the browser back to the redirect address
        val back = Uri.parse(auth.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("error", "access_denied").appendQueryParameter("state", auth.getQueryParameter("state")).build()
        // The state from the auth URL is sent back with the error, as Google's page would send it.
        // A 200 answer shows the redirect address took the request.
        val connection = URL(back.toString()).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        connection.disconnect()

        val result = runBlocking { pending.await() }
        assertEquals(AccountStatusCode.GOOGLE_OAUTH2_PATCH_CANCELED.code, result.failCode)
        assertNull(result.thirdUId)
    }
}
