/*
 * Sends each event and purchase to every loaded platform, in the order its key appears in the
 * configuration string. getInstance gives every caller the same instance, so the platforms are
 * loaded once per process.
 */
package com.brirator.appevents

import android.content.Context
import com.brirator.core.common.constant.CommonConfig
import com.brirator.core.common.inf.ILogEventPresenter
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.LyUtils
import com.brirator.core.common.util.ReflectUtil

/**
 * Hands each app event to the analytics platforms named in CommonConfig.APPEVENT_TRACK_PLATFORMS
 * whose module is in the build. A platform that fails is logged and the others still get the event.
 */
class AppEventsPresenter private constructor() : ILogEventPresenter {

    /**
     * SYNCHRONIZED so the list is built once, on the first event, even when several threads log at
     * the same time; an empty list turns both log calls into no-ops.
     */
    private val platforms: List<ILogEventPresenter> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Example: "FB, Firebase" splits into "FB" and " Firebase", trims to two keys and maps to
        // two class names; an unknown key, an absent class, or an instance that is null or not an
        // ILogEventPresenter is dropped.
        CommonConfig.APPEVENT_TRACK_PLATFORMS.split(",").mapNotNull { PLATFORM_CLASSES[it.trim()] }
            .filter { LyUtils.isClazzExist(it) }
            .mapNotNull { ReflectUtil.getClassInstance<Any>(it) as? ILogEventPresenter }
    }

    override fun logEvent(context: Context, eventName: String, eventToken: String?, extendParams: Map<String, String>?) {
        for (platform in platforms) {
            try {
                platform.logEvent(context, eventName, eventToken, extendParams)
            } catch (e: Throwable) {
                // Catching Throwable means even an Error from one platform is only logged, and the
                // loop goes on to the next platform.
                LyLog.e("logEvent $eventName to ${platform.javaClass.simpleName} failed: $e")
            }
        }
    }

    override fun logPurchase(context: Context, eventName: String, orderId: String, valToSum: Double, currency: String, extendParams: Map<String, String>?) {
        for (platform in platforms) {
            try {
                platform.logPurchase(context, eventName, orderId, valToSum, currency, extendParams)
            } catch (e: Throwable) {
                LyLog.e("logPurchase $eventName to ${platform.javaClass.simpleName} failed: $e")
            }
        }
    }

    companion object {
        private val PLATFORM_CLASSES = mapOf(
            "FB" to "com.brirator.facebook.FacebookPresenter",
            "Adjust" to "com.brirator.adjust.AdjustPresenter",
            "Firebase" to "com.brirator.firebase.FirebasePresenter"
        )

        private val shared: AppEventsPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppEventsPresenter() }

        @JvmStatic
        fun getInstance(): AppEventsPresenter = shared
    }
}
