/*
 * Singleton adapter between the host's auth, share, event-logging and lifecycle interfaces and the
 * Facebook SDK. Authorization starts in reqAuth, which reuses an active token or falls back to
 * silent status retrieval and then interactive login. Successful paths converge on
 * onObtainedAccessToken, which reports through makeThirdAuthResult, optionally after paging
 * /me/ids_for_business. Login and share callbacks are registered on one shared callbackManager, so
 * activity results must be forwarded through onActivityResult for any outcome to arrive.
 * onApplicationCreate has to run before the other calls so that the SDK is initialized.
 */
package com.brirator.facebook

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoginStatusCallback
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.brirator.core.common.constant.AccountStatusCode
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.inf.IGameLifecycle
import com.brirator.core.common.inf.ILogEventPresenter
import com.brirator.core.common.inf.ISharePresenter
import com.brirator.core.common.inf.IThirdAuthPresenter
import com.brirator.core.common.inf.ThirdAuthResult
import com.brirator.core.common.share.ShareObject
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.LyUtils
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.ScreenUtil
import com.brirator.core.common.util.http.GsonUtil
import com.brirator.core.widget.LyToast
import java.math.BigDecimal
import java.util.Comparator
import java.util.Currency
import java.util.Locale
import java.util.TreeMap
import org.json.JSONObject

/**
 * Facebook 模块的调用者
 */
