/*
 * Singleton SDK entry point: it forwards Activity callbacks to the application, runs one init
 * request, and makes login and pay wait until init and login have succeeded. Init starts from
 * initSdk, which login() or onGameActivityResumed call. initSdk runs the request in a coroutine,
 * keeps the result, and then either reports success or shows a retry dialog. init() stores the
 * listener and acts on whatever init state already exists. A login requested too early is queued
 * in isWaitToLogin, and callbackInitSuccess runs it later. The isLoging and isPaying flags stop
 * repeat calls; a result clears them, and so does a 2-second timer.
 */
package com.brirator.sdk.entrance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.brirator.appevents.AppEventsPresenter
import com.brirator.core.common.inf.IThirdAuthPresenter
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PayStatusCode
import com.brirator.core.common.share.ShareObject
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.LyUtils
import com.brirator.core.common.util.NetworkUtils
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.ScreenUtil
import com.brirator.core.ui.widget.webview.WebDialog
import com.brirator.core.widget.LyDialog
import com.brirator.core.widget.LyLoading
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.SplashView
import com.brirator.data.DataManager
import com.brirator.facebook.FacebookPresenter
import com.brirator.firebase.FirebaseRemoteConfigHelper
import com.brirator.sdk.SdkApplication
import com.brirator.sdk.entrance.listener.SdkListener
import com.brirator.task.CommonDataDepot
import com.brirator.task.HeartbeatPresenter
import com.brirator.task.InitTaskPresenter
import com.brirator.task.bean.PaymentInfo
import com.brirator.task.bean.RoleInfo
import com.brirator.task.bean.request.ReqInitData
import com.brirator.task.bean.response.ReqInitResult
import com.brirator.task.inf.IStorePayPresenter
import com.brirator.ui.SdkUiPresenter
import com.brirator.ui.presenter.ISdkUiPresenter
import java.util.Locale

