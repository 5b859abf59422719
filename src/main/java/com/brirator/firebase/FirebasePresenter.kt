/*
 * Connects Firebase to the app and game lifecycle and forwards analytics events.
 * onApplicationCreate must run first, since it initializes FirebaseApp and assigns
 * firebaseAnalytics, which every other method uses. onGameActivityCreate then sets user properties
 * from BasicInfo and requests the messaging token only to log it. logEvent and logPurchase turn
 * string parameter maps into typed Bundle values before logging.
 */
package com.brirator.firebase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.brirator.core.common.bean.BasicInfo
import com.brirator.core.common.inf.IGameLifecycle
import com.brirator.core.common.inf.ILogEventPresenter
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * 描述   Firebase 数据分析
 */
class FirebasePresenter private constructor() : ILogEventPresenter, IGameLifecycle {
    /**
     * Being lateinit, reading it before onApplicationCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onApplicationCreate(application: Application) {
        //初始化 FirebaseMessaging
        FirebaseApp.initializeApp(application)
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics
        //初始化 FirebaseRemoteConfig
        FirebaseRemoteConfigHelper.instance.init(application)
    }

    override fun onGameActivityCreate(activity: Activity) {
        setDeviceProperties()

        // Get token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCM", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            Log.d("FCM", "Current Firebase token: $token")
        }
    }


    private fun setDeviceProperties() {
        // BasicInfo is fetched on the first call and cached in basicInfo for later ones.
        if (basicInfo == null) {
            basicInfo = BasicInfo.getInstance()
        }

        basicInfo?.apply {
            firebaseAnalytics.setUserProperty("osVersion", osVersion)
            firebaseAnalytics.setUserProperty("phoneModel", model)
            // setUserProperty takes strings, so the channel id is converted with toString.
            firebaseAnalytics.setUserProperty("channelId", channelId.toString())
            firebaseAnalytics.setUserProperty("packageName", packageName)
            firebaseAnalytics.setUserProperty("packageName", packageName)
            firebaseAnalytics.setUserProperty("uuid", uniqueId)
        }

    }


    /**
     * 获取firebase token 的接口
     */
    interface FirebaseTokenListener {
        /**
         * 当获取到firebase token
         */
        fun onReceived(token: String)

        /**
         * 当获取firebase token的时候出错
         */
        fun onReceivedError(e: Exception)
    }




    override fun logEvent(context: Context, eventName: String, eventToken: String?, extendParams: Map<String, String>?) {
        val bundle = Bundle()
        // Each value is tried as Long, then Double, then kept as String: "12" becomes 12L, "1.5"
        // fails toLong and becomes 1.5, "abc" stays a string, and "NaN" parses as a Double. A null
        // map logs the event with an empty bundle.
        extendParams?.forEach {
            try {
                bundle.putLong(it.key, it.value.toLong())
            } catch (e: Exception) {
                try {
                    bundle.putDouble(it.key, it.value.toDouble())
                } catch (e: Exception) {
                    bundle.putString(it.key, it.value)
                }
            }

        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun logPurchase(
            context: Context,
            eventName: String,
            orderId: String,
            valToSum: Double,
            currency: String,
            extendParams: Map<String, String>?

    ) {
        var map: Map<String, String>? = extendParams
        // A null map is replaced with an empty one so only the three purchase fields are sent.
        if (map == null) {
            map = ArrayMap()
        }

        val bundle = Bundle()
        map.forEach {
            try {
                bundle.putLong(it.key, it.value.toLong())
            } catch (e: Exception) {
                try {
                    bundle.putDouble(it.key, it.value.toDouble())
                } catch (e: Exception) {
                    bundle.putString(it.key, it.value)
                }
            }
        }

        // Written after the extra parameters, so extendParams keys named orderId, amount or
        // currency are overwritten.
        bundle.putString("orderId", orderId)
        bundle.putDouble("amount", valToSum)
        bundle.putString("currency", currency)
        firebaseAnalytics.logEvent(eventName, bundle)
    }





    private var basicInfo:BasicInfo ?  = null



    companion object {
        @JvmStatic
        val instance: FirebasePresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FirebasePresenter()
        }
    }
}
