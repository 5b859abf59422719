/*
 * Single shared instance that runs the login, logout, user center and account binding flows
 * between the game and the SDK pages. Each public call stores the game's callback in a field, then
 * starts SdkUiActivity through an intent carrying a page tag. onLogin and userLoginCancel close
 * that activity and pass the result to the stored login callback after a short delay. The logout
 * callback is one field shared by logout and userCenter, and saved login data in SharedPreferences
 * chooses the login page and which third-party auth logout revokes.
 */
package com.brirator.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.inf.IThirdAuthPresenter
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXLoading
import com.brirator.task.CommonDataDepot
import com.brirator.task.bean.response.BaseResult
import com.brirator.task.bean.response.LoginResult
import com.brirator.ui.presenter.ISdkUiPresenter
import com.brirator.ui.widget.LoginSuccessTips
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class SdkUiPresenter: ISdkUiPresenter {

    /**
     * Set by both logout and userCenter; the latest call replaces the earlier callback.
     */
    var logoutCallback: (() -> Unit)? = null
    var loginCallback: ((LoginResult) -> Unit)? = null


    /**
     *  关闭SdkUi相关页面
     */
    internal fun closeSdkUi() {
        // The loading overlay is hidden even when no SDK activity is open.
        LyXLoading.hideLoading()
        val curActivity = SdkUiActivity.sdkUiActivity
        if (curActivity != null) {
            // Cleared before finish, so a second call finds null and does nothing, and the
            // activity's onDestroy check finds the field already cleared.
            SdkUiActivity.sdkUiActivity = null
            curActivity.finish()
        }
    }

    /**
     *  启动指定的SdkUi Activity并显示相应的Fragment
     */
    private fun openUI(page: String, data: Bundle? = null) {
        val intent = Intent()
        // The action alone would match any app; limiting the intent to the current package keeps
        // it to this app's activity.
        intent.setPackage(ContextUtil.currentActivity.packageName)
        intent.action = "com.brirator.action.login"
        intent.putExtra("KEY_ACTIVITY_PAGE", page)
        if(data != null) {
            intent.putExtras(data)
        }
        // SINGLE_TOP delivers to an already-top SdkUiActivity through onNewIntent instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        ContextUtil.currentActivity.startActivity(intent)
        ContextUtil.currentActivity.overridePendingTransition(0, 0)
    }

    /**
     *  处理用户取消登录事件
     */
    internal fun userLoginCancel() {
        // A cancel goes through the same close-and-deliver path as a real login, carrying the
        // CANCEL code and text.
        val loginResult = LoginResult(BaseResult(CommonStatusCode.CANCEL.code, CommonStatusCode.CANCEL.des))
        closeSdkUi()
        doLoginCallback(loginResult)
    }

    /************************************************************
     *    供游戏接口(login、logout、userCenter)
     ***********************************************************/
    override fun login(loginCallback: (LoginResult) -> Unit) {
        // Calls from other threads are re-posted to the main thread, so the callback field and the
        // activity launch are only touched there.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            RunnableHandler.runOnUiThread { login(loginCallback) }
            return
        }
        this.loginCallback = loginCallback
        // A saved platform token opens quick login; a missing or empty token opens the login home
        // page.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("lastLoginPlatformToken")))
            openUI("TAG_PAGE_LOGIN_QUICK")
        else
            openUI("TAG_PAGE_LOGIN_HOME")
    }

    /**
     *  处理登录回调并将结果传递给游戏
     */
    internal fun onLogin(loginResult: LoginResult) {
        closeSdkUi()
        doLoginCallback(loginResult)
    }

    /**
     *  调用登录回调接口，同时显示登录成功提示
     */
    private fun doLoginCallback(loginResult: LoginResult) {
        // Runs 360 ms later on the handler and reads loginCallback at that moment, so a result
        // arriving with no stored callback is dropped.
        RunnableHandler.postDelayed( {
            loginCallback?.let {
                if (loginResult.res.isSuccess()) {
                    // Platforms not listed below get the platform icon.
                    val platformDef = PlatformDef.getPlatformDefById(loginResult.platformId)
                    val loginTypeIco = when (platformDef) {
                        PlatformDef.PT -> R.drawable.icon_login_platform
                        PlatformDef.GUEST -> R.drawable.icon_login_guest
                        PlatformDef.FB -> R.drawable.icon_login_facebook
                        PlatformDef.GP -> R.drawable.icon_login_google
                        PlatformDef.HUAWEI -> R.drawable.icon_login_huawei
                        PlatformDef.OPPO -> R.drawable.icon_login_oppo
                        PlatformDef.QOO -> R.drawable.icon_login_qoo
                        else -> R.drawable.icon_login_platform
                    }
                    // The nickname resource name is built from the lowercased platform name, e.g.
                    // a platformName of "Abc" looks up "nickname_abc".
                    val tips = String.format(ResourceUtil.findStringByName("tips_login_success"), ResourceUtil.findStringByName("nickname_${platformDef.platformName.lowercase(
                        Locale.getDefault())}"))
                    // Shown on the game's activity, because the SDK activity has just been closed.
                    LoginSuccessTips(ContextUtil.gameActivity).show(ContextUtil.gameActivity, loginTypeIco, tips)
                }
                // The callback is single-use, so later results are dropped until login is called
                // again. It is cleared first, so a login called from the callback keeps its own.
                loginCallback = null
                // 调用登录回调，将登录的结果传递给游戏
                it.invoke(loginResult)
            }
        }, 360)
    }

    /**
     * 退出登录
     */
    override fun logout(logoutCallback: () -> Unit) {
        this.logoutCallback = logoutCallback
        // 第三方登录取消授权
        undoThirdAuth()
        // Must come after undoThirdAuth, which reads lastLoginPlatformType before this clears it.
        clearQuickLoginData()
        // 关闭sdkui相关页面
        closeSdkUi()
        // 清除登录信息
        CommonDataDepot.loginResultLiveData.postValue(null)
        // 清除角色信息
        CommonDataDepot.roleInfoLiveData.postValue(null)
        // Invoked 300 ms later from whatever callback the field holds then, and cleared after, so
        // each callback runs at most once.
        RunnableHandler.postDelayed({
            this.logoutCallback?.let {
                // 调用回调，将结果传递给游戏
                it.invoke()
            }
            this.logoutCallback = null
        } , 300)

    }

    /**
     * 第三方登录的取消授权
     */
    internal fun undoThirdAuth() {
        // PT, GUEST and UNDEFINED have no third-party grant to revoke; any other platform is
        // revoked by its name.
        val platformId = SharedPreferencesUtils.getInt("lastLoginPlatformType")
        val platformDef = PlatformDef.getPlatformDefById(platformId)
        when (platformDef) {
            PlatformDef.PT, PlatformDef.GUEST, PlatformDef.UNDEFINED -> {
                //非第三方登录，无需取消授权
            }
            else -> { //其他第三方登录的处理
                IThirdAuthPresenter.undoAuth(platformDef.platformName, ContextUtil.currentActivity)
            }
        }
    }

    /**
     * 清除记住的邮箱、密码
     */
    internal fun clearSavedPwd(lastLoginEmail: String) {
        // The email is written back while both password keys are set to null.
        val map = ArrayMap<String, Any?>()
        map["lastLoginEmail"] = lastLoginEmail
        map["lastLoginPwdLength"] = null
        map["lastLoginPwd"] = null
        SharedPreferencesUtils.setMap(map)
    }

    /**
     * 清除快速登录信息
     */
    internal fun clearQuickLoginData() {
        // Clears the token that login checks for quick login and the type that undoThirdAuth
        // reads.
        val map = ArrayMap<String, Any?>()
        map["lastLoginPlatformUid"] = null
        map["lastLoginPlatformToken"] = null
        map["lastLoginPlatformType"] = null
        map["lastLoginThirdUId"] = null
        SharedPreferencesUtils.setMap(map)
    }

    override fun userCenter(logoutCallback: () -> Unit) {
        // Without a login result the user gets a toast, and the callback is neither stored nor
        // called.
        if (CommonDataDepot.loginResultLiveData.value == null) {
            LyToast.showLongTimeToast(ContextUtil.currentActivity, "Please login first!")
            return
        }
        this.logoutCallback = logoutCallback
        openUI("TAG_PAGE_USERCENTER")
    }

    /**从支付流程中绑定用户帐号**/
    override fun bindAccountFromPayment() {
        val bundle = Bundle()
        // Tells the bind page it was opened from the payment flow.
        bundle.putBoolean("isFromPayment", true)
        openUI("TAG_PAGE_BINDPT", bundle)
    }

    companion object {

        @JvmStatic
        val instance: SdkUiPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SdkUiPresenter()
        }
    }
}