class LySDKManager private constructor() : BriraTorSdk() {
    /**
     * Set in handleInitFailed to the opposite of what LyDialog.showDialog returns.
     */
    private var needTohandleInitFailed: Boolean = false //标记是否需要处理初始化失败
    /**
     * Set when login() runs before init has succeeded; callbackInitSuccess checks it and calls
     * login() again, and login() clears it once it goes ahead.
     */
    private var isWaitToLogin: Boolean = false
    /**
     * Only handleInitSuccess sets this to true; nothing shown here sets it back to false.
     */
    private var isInited: Boolean = false
    private var isIniting: Boolean = false //标记是否正在初始化
    private var isLoging: Boolean = false //标记是否正在登录
    private var isPaying: Boolean = false //标记是否正在支付
    private val sdkUiPresenter: ISdkUiPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SdkUiPresenter.instance }
    /**
     * Only initSdk and callbackInitSuccess check isInitialized first; the other listener calls
     * need init() to have run already.
     */
    private lateinit var sdkListener: SdkListener
    /**
     * The last init response, kept so handleInitFailed can show the server's message.
     */
    private var reqInitResult: ReqInitResult? = null

    /**********************************单例组件********************************/
    companion object {
        /**
         * The lazy SYNCHRONIZED delegate creates the single instance on first access, even when
         * several threads reach it at once.
         */
        @JvmStatic
        val instance: LySDKManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LySDKManager()
        }
    }

    /**
     * Wraps the base context through ResourceUtil.changeLocale, passing null as its second
     * argument.
     */
    override fun attachBaseContext(context: Context): Context {
        return ResourceUtil.changeLocale(context, null)
    }

    override fun onWindowFocusChanged(activity: Activity, hasFocus: Boolean) {
        // Acts only when focus is gained, so the navigation bar is hidden again after a dialog or
        // system UI hands focus back.
        if (hasFocus) {
            //隐藏底部导航栏
            ScreenUtil.getInstance(activity).hideNavigationBar(activity.window)
        }
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val application = activity.application
        // Forwards only when the Application is an SdkApplication; for any other Application the
        // result is dropped.
        if (application is SdkApplication) {
            application.onActivityForResult(
                activity, requestCode, resultCode, data
            )
        }
    }

    override fun showExitDialog(activity: Activity) {
        RunnableHandler.runOnUiThread {
            // If a WebDialog is open, this call closes it and returns without asking to exit, so
            // closing the web dialog comes before the exit prompt.
            if (WebDialog.isShowing) {
                WebDialog.close()
                return@runOnUiThread
            }
            val exitConfirmCancel = ResourceUtil.findStringByName("tips_exit_cancel")
            val exitOk = ResourceUtil.findStringByName("tips_exit_ok")
            val tips = ResourceUtil.findStringByName("tips_exit")
            // onExit receives 0 for the confirm button and -1 for the cancel button.
            LyDialog.showDialog(activity, tips, exitOk,
                {
                    sdkListener.onExit(0)
                },
                exitConfirmCancel,
                {
                    sdkListener.onExit(-1)
                }
            )
        }
    }

    override val loginUid: String?
        get() {
            // Returns null until a login result has been stored in loginResultLiveData.
            val loginResult = CommonDataDepot.loginResultLiveData.value
            return loginResult?.platformUId
        }

    override fun showSplashView(
        activity: Activity,
        splashFinishListener: SplashView.SplashFinishListener?
    ) {
        RunnableHandler.runOnUiThread {
            // The wrapper lets callers pass a null listener; onFinish then does nothing.
            SplashView.showSplashView(activity, object : SplashView.SplashFinishListener {
                override fun onFinish() {
                    splashFinishListener?.onFinish()
                }
            })
        }
    }


    override fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val application = activity.application
        // Forwarded the same way as onActivityResult, so only an SdkApplication receives
        // permission results.
        if (application is SdkApplication) {
            application.onActivityPermissionResult(
                activity,
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    override fun init(activity: Activity, sdkListener: SdkListener) {
        RunnableHandler.runOnUiThread {
            this.sdkListener = sdkListener
            // If init already succeeded, the success callback is sent again after 200 ms. If init
            // is running, a loading view is shown and initSdk's onComplete reports the result. If
            // neither flag is set, the failure dialog appears; its retry button calls initSdk.
            if (isInited) {
                //延迟200ms进行回调
                RunnableHandler.postDelayed({
                    callbackInitSuccess()
                }, 200)
            } else if (isIniting) {
                LyLoading.showLoading(activity)
            } else {
                handleInitFailed(activity)
            }
        }
    }

    internal fun initSdk() {
        // This check stops a second request while one is running and skips any request after
        // success.
        if (!isIniting && !isInited) {
            IThirdAuthPresenter.setUp()
            IStorePayPresenter.initStorePay()
            isIniting = true
            // Loading is shown only after init() has supplied a listener, meaning the game has
            // asked for init.
            if (this::sdkListener.isInitialized) {
                LyDialog.hideDialog()
                LyLoading.hideLoading()
                LyLoading.showLoading(ContextUtil.getCurrentActivity())
            }

            RunnableHandler.runWithCoroutine(
                onNext = {
                    InitTaskPresenter.sdkInit(ReqInitData())
                },
                onComplete = {
                    isIniting = false
                    LyLoading.hideLoading()
                    LyDialog.hideDialog()
                    reqInitResult = it
                    if (it.res.isSuccess()) {
                        // handleInitSuccess sets isInited before callbackInitSuccess runs any
                        // queued login, so that login sees init as done and does not queue itself
                        // again.
                        handleInitSuccess(it)
                        callbackInitSuccess()
                    } else if (this::sdkListener.isInitialized) {
                        // With no listener yet, a failure shows nothing; init() or the next
                        // onGameActivityResumed handles it instead.
                        handleInitFailed(ContextUtil.getGameActivity())
                    }
                }
            )
        }
    }

    private fun handleInitSuccess(bean: ReqInitResult) {
        // postValue hands the config to observers on the main thread, so it works from any thread.
        CommonDataDepot.configLiveData.postValue(bean)
        isInited = true
        IStorePayPresenter.querySkuDetails(bean)
    }

    private fun handleInitFailed(activity: Activity) {
        val msg = reqInitResult?.res?.msg
        // 服务端消息过短时使用默认提示
        val tips = if (msg != null && msg.length >= 5) msg else ResourceUtil.findStringByName("tips_init_failed")
        val initFailConfirm = ResourceUtil.findStringByName("tips_init_try")
        val tipsWifiSetting = ResourceUtil.findStringByName("tips_init_wifi_setting")
        // The first button opens Wi-Fi settings and the second retries initSdk.
        needTohandleInitFailed = !LyDialog.showDialog(activity, tips, tipsWifiSetting, { NetworkUtils.toWifiSettings(activity) },
            initFailConfirm, { initSdk() })
    }


    private fun callbackInitSuccess() {
        LyLoading.hideLoading()
        LyDialog.hideDialog()
        // The success callback is skipped when init finishes before init() has supplied a
        // listener; init() sends it later through its isInited branch.
        if (this::sdkListener.isInitialized) {
            sdkListener.onInitSuccess()
        }
        if (isWaitToLogin) {
            login()
        }
    }

    override fun logout() {
        RunnableHandler.runOnUiThread {
            // The heartbeat stops and the listener is told only after sdkUiPresenter finishes
            // logging out.
            sdkUiPresenter.logout {
                HeartbeatPresenter.cancelHeartbeat()
                sdkListener.onLogoutSuccess()
            }
        }
    }

    override fun login() {
        RunnableHandler.runOnUiThread {
            // A login before init starts init, then queues itself below.
            if (!isInited && !isIniting) {
                initSdk()
            }
            if (!isInited) {
                isWaitToLogin = true
                return@runOnUiThread
            }
            // Ignores taps while a login is already running.
            if (isLoging) return@runOnUiThread
            LyLoading.showLoading(ContextUtil.getCurrentActivity())
            isWaitToLogin = false
            isLoging = true
            //2秒后解除登录锁定
            RunnableHandler.postDelayed({
                isLoging = false
            }, 2000)

            sdkUiPresenter.login(loginCallback = { result ->
                LyLoading.hideLoading()
                isLoging = false
                val isLoginSuccess = result.res.isSuccess()
                if (isLoginSuccess) {
                    // On success the heartbeat starts and DataManager stores the platform ids
                    // before the game receives secondToken.
                    HeartbeatPresenter.startHeartbeat()
                    DataManager.getInstance()
                        .setLoginInfo(result.platformId, result.platformUId)
                    sdkListener.onLoginSuccess(result.secondToken)
                } else {
                    sdkListener.onLoginFail(result.res.code, result.res.msg)
                }
            })
        }
    }

    override fun userCenter() {
        RunnableHandler.runOnUiThread {
            sdkUiPresenter.userCenter(logoutCallback = {
                HeartbeatPresenter.cancelHeartbeat()
                sdkListener.onLogoutSuccess()
            })
        }
    }


    override fun updateRoleInfo(roleInfo: RoleInfo) {
        CommonDataDepot.roleInfoLiveData.postValue(roleInfo)
        DataManager.getInstance().setRoleInfo(roleInfo.serverId, roleInfo.roleId)
        // updateRoleInfo, onCreateRole and onLoginServer all store the role the same way and
        // differ only in the event id they send.
        sensorsTrack("10006", roleInfo.toDataMap())
    }

    override fun onCreateRole(roleInfo: RoleInfo) {
        CommonDataDepot.roleInfoLiveData.postValue(roleInfo)
        DataManager.getInstance().setRoleInfo(roleInfo.serverId, roleInfo.roleId)
        sensorsTrack("10005", roleInfo.toDataMap())
    }

    override fun onLoginServer(roleInfo: RoleInfo) {
        CommonDataDepot.roleInfoLiveData.postValue(roleInfo)
        DataManager.getInstance().setRoleInfo(roleInfo.serverId, roleInfo.roleId)
        sensorsTrack("10007", roleInfo.toDataMap())
    }

    /**
     * This method has an empty body, so a server-login failure is neither recorded nor tracked.
     */
    override fun onLoginServerFail(code: String, msg: String) {
    }

    override fun onCreateRoleFail(code: String, msg: String) {
        // Sends the same event id as onCreateRole, but with platformUId, when it exists, plus the
        // error code and message.
        val extMap = HashMap<String, String>()
        CommonDataDepot.loginResultLiveData.value?.platformUId?.let {
            extMap["platformUId"] = it
        }
        extMap["eCode"] = code
        extMap["eMsg"] = msg
        sensorsTrack("10005", extMap)
    }

    override fun pay(paymentInfo: PaymentInfo) {
        RunnableHandler.runOnUiThread {
            // A missing login result counts as not logged in, and the payment fails at once with
            // code -1.
            val isLogin = CommonDataDepot.loginResultLiveData.value?.res?.isSuccess() ?: false
            if (!isLogin) {
                sdkListener.onPayFail(paymentInfo.gameExt, -1, "Please log in first!")
                return@runOnUiThread
            }

            // Drops a repeat pay request; the flag clears when the result arrives or after 2
            // seconds.
            if (isPaying) return@runOnUiThread
            isPaying = true
            RunnableHandler.postDelayed({
                isPaying = false
            }, 2000)
            // loginResultLiveData.value is non-null here, because the login check above returns
            // early otherwise.
            paymentInfo.platformUId = CommonDataDepot.loginResultLiveData.value!!.platformUId
            paymentInfo.authToken = CommonDataDepot.loginResultLiveData.value!!.authToken

            RunnableHandler.runWithCoroutine(
                onNext = {
                    IStorePayPresenter.pay(ContextUtil.getGameActivity(), paymentInfo)
                },
                onStart = {
                    LyLoading.showLoading(ContextUtil.getCurrentActivity())
                },
                onComplete = {
                    isPaying = false
                    LyLoading.hideLoading()
                    if (it.code == CommonStatusCode.SUCCESS.code) {
                        sdkListener.onPaySuccess(it.gameExt)
                    } else {
                        // Shows a toast for any failure except cancel, as long as the message is
                        // not blank.
                        if (it.code != CommonStatusCode.CANCEL.code && !it.msg.isNullOrBlank()) {
                            LyToast.showLongTimeToast(
                                ContextUtil.getCurrentActivity(),
                                it.msg!!
                            )
                        }
                        // NEEDBIND also opens the account-binding flow; onPayFail is still sent
                        // afterwards.
                        if (it.code == PayStatusCode.NEEDBIND.code) {
                            sdkUiPresenter.bindAccountFromPayment()
                        }
                        sdkListener.onPayFail(it.gameExt, it.code, it.msg)
                    }
                }
            )
        }
    }


    override fun share(shareObject: ShareObject) {
        RunnableHandler.runOnUiThread {
            // The platform is upper-cased with Locale.ENGLISH, so "fb" matches "FB" on any device
            // locale; "KK", any other value and null send no callback.
            when (shareObject.sharePlatform?.uppercase(Locale.ENGLISH)) {
                "FB" -> {
                    //分享
                    FacebookPresenter.instance.share(shareObject, ContextUtil.getGameActivity(),
                        successCallback = {
                            sdkListener.onShareSuccess(shareObject.sharePlatform!!)
                        },
                        cancelCallback = {
                            sdkListener.onShareCancel(shareObject.sharePlatform!!)
                        },
                        failCallback = {
                            LyLog.e("onShareError:${it}")
                            sdkListener.onShareError(shareObject.sharePlatform!!)
                        })
                }
                "KK" -> {

                }
            }
        }
    }

    override fun rateUs() {
        RunnableHandler.runOnUiThread {
            val cancel = ResourceUtil.findStringByName("rateus_cancel")
            val ok = ResourceUtil.findStringByName("rateus_ok")
            val tips = ResourceUtil.findStringByName("tips_rateus")
            // The OK button opens the store page, and the cancel button only closes the dialog.
            LyDialog.showDialog(ContextUtil.getGameActivity(), tips, ok, {
                openMarketDetailPage()
            }, cancel, {
            })
        }
    }

    override fun trackEvent(
        eventName: String,
        eventToken: String?,
        extendParams: Map<String, String>?
    ) {
        AppEventsPresenter.getInstance().logEvent(
            ContextUtil.getApplicationContext(),
            eventName,
            eventToken,
            extendParams
        )
    }

    override fun sensorsTrack(eventId: String, properties: Map<String, String>) {
        DataManager.getInstance().sensorsTrack(eventId, properties)
    }

    override fun openMarketDetailPage() {
        RunnableHandler.runOnUiThread {
            LyUtils.openMarketDetailPage(ContextUtil.getGameActivity())
        }
    }

    override fun getConfig(key: String, valueType: String, defaultVal: Any?): Any? {
        var value = defaultVal
        // Any Throwable from the remote-config lookup is swallowed, and defaultVal is returned.
        try {
            value = FirebaseRemoteConfigHelper.instance.getConfig(key, valueType, defaultVal)
            LyLog.d(" getConfig key:$key valueType:$valueType defaultVal:$defaultVal value:${value}")
        } catch (e: Throwable) {

        }
        return value
    }

    fun onGameActivityResumed(activity: Activity) {
        // Clears leftover loading views and dialogs on resume, but only when no login or payment
        // is still showing its own.
        if (isInited && !isLoging && !isPaying) {
            LyLoading.hideLoading()
            LyDialog.hideDialog()
        }
        // Resuming the game Activity starts init again if no request is running and none has
        // succeeded, for example after a failed attempt.
        if (!isInited && !isIniting) {
            initSdk()
        }
    }
}
