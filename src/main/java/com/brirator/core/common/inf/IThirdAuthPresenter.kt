/*
 * A third-party sign-in contract with a registry. setUp reads tag-to-class pairs from a
 * string-array resource. The companion's reqAuth picks the presenter by tag, cancels the one
 * before it, then suspends on the instance's reqAuth. That method polls authResult, which the
 * provider's own flow fills through makeThirdAuthResult, and empties it after reading so each
 * request starts fresh.
 */
package com.brirator.core.common.inf

import android.app.Activity

import androidx.fragment.app.Fragment

import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.util.ResourceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

interface IThirdAuthPresenter{

    var authResult:ThirdAuthResult?

    var needOpenIdsTurbo:Boolean

    var isCancelled:Boolean

    fun makeThirdAuthResult(thirdAuthResult: ThirdAuthResult) {
        this.authResult = thirdAuthResult
    }

    // Polls until a result is set, the request is cancelled or 120 s have passed
    suspend fun reqAuth(activity: Activity, fragment: Fragment? = null):ThirdAuthResult{
        return withContext(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            while (authResult == null && !isCancelled) {
                // After more than 120000 ms a timeout result is stored, which ends the loop on its
                // next check.
                if (System.currentTimeMillis() - start > 120000L) {
                    makeThirdAuthResult(
                        ThirdAuthResult(
                            failCode = CommonStatusCode.TIMEOUT.code,
                            failMsg = CommonStatusCode.TIMEOUT.des
                        )
                    )
                }
                // Each pass blocks an IO thread for 50 ms. If the sleep is interrupted, yield lets
                // coroutine cancellation take effect.
                try {
                    Thread.sleep(50)
                } catch (e: Throwable) {
                    yield()
                }
            }
            if (isCancelled && authResult == null) {
                makeThirdAuthResult(
                    ThirdAuthResult(
                        failCode = CommonStatusCode.CANCEL.code,
                        failMsg = CommonStatusCode.CANCEL.des
                    )
                )
            }
            // Clearing the slot after reading keeps a stale result from answering the next
            // request.
            return@withContext authResult!!.also { authResult = null }
        }
    }

    fun undoAuth(activity: Activity, fragment: Fragment? = null, callback:(()->Unit)? = null)

    companion object{

        private val THIRDAUTHPRESENTERS:MutableMap<String, Lazy<IThirdAuthPresenter>> = mutableMapOf()

        private var iPreThirdAuthPresenter: IThirdAuthPresenter? = null

        fun setUp() {

            val thirdAuthPresenters = ResourceUtil.findStringArrayByName("thirdAuthPresenters")

            if (thirdAuthPresenters != null) {
                for (thirdAuthPresenter in thirdAuthPresenters) {
                    // Each entry must read tag, comma, fully qualified class name. The class needs
                    // a static no-argument getInstance, which lazy calls only on first use.
                    val split = thirdAuthPresenter.split(",")
                    val key = split[0].trim()
                    val value = split[1].trim()
                    THIRDAUTHPRESENTERS[key] = lazy{Class.forName(value).getMethod("getInstance").invoke(Class.forName(value)) as IThirdAuthPresenter}
                }
            }
        }


        suspend fun reqAuth(needOpenIdsTurbo:Boolean, tag: String, activity: Activity, fragment: Fragment? = null):ThirdAuthResult {
            // Cancelling the previous presenter makes its polling loop return a cancel result. The
            // tag must have been registered by setUp, or the lookup below throws.
            iPreThirdAuthPresenter?.isCancelled = true
            val thirdAuthPresenter = THIRDAUTHPRESENTERS[tag]!!.value.apply {
                this.isCancelled = false
            }
            iPreThirdAuthPresenter = thirdAuthPresenter
            thirdAuthPresenter.needOpenIdsTurbo = needOpenIdsTurbo
             val authResult = thirdAuthPresenter.reqAuth(activity,fragment)
             // A later request may have taken its place; that one stays cancellable
             if (iPreThirdAuthPresenter === thirdAuthPresenter) iPreThirdAuthPresenter = null
            return authResult
        }

        fun undoAuth(tag: String, activity: Activity, fragment: Fragment? = null, callback:(()->Unit)? = null){
            // Unknown tags are ignored.
            THIRDAUTHPRESENTERS[tag]?.value?.undoAuth(activity,fragment,callback)
        }

    }
}
