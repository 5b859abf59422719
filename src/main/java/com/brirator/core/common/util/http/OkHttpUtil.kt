/*
 * Posts JSON to HTTP endpoints through one shared OkHttpClient and turns the reply into an object
 * with GsonUtil, so SignAble types are signed on the way out and verified on the way back.
 * postPlaintJson sends the raw JSON and runs the call on the caller's dispatcher. postJsonData
 * passes the JSON through Base64Coder and sends it as text/plain. postBase64Data reverses that on
 * the reply inside Dispatchers.IO and retries after a 3-second wait when no successful response
 * arrives. Request and response failures are logged and give null instead of an exception.
 */
package com.brirator.core.common.util.http

import android.text.TextUtils
import com.brirator.core.common.util.Base64Coder
import com.brirator.core.common.util.LyLog
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class OkHttpUtil private constructor() {
    //json请求类型
    private val JSON: MediaType by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        "application/json; charset=utf-8".toMediaType()
    }

    //okhttpClient
    internal val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cookieJar(object : CookieJar {
                // Kept by host, so a cookie set by one path is sent to every path of that host.
                private val cookieStore = ConcurrentHashMap<String, List<Cookie>>()
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // Each response replaces the whole list for its host, so cookies from earlier
                    // responses that are not repeated are dropped.
                    cookieStore[url.host] = cookies
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    val cookies = cookieStore[url.host]
                   return cookies?:ArrayList()
                }
            })
            .retryOnConnectionFailure(true) // 错误重连
            .build()
    }

    suspend fun <T> postPlaintJson(
        url: String, obj: Any?, resultClass: Type
    ): T? {
        val body = GsonUtil.instance.toJson(obj).toRequestBody(JSON)
        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        var result: T? = null

        try {
            // execute blocks the current thread, because this method does not switch to
            // Dispatchers.IO the way postBase64Data does.
            val response: Response = okHttpClient.newCall(request).execute()

            if (response.isSuccessful) {
                val responseBody = response.body?.string()
                if (!TextUtils.isEmpty(responseBody)) {
                    result = GsonUtil.instance.fromJson(responseBody, resultClass)
                }
            }
            response.close()

        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return result
    }

    suspend fun <T> postJsonData(
        url: String,
        obj: Any?,
        resultClass: Type
    ): T? {
        val json = GsonUtil.instance.toJson(obj)
        val data = Base64Coder.compressAndEncode(json, true)
        LyLog.d("请求url:$url")
        LyLog.d("请求json:$json")
        // A retry count of 2 allows up to three attempts in total.
        return postBase64Data(url, data, resultClass, 2)
    }

    private suspend fun <T> postBase64Data(
        url: String,
        data: String, resultClass: Type, retryTime: Int,
    ): T? {

        return withContext(Dispatchers.IO) {
            LyLog.d("请求data:$data")
            var result: T? = null
            // Cleared only once a 2xx status arrives, so both a non-success status and an
            // exception lead to a retry, while a parse failure on a successful reply does not.
            var needRetry = true
            try {
                val mediaType = "text/plain;charset=utf-8".toMediaType()
                val requestBody = data.toRequestBody(mediaType)

                val request = Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .header("Connection", "close")
                    .build()

                val response: Response = okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    needRetry = false
                    try {
                        response.body?.let {
                            val responseData = it.string()
                            LyLog.e("responseData:$responseData")
                            if (responseData.isNotBlank()) {
                                val responseJson =
                                    Base64Coder.decodeAndUnCompress(responseData, true)
                                LyLog.d("responseJson：$responseJson")
                                result = GsonUtil.instance.fromJson(responseJson, resultClass)
                            }
                        }
                    } catch (e: Exception) {
                        LyLog.e("解释返回的数据失败!")
                        e.printStackTrace()
                    }
                }
                response.close()
            } catch (e: Exception) {
                LyLog.e("请求时发生异常:${e.message}")
                e.printStackTrace()
            }

            if (needRetry && retryTime > 0) {
                val startTime = System.currentTimeMillis()
                // Waits 3 seconds in 50 ms sleeps that block the IO thread; yield runs only if a
                // sleep throws.
                while (System
                        .currentTimeMillis() - startTime < 3000L
                ) try {
                    Thread.sleep(50L)
                } catch (e: Throwable) {
                    yield()
                }
                // The nested call's result is returned as is, so the last attempt decides. With 2,
                // the attempts run with 2, 1 and 0, and the one with 0 never retries.
                return@withContext postBase64Data<T>(url, data, resultClass, retryTime - 1)
            }
            return@withContext result
        }


    }

    companion object {
        /**
         * Created on first access under a lock on the class, with a second null check inside the
         * lock so that concurrent callers build only one instance.
         */
        private var mInstance: OkHttpUtil? = null

        @JvmStatic
        val instance: OkHttpUtil
            get() {
                if (mInstance == null) {
                    synchronized(OkHttpUtil::class.java) {
                        if (mInstance == null) {
                            mInstance =
                                OkHttpUtil()
                        }
                    }
                }
                return mInstance!!
            }
    }

}
