/*
 * Connects the game's lifecycle and event-logging interfaces to the Adjust SDK, using a
 * key-to-token map loaded from the sdkEvents.json asset. onApplicationCreate has to run first. It
 * reads the app token, the tracker token and the app-secret parts from that map, builds an
 * AdjustConfig, creates the SDK, and then starts a timer that polls for the Adjust ad id and saves
 * it to shared preferences. Resume and pause callbacks forward to Adjust. logEvent and logPurchase
 * resolve an event token from the same map and send an AdjustEvent only when a token is found.
 */
package com.brirator.adjust

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeeplinkResponseListener
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.adjust.sdk.OnSessionTrackingFailedListener
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.adjust.sdk.oaid.AdjustOaid
import com.google.gson.reflect.TypeToken
import com.brirator.core.common.inf.IGameLifecycle
import com.brirator.core.common.inf.ILogEventPresenter
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.DebugUtils
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.core.common.util.http.GsonUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class AdjustPresenter : IGameLifecycle, ILogEventPresenter {

    /**
     * Set by getAdjustIdTimer and cleared by destoryTimer, which runs after an id is saved or
     * before a new timer replaces this one.
     */
    private var timer: Timer? = null
    /**
     * Built on first access under a lock by parsing the asset as a flat string-to-string JSON
     * object. A missing asset throws from open, and a null parse result, such as from an empty
     * file, throws at the `!!`. Because lazy keeps no exception, each later access retries and
     * fails the same way.
     */
    val sdkEvents: Map<String, String> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val inputStream = ContextUtil.getApplicationContext().getAssets().open("sdkEvents.json")
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        var str = bufferedReader.readLine()
        val buf = StringBuilder()
        // Lines are appended without their line breaks, so the JSON is parsed from one joined
        // string.
        while (str != null) {
            buf.append(str)
            str = bufferedReader.readLine()
        }
        bufferedReader.close()
        return@lazy GsonUtil.instance.fromJson<Map<String, String>>(
                buf.toString(),
                object : TypeToken<Map<String, String>>() {}.type
        )!!
    }

    companion object {
        /**
         * 裸露，lazy初始化
         * 懒加载 + 同步锁单例设计模式
         */
        @JvmStatic
        val instance: AdjustPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdjustPresenter()
        }
    }

    override fun onApplicationCreate(application: Application) {
        // Debug mode reports to the sandbox environment; every other build reports to production.
        var environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
        if (DebugUtils.getInstance().isDebugMode()) {
            environment = AdjustConfig.ENVIRONMENT_SANDBOX
        }
        try {
            // Any Throwable here, such as a missing class when the OAID module is absent, is only
            // logged, and setup continues.
            AdjustOaid.readOaid(application)
        } catch (ignored: Throwable) {
            LyLog.e("警告！没有添加adjust-oaid模块, google 渠道请忽略！")
        }
        // If appToken is not a key in sdkEvents, null is passed to AdjustConfig.
        val config = AdjustConfig(application, getAdjustToken("appToken"), environment)
        config.setLogLevel(
                if (DebugUtils.getInstance().isDebugMode()) {
                    LogLevel.VERBOSE
                } else {
                    LogLevel.INFO
                }
        )
        // A zero delay means the first session is not held back.
        config.setDelayStart(0.0)
        // The listeners registered below only log what they receive.
        config.setOnAttributionChangedListener(object : OnAttributionChangedListener {
            override fun onAttributionChanged(attribution: AdjustAttribution?) {
                LyLog.d("onAttributionChanged: $attribution")
            }
        })
        config.setOnEventTrackingSucceededListener(object : OnEventTrackingSucceededListener {
            override fun onFinishedEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess?) {
                LyLog.d("onFinishedEventTrackingSucceeded: $eventSuccessResponseData")
            }
        })
        config.setOnEventTrackingFailedListener(object : OnEventTrackingFailedListener {
            override fun onFinishedEventTrackingFailed(eventFailureResponseData: AdjustEventFailure?) {
                LyLog.d("onFinishedEventTrackingFailed: $eventFailureResponseData")
            }
        })
        config.setOnSessionTrackingSucceededListener(object : OnSessionTrackingSucceededListener {
            override fun onFinishedSessionTrackingSucceeded(sessionSuccessResponseData: AdjustSessionSuccess?) {
                LyLog.d("onFinishedSessionTrackingSucceeded: $sessionSuccessResponseData")
            }
        })
        config.setOnSessionTrackingFailedListener(object : OnSessionTrackingFailedListener {
            override fun onFinishedSessionTrackingFailed(sessionFailureResponseData: AdjustSessionFailure?) {
                LyLog.d("onFinishedSessionTrackingFailed: $sessionFailureResponseData")
            }
        })
        config.setOnAttributionChangedListener(object : OnAttributionChangedListener {
            override fun onAttributionChanged(attribution: AdjustAttribution?) {
                LyLog.d("attribution:$attribution")
            }
        })
        config.setOnDeeplinkResponseListener(object : OnDeeplinkResponseListener {
            override fun launchReceivedDeeplink(deeplink: Uri?): Boolean {
                LyLog.d("launchReceivedDeepLink: $deeplink")
                // Returning true lets the SDK go on and open the received deep link.
                return true
            }
        })
        config.setSendInBackground(true)
        // The tracker_name resource names the key that holds the tracker token. A blank name only
        // causes warnings, and the lookups below still run with it.
        val trackerName: String = ResourceUtil.findStringByName(application, "tracker_name")
        if (trackerName.isBlank()) {
            LyLog.d("!!!!!!!!!!!!!!!!!!!!警告！未设置tracker_name!!!!!!!!!!!!!!!!!!!!")
            LyLog.d("!!!!!!!!!!!!!!!!!!!!警告！未设置tracker_name!!!!!!!!!!!!!!!!!!!!")
            LyLog.d("!!!!!!!!!!!!!!!!!!!!警告！未设置tracker_name!!!!!!!!!!!!!!!!!!!!")
            LyLog.e("!!!!!!!!!!!!!!!!!!!!警告！未设置tracker_name!!!!!!!!!!!!!!!!!!!!")
            LyLog.e("!!!!!!!!!!!!!!!!!!!!警告！未设置tracker_name!!!!!!!!!!!!!!!!!!!!")
            LyLog.e("!!!!!!!!!!!!!!!!!!!!警告！未设置tracker_name!!!!!!!!!!!!!!!!!!!!")
        }
        // The tracker token comes from sdkEvents.json first, then from string resources
        var trackerToken: String? = getAdjustToken(trackerName)
        if (trackerToken.isNullOrBlank()) {
            trackerToken = ResourceUtil.findStringByName(application, trackerName)
        }
        if (trackerToken.isNullOrBlank()) {
            // The tracker_google name is spared the warnings, so it can run without a default
            // tracker.
            if ("tracker_google" != trackerName) {
                LyLog.d("!!!!!!!!!!!!!!!!!!!!警告！找不到$trackerName 的token!!!!!!!!!!!!!!!!!!!!")
                LyLog.d("!!!!!!!!!!!!!!!!!!!!警告！找不到$trackerName 的token!!!!!!!!!!!!!!!!!!!!")
                LyLog.d("!!!!!!!!!!!!!!!!!!!!警告！找不到$trackerName 的token!!!!!!!!!!!!!!!!!!!!")
                LyLog.e("!!!!!!!!!!!!!!!!!!!!警告！找不到$trackerName 的token!!!!!!!!!!!!!!!!!!!!")
                LyLog.e("!!!!!!!!!!!!!!!!!!!!警告！找不到$trackerName 的token!!!!!!!!!!!!!!!!!!!!")
                LyLog.e("!!!!!!!!!!!!!!!!!!!!警告！找不到$trackerName 的token!!!!!!!!!!!!!!!!!!!!")
            }
        } else {
            // Only a non-blank token is set as the default tracker.
            config.setDefaultTracker(trackerToken)
        }
        // All five secret keys must be present and numeric. A missing key throws at `!!`, and a
        // non-numeric value throws NumberFormatException from toLong. Either way, setup stops
        // before Adjust.onCreate and the id timer.
        config.setAppSecret(
                getAdjustToken("secretInfoId")!!.toLong(),
                getAdjustToken("secretInfo1")!!.toLong(),
                getAdjustToken("secretInfo2")!!.toLong(),
                getAdjustToken("secretInfo3")!!.toLong(),
                getAdjustToken("secretInfo4")!!.toLong()
        )
        Adjust.onCreate(config)
        getAdjustIdTimer()
    }

    /**
     * 初始化获取AdjustId
     */
    private fun getAdjustIdTimer() {
        // Cancels any earlier timer so that repeated calls leave only one poller.
        destoryTimer()
        timer = Timer()
        // Runs right away and then every 200 ms on the timer's own thread. An empty id returns,
        // and the next tick retries, with no limit on attempts.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                val adjustAdId: String = instance.getAdjustAdId()
                if (TextUtils.isEmpty(adjustAdId)) {
                    return
                }
                LyLog.e("adjustId：$adjustAdId")
                // The first non-empty id is saved under LyAdjustId. The timer then cancels itself,
                // so the save happens once per timer.
                SharedPreferencesUtils.setString("LyAdjustId", adjustAdId)
                destoryTimer()
            }
        }, 0, 200)
    }

    private fun destoryTimer() {
        // cancel stops future runs, and nulling the field lets the next getAdjustIdTimer start
        // fresh.
        timer?.cancel()
        timer = null
    }


    /**
     * Game-activity and ordinary-activity callbacks forward resume and pause to Adjust in the same
     * way.
     */
    override fun onGameActivityResume(activity: Activity) {
        Adjust.onResume()
    }

    override fun onGameActivityPause(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResume(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPause(activity: Activity) {
        Adjust.onPause()
    }

    override fun logEvent(
            context: Context,
            eventName: String,
            eventToken: String?,
            extendParams: Map<String, String>?
    ) {
        var realEventToken: String? = eventToken
        // An explicit token wins. A null or empty one falls back to the sdkEvents entry for
        // eventName; for example, eventToken null and eventName "login" uses sdkEvents["login"].
        if (TextUtils.isEmpty(realEventToken)) {
            realEventToken = getAdjustToken(eventName)
        }
        // If no token is found anywhere, the event is logged and dropped instead of sent.
        if (!TextUtils.isEmpty(realEventToken)) {
            val event = AdjustEvent(realEventToken)
            if (extendParams != null && !extendParams.isEmpty()) {
                for ((key, value) in extendParams) {
                    // Each extra pair is attached as a callback parameter on the event.
                    event.addCallbackParameter(key, value)
                }
            }
            Adjust.trackEvent(event)
        } else {
            LyLog.d("事件：$eventName 的token为空，不发送adjust事件")
        }
    }

    override fun logPurchase(
            context: Context,
            eventName: String,
            orderId: String,
            valToSum: Double,
            currency: String,
            extendParams: Map<String, String>?
    ) {
        // Purchases take their token only from sdkEvents by eventName, because no explicit token
        // is accepted.
        val eventToken: String? = getAdjustToken(eventName)
        if (!TextUtils.isEmpty(eventToken)) {
            val event = AdjustEvent(eventToken)
            if (extendParams != null && !extendParams.isEmpty()) {
                for ((key, value) in extendParams) {
                    event.addCallbackParameter(key, value)
                }
            }
            event.setOrderId(orderId)
            // Revenue is the amount in the given currency code; for example, 4.99 with "USD".
            event.setRevenue(valToSum, currency)
            Adjust.trackEvent(event)
        } else {
            LyLog.d("事件：$eventName 的token为空，不发送adjust事件")
        }
    }

    fun getAdjustToken(eventName: String): String? {
        // Returns null when the key is absent. The first call also triggers the asset load.
        return sdkEvents[eventName]
    }

    fun getAdjustAdId(): String {
        val adId: String? = Adjust.getAdid()
        // A null id from Adjust.getAdid becomes an empty string, which the polling task treats as
        // not yet available.
        return if (adId == null) {
            ""
        } else {
            adId
        }
    }
}
