package com.brirator.appevents

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.util.Log
import com.brirator.sdk.SdkApplication
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.measurement.AppMeasurementService
import com.unity3d.player.UnityPlayerActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
// its own sandbox (other instrumented packages), so the analytics SDKs start afresh with this app
@Config(application = PermittedApp::class, instrumentedPackages = ["com.brirator.appevents"])
class AppEventsPresenterTest {

    private lateinit var game: UnityPlayerActivity

    @Before
    fun startTheGame() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
    }

    private fun awaitLog(tag: String, vararg parts: String) {
        val deadline = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowLog.getLogsForTag(tag).any { log -> parts.all { log.msg.contains(it) } }) return
            Thread.sleep(50)
        }
        throw AssertionError("no $tag log with ${parts.toList()}: ${ShadowLog.getLogsForTag(tag).map { it.msg }}")
    }

    @Test
    fun anEventReachesFacebookAdjustAndFirebase() {
        AppEventsPresenter.getInstance().logEvent(game, "login", null, mapOf("level" to "3"))
        awaitLog("FacebookSDK.AppEvents", "Created app event", "\"_eventName\":\"login\"", "\"level\":\"3\"")
        // Adjust takes the event's token from sdkEvents.json
        awaitLog("Adjust", "Added package", "event'lg4k2m'")
        awaitLog("FA", "Logging event: origin=app,name=login", "level=3")
        // no token given and none for the name: Adjust drops the event, the others still log it
        AppEventsPresenter.getInstance().logEvent(game, "no_token_event", null, null)
        awaitLog("FA", "name=no_token_event")
        assertTrue(ShadowLog.getLogsForTag("Adjust").none { it.msg.contains("no_token_event") })
        // a token given by the caller wins over sdkEvents.json
        AppEventsPresenter.getInstance().logEvent(game, "login", "cl1k9z", null)
        awaitLog("Adjust", "Added package", "event'cl1k9z'")
        // no tracker token in sdkEvents.json: the string that tracker_name names gives it
        awaitLog("Adjust", "Default tracker: 'tg6h2j'")

        // a purchase carries its amount and currency
        AppEventsPresenter.getInstance().logPurchase(game, "purchase", "order-7", 0.99, "usd", mapOf("goods" to "gem_60"))
        awaitLog("FacebookSDK.AppEvents", "fb_mobile_purchase", "\"_valueToSum\":0.99", "\"fb_currency\":\"USD\"", "gem_60")
        awaitLog("Adjust", "Added package", "0.99", "usd", "'pu5z1w'")
        awaitLog("FA", "name=purchase", "orderId=order-7", "amount=0.99", "currency=usd")
    }
}