class FacebookPresenter private constructor()
    : IThirdAuthPresenter, ISharePresenter, ILogEventPresenter, IGameLifecycle {

    /**
     * The constructor is private, so this lazily built instance is the only one, and every caller
     * shares the same callbackManager and share request code.
     */
    companion object {
        @JvmStatic
        val instance: FacebookPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FacebookPresenter() }
    }

    /**
     * Computed once, on first use, and then reused by every share dialog, so all share results
     * arrive under this single request code.
     */
    private val shareRequestCode: Int by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ LyUtils.getActivityRequestCodeByIncrement() }
    
    /**
     * One manager serves both login and share callbacks; it only dispatches results that
     * onActivityResult hands to it.
     */
    private val callbackManager: CallbackManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallbackManager.Factory.create() }

    /**
     * When true, a valid token triggers a paged ids_for_business query before the auth result is
     * reported.
     */
    override var needOpenIdsTurbo: Boolean = false

    override var isCancelled: Boolean = false

    override var authResult: ThirdAuthResult? = null

    /**
     * Every auth outcome in this class, whether success, cancel, expiry or error, is reported
     * through this call, which defers to the interface's default.
     */
    override fun makeThirdAuthResult(result: ThirdAuthResult) {
        super.makeThirdAuthResult(result)
    }

    /**
     * Must run before any token, login, share or logging call here uses the SDK.
     */
    override fun onApplicationCreate(application: Application) {
        // 初始化 Facebook 的配置
        FacebookSdk.sdkInitialize(application)
    }

    /**
     * Game lifecycle results take the same route as ordinary activity results.
     */
    override fun onGameActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResult(activity, requestCode, resultCode, data)
    }

    /**
     * Without this forwarding, the FacebookCallback objects registered in logIn and the share
     * methods never fire.
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun logEvent(context: Context, eventName: String, eventToken: String?, extendParams: Map<String, String>?) {
        // Each extendParams entry becomes a string bundle value; a null map leaves the bundle
        // empty, and the event is still logged.
        val bundle = Bundle()

        extendParams?.let {
            for (entry in extendParams.entries) {
                bundle.putString(entry.key, entry.value)
            }
        }

        // A new logger is created for each call, bound to the given context.
        AppEventsLogger.newLogger(context).logEvent(eventName, bundle)
    }

    /**
     *  Logs an in-app purchase event
     */
    override fun logPurchase(context: Context, eventName: String,
                             orderId: String, valToSum: Double,
                             currency: String,
                             extendParams: Map<String, String>?) {
        // Extra parameters are copied the same way as in logEvent.
        val bundle = Bundle()

        extendParams?.let {
            for (entry in extendParams.entries) {
                bundle.putString(entry.key, entry.value)
            }
        }

        // BigDecimal.valueOf goes through the double's string form, so 9.99 stays 9.99.
        // Uppercasing with an English locale turns "usd" into "USD" on any device locale. An
        // unrecognized code makes Currency.getInstance throw IllegalArgumentException.
        AppEventsLogger.newLogger(context).logPurchase(BigDecimal.valueOf(valToSum),
                Currency.getInstance(currency.toUpperCase(Locale.ENGLISH)), bundle)
    }

    private fun shareUrl(activity: Activity,
                         shareObject: ShareObject,
                         successCallback: (() -> Unit)? = null,
                         cancelCallback: (() -> Unit)? = null,
                         failCallback: ((errMsg: String) -> Unit)? = null) {
        LyLog.d("分享链接url：" + shareObject.shareUrl)
        // If no share dialog can be shown, the user gets a toast and failCallback receives the
        // same localized message.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val linkContentBuilder = ShareLinkContent.Builder().setContentUrl(Uri.parse(shareObject.shareUrl))
            // A non-null title becomes a hashtag by prefixing "#", so a title of "Game" becomes
            // "#Game".
            shareObject.title?.apply {
                linkContentBuilder.setShareHashtag(ShareHashtag.Builder().setHashtag("#${shareObject.title}").build())
            }
            // The description is attached as the quoted text of the link post.
            shareObject.des?.apply {
                linkContentBuilder.setQuote(shareObject.des.toString())
            }
            // A fresh dialog is built for each share, and its callback is registered on the shared
            // manager under shareRequestCode.
            ShareDialog(activity).apply {
                registerCallback(callbackManager,
                        object : FacebookCallback<Sharer.Result> {
                            override fun onSuccess(result: Sharer.Result) {
                                LyLog.d("Facebook分享成功")
                                successCallback?.invoke()
                            }

                            override fun onCancel() {
                                LyLog.d("Facebook分享取消")
                                cancelCallback?.invoke()
                            }

                            override fun onError(e: FacebookException) {
                                LyLog.e("Facebook分享异常:" + e.localizedMessage)
                                // The fixed text is used when the exception carries no localized
                                // message.
                                failCallback?.invoke(e.localizedMessage ?: "Share error!")
                            }
                        },shareRequestCode)
            }.show(linkContentBuilder.build())
        } else {
            // The message is looked up by resource name, so the string resource must exist under
            // this name.
            val msg = ResourceUtil.findStringByName(activity,"tips_fb_share_needfbclient")
            LyToast.showLongTimeToast(activity, msg)
            failCallback?.invoke(msg)
        }

    }

    private fun shareImage(activity: Activity,
                           shareObject: ShareObject,
                           successCallback: (() -> Unit)? = null,
                           cancelCallback: (() -> Unit)? = null,
                           failCallback: ((errMsg: String) -> Unit)? = null) {
        LyLog.d("分享图片path：" + shareObject.imgPath)
        if (ShareDialog.canShow(SharePhotoContent::class.java)) {
            // The non-null assertion relies on share() calling this only when imgPath is
            // non-empty. The image is decoded against the screen width of the application context.
            val bitmap = ResourceUtil.decodeBitmap(shareObject.imgPath!!,
                    ScreenUtil.getInstance(ContextUtil.getApplicationContext()).screenWidth)
            // A null bitmap skips the dialog and goes to the run branch below, which shows a toast
            // and calls failCallback.
            bitmap?.apply {
                val sharePhoto = SharePhoto.Builder().setBitmap(this).build()

                val photoContentBuilder = SharePhotoContent.Builder().addPhoto(sharePhoto)

                // Photo shares carry only the hashtag; the description is not attached here.
                shareObject.title?.apply {
                    photoContentBuilder.setShareHashtag(ShareHashtag.Builder().setHashtag("#${shareObject.title}").build())
                }

                ShareDialog(activity).apply {
                    registerCallback(callbackManager,
                            object : FacebookCallback<Sharer.Result> {
                                override fun onSuccess(result: Sharer.Result) {
                                    LyLog.d("Facebook分享成功")
                                    successCallback?.invoke()
                                }

                                override fun onCancel() {
                                    LyLog.d("Facebook分享取消")
                                    cancelCallback?.invoke()
                                }

                                override fun onError(e: FacebookException) {
                                    LyLog.e("Facebook分享异常:" + e.localizedMessage)
                                    failCallback?.invoke(e.localizedMessage ?: "Share error!")
                                }
                            },shareRequestCode)
                }.show(photoContentBuilder.build())
            } ?: run {
                LyLog.e("读取图片失败")
                LyToast.showLongTimeToast(activity, "Failed to read photo!")
                failCallback?.invoke("Failed to read photo!")
            }
        } else {
            val msg = ResourceUtil.findStringByName(activity,"tips_fb_share_needfbclient")
            LyToast.showLongTimeToast(activity, msg)
            failCallback?.invoke(msg)
        }
    }

    /**
     * Attempts silent token retrieval; both failure and error fall back to interactive logIn, so
     * the user is prompted only when this yields nothing.
     */
    private fun retrieveLoginStatus(activity: Activity, fragment: Fragment?) {
        RunnableHandler.runOnUiThread {
            LoginManager.getInstance().retrieveLoginStatus(activity, object : LoginStatusCallback {
                override fun onCompleted(accessToken: AccessToken) {
                    onObtainedAccessToken(accessToken, activity, fragment)
                }

                override fun onFailure() {
                    LyLog.e("No access token could be retrieved for the user！")
                    logIn(activity, fragment)
                }

                override fun onError(exception: Exception) {
                    LyLog.e("An error occurred when retrieve access token for the user！")
                    logIn(activity, fragment)
                }
            })
        }

    }

    /**
     * Runs on the UI thread and reports cancel and error directly, while success goes through
     * onObtainedAccessToken.
     */
    internal fun logIn(activity: Activity, fragment: Fragment?) {
        RunnableHandler.runOnUiThread {
            val callback = object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val accessToken = result.accessToken
                    onObtainedAccessToken(accessToken, activity, fragment)
                }

                override fun onCancel() {
                    LyLog.e("用户取消FB授权！")
                    makeThirdAuthResult(ThirdAuthResult(failCode = CommonStatusCode.CANCEL.code, failMsg = CommonStatusCode.CANCEL.des) )
                }

                override fun onError(error: FacebookException) {
                    // Starts from the generic AUTHFAIL description and is replaced by the
                    // exception message when that message is non-empty.
                    var theDes: String? = AccountStatusCode.AUTHFAIL.des
                    if (!TextUtils.isEmpty(error.message)) {
                        LyLog.e("FB登录失败,exception:" + error.message)
                        theDes = error.message
                    }
                    makeThirdAuthResult(ThirdAuthResult(failCode = AccountStatusCode.AUTHFAIL.code, failMsg = theDes))
                }
            }

            // Registering the callback before launching login is what lets callbackManager deliver
            // the result; each call registers again.
            LoginManager.getInstance().registerCallback(callbackManager,callback)
            // Only the public_profile read permission is requested.
            val permissionList = listOf<String>("public_profile")
            // When a fragment is given, login is launched from it so that its result goes to that
            // fragment; otherwise the activity is used.
            fragment?.let {
                LoginManager.getInstance().logInWithReadPermissions(it, permissionList)

            }?:run {
                LoginManager.getInstance().logInWithReadPermissions(activity, permissionList)
            }
        }

    }

    override suspend fun reqAuth(activity: Activity, fragment: Fragment?): ThirdAuthResult {
        // Token checks and login are posted to the UI thread, and their outcome reaches the caller
        // only through makeThirdAuthResult.
        RunnableHandler.runOnUiThread {
            // An active current token is reused without any UI. Otherwise silent retrieval is
            // tried first and interactive login last.
            if (AccessToken.isCurrentAccessTokenActive() && AccessToken.getCurrentAccessToken() != null) {
                val accessToken = AccessToken.getCurrentAccessToken()!!

                onObtainedAccessToken(accessToken, activity,fragment)
            } else {
                retrieveLoginStatus(activity, fragment)
            }
        }

        // Returns whatever the interface's default reqAuth yields for this request.
        return super.reqAuth(activity,fragment)
    }

    internal fun onObtainedAccessToken(accessToken: AccessToken, activity: Activity, fragment: Fragment?) {
        RunnableHandler.runOnUiThread {
            // An expired token logs the user out and reports AUTHFAIL instead of returning a stale
            // token.
            if (accessToken.isExpired) {
                LyLog.d("FB授权失败！")
                undoAuth(activity, fragment, null)
                makeThirdAuthResult(ThirdAuthResult(failCode = AccountStatusCode.AUTHFAIL.code, failMsg = AccountStatusCode.AUTHFAIL.des))
            } else {
                LyLog.d("FB登录成功,UserId:" + accessToken.userId)
                // Id collection is asynchronous, so the result is reported from the listener once
                // every page has been merged.
                if (needOpenIdsTurbo) {
                    getIds(accessToken, null, object : GetIdsListener {
                        override fun onGet(ids: IdsSortTreeMap) {
                            LyLog.d(GsonUtil.instance.toJson(ids))
                            // LinkedHashMap keeps the map's descending id order in the reported
                            // result.
                            makeThirdAuthResult(ThirdAuthResult(accessToken.userId, accessToken.token, LinkedHashMap(ids)))
                        }
                    })
                } else {
                    makeThirdAuthResult(ThirdAuthResult(accessToken.userId, accessToken.token))
                }
            }
        }

    }

    //根据获取到的AccessToken 来获取Ids
    private fun getIds(accessToken: AccessToken, after: String? = null, getIdsListener: GetIdsListener) {
        // Issues one Graph page request for /me/ids_for_business, using the after cursor when
        // given. It recurses for later pages, so the caller's listener receives all pages merged.
        RunnableHandler.runOnUiThread {
            val graphRequest: GraphRequest = GraphRequest.newMeRequest(accessToken) { jsonObject: JSONObject?, graphResponse: GraphResponse? ->
                val allIdsObj = IdsSortTreeMap.new()
                try {
                    jsonObject?.let {
                        val datas = it.optJSONArray("data")
                        datas?.let {
                            for (index in 0 until (it.length())) {
                                val childObj = it.get(index) as JSONObject
                                val id = childObj.optString("id")
                                // If an entry has no app object, this line throws, and the catch
                                // below delivers the ids gathered so far.
                                val appId = (childObj.optJSONObject("app")).optString("id")
                                // A repeated id keeps the app id from the last entry read.
                                allIdsObj.put(id, appId)
                            }
                        }

                        val paging = it.optJSONObject("paging")
                        paging?.let {
                            val next = it.optString("next")
                            // An empty next link marks the last page, so the ids collected so far
                            // are delivered.
                            if (TextUtils.isEmpty(next)) {
                                //没有下一页
                                getIdsListener.onGet(allIdsObj)
                            } else {
                                //有下一页
                                val cursors = it.optJSONObject("cursors")
                                // Without an after cursor there is no way to request the next
                                // page, so collection stops here.
                                if (cursors == null || TextUtils.isEmpty(cursors.optString("after"))) {
                                    getIdsListener.onGet(allIdsObj)
                                } else {
                                    // This page's ids are merged with those of every following
                                    // page before being passed up. For example, page one {3, 1}
                                    // plus page two {2} reaches the caller as {3, 2, 1}.
                                    getIds(accessToken, cursors.optString("after"), object : GetIdsListener {
                                        override fun onGet(ids: IdsSortTreeMap) {
                                            allIdsObj.putAll(ids)
                                            getIdsListener.onGet(allIdsObj)
                                        }
                                    })
                                }
                            }
                        } ?: run {
                            // No paging block means there is a single page, which is delivered as
                            // it is.
                            getIdsListener.onGet(allIdsObj)
                        }
                    } ?: run {
                        // A null response body delivers an empty map, so the auth flow still
                        // completes.
                        getIdsListener.onGet(allIdsObj)
                    }
                } catch (throwable: Throwable) {
                    // Any failure while parsing still calls the listener, so onObtainedAccessToken
                    // always gets to report a result.
                    throwable.printStackTrace()
                    getIdsListener.onGet(allIdsObj)
                }
            }

            val bundle: Bundle = Bundle()
            // The first page is requested without a cursor; later pages pass the cursor from the
            // previous response.
            if (!TextUtils.isEmpty(after)) {
                bundle.putString("after", after)
            }

            // Replaces the path of the /me request, so the callback above parses ids_for_business
            // data rather than the user profile.
            graphRequest.setGraphPath("/me/ids_for_business")
            graphRequest.setParameters(bundle)
            graphRequest.executeAsync()
        }
    }

    /**
     * Logs out through LoginManager, then invokes the callback directly on the same thread.
     */
    override fun undoAuth(activity: Activity, fragment: Fragment?, callback: (() -> Unit)?) {
        LoginManager.getInstance().logOut()

        callback?.invoke()
    }

    override fun share(shareObject: ShareObject,
                       activity: Activity,
                       successCallback: () -> Unit,
                       cancelCallback: () -> Unit,
                       failCallback: (errMsg: String) -> Unit) {
        val shareUrl = shareObject.shareUrl
        val imgPath = shareObject.imgPath

        // A share URL takes precedence over an image path. If both are empty, nothing is shown and
        // none of the callbacks is invoked.
        if (!TextUtils.isEmpty(shareUrl)) {
            //分享连接
            shareUrl(activity,shareObject, successCallback, cancelCallback, failCallback)
        } else if (!TextUtils.isEmpty(imgPath)) {
            //分享图片
            shareImage(activity,shareObject, successCallback, cancelCallback, failCallback)
        }
    }


    /** Facebook ids_for_business 集合（id -> 应用 id，按 id 数值从大到小排序） */
    class IdsSortTreeMap(comparator: Comparator<String>) : TreeMap<String, String>(comparator) {

        companion object {
            fun new(): IdsSortTreeMap {
                // Keys are ordered by numeric value, largest first, so "10" comes before "9". If
                // either key does not parse as a long, plain string order is used in reverse.
                // Numerically equal strings such as "007" and "7" count as the same key.
                return IdsSortTreeMap(Comparator { t1: String, t2: String ->
                    try {
                        if (t2.toLong() > t1.toLong()) return@Comparator 1
                        if (t2.toLong() < t1.toLong()) return@Comparator -1
                        return@Comparator 0
                    } catch (throwable: Throwable) {
                        return@Comparator t2.compareTo(t1)
                    }
                })
            }
        }

    }

    /** 获取Facebook通信凭证集合 */
    interface GetIdsListener {
        /**
         * Called once per getIds chain, with the ids from the current page and all later pages
         * merged.
         */
        fun onGet(ids: IdsSortTreeMap)
    }

}
