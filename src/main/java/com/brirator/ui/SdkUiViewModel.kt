/*
 * Drives the SDK's account screens inside SdkUiActivity: it holds one presenter per page, switches
 * pages in the fragment container by string tag, maps the back key to actions for each page, and
 * handles login results. thirdLogin picks a flow by platform and runs the auth and login steps
 * through RunnableHandler. It then hands the LoginResult to handleLoginResult, which saves the
 * last-login data to shared preferences, posts it to CommonDataDepot.loginResultLiveData, and
 * either finishes login through SdkUiPresenter or opens the bind prompt page. All navigation reads
 * the static SdkUiActivity.sdkUiActivity and its curFragment; most paths do nothing when the
 * activity is null, but thirdLogin dereferences it with !!.
 */
package com.brirator.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.inf.IThirdAuthPresenter
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXDialog
import com.brirator.core.widget.LyXLoading
import com.brirator.task.CommonDataDepot
import com.brirator.task.UserTaskPresenter
import com.brirator.task.bean.response.BaseResult
import com.brirator.task.bean.response.LoginResult
import com.brirator.ui.fragment.AlertBindFragment
import com.brirator.ui.fragment.BaseFragment
import com.brirator.ui.fragment.BindPhoneFragment
import com.brirator.ui.fragment.BindPtFragment
import com.brirator.ui.fragment.ChangePwdFragment
import com.brirator.ui.fragment.CsCenterFragment
import com.brirator.ui.fragment.FindPwdFragment
import com.brirator.ui.fragment.LoginHomeFragment
import com.brirator.ui.fragment.PtLoginFragment
import com.brirator.ui.fragment.PtRegisterFragment
import com.brirator.ui.fragment.QuickLoginFragment
import com.brirator.ui.fragment.ResetPwdFragment
import com.brirator.ui.fragment.UserCenterFragment
import com.brirator.ui.fragment.WebViewFragment
import com.brirator.ui.model.BindPhonePageData
import com.brirator.ui.model.BindPtPageData
import com.brirator.ui.model.ChangePwdPageData
import com.brirator.ui.model.CsCenterPageData
import com.brirator.ui.model.FindPwdPageData
import com.brirator.ui.model.PtLoginPageData
import com.brirator.ui.model.PtRegisterPageData
import com.brirator.ui.model.QuickLoginPageData
import com.brirator.ui.model.ResetPwdPageData
import com.brirator.ui.model.UserCenterPageData
import com.brirator.ui.presenter.IAlertBindPresenter
import com.brirator.ui.presenter.IBindPhonePresenter
import com.brirator.ui.presenter.IBindPtPresenter
import com.brirator.ui.presenter.IFindPwdPresenter
import com.brirator.ui.presenter.ILoginHomePresenter
import com.brirator.ui.presenter.IPtLoginPresenter
import com.brirator.ui.presenter.IPtRegisterPresenter
import com.brirator.ui.presenter.IQuickLoginPresenter
import com.brirator.ui.presenter.IResetPwdPresenter
import com.brirator.ui.presenter.IUserCenterPresenter
import com.brirator.ui.presenter.impl.AlertBindPresenter
import com.brirator.ui.presenter.impl.BindPhonePresenter
import com.brirator.ui.presenter.impl.BindPtPresenter
import com.brirator.ui.presenter.impl.ChangePwdPresenter
import com.brirator.ui.presenter.impl.CsCenterPresenter
import com.brirator.ui.presenter.impl.FindPwdPresenter
import com.brirator.ui.presenter.impl.LoginHomePresenter
import com.brirator.ui.presenter.impl.PtLoginPresenter
import com.brirator.ui.presenter.impl.PtRegisterPresenter
import com.brirator.ui.presenter.impl.QuickLoginPresenter
import com.brirator.ui.presenter.impl.ResetPwdPresenter
import com.brirator.ui.presenter.impl.UserCenterPresenter

/**
 * Each presenter is built with this view model as its first argument, and each page's tag string
 * is shared by showFragment, popBackToPage and onBackPressed, so a tag must be spelled the same in
 * all three.
 */
class SdkUiViewModel : ViewModel() {
    /**
     * 采用懒加载的方式，在第一次用到时再创建Presenter
     */
    val loginHomePresenter: ILoginHomePresenter by lazy { LoginHomePresenter(this, MutableLiveData<Boolean>(true)) }
    /**
     * A lazy delegate creates the presenter and its page data once per view model instance, so
     * page data lasts as long as this view model, not as long as a fragment.
     */
    val quickLoginPresenter: IQuickLoginPresenter by lazy { QuickLoginPresenter(this, QuickLoginPageData()) }
    val alertBindPresenter: IAlertBindPresenter by lazy { AlertBindPresenter(this) }
    val bindPtPresenter: IBindPtPresenter by lazy { BindPtPresenter(this, BindPtPageData()) }
    val ptLoginPresenter: IPtLoginPresenter by lazy { PtLoginPresenter(this, PtLoginPageData()) }
    val ptRegisterPresenter: IPtRegisterPresenter by lazy { PtRegisterPresenter(this, PtRegisterPageData()) }
    val findPwdPresenter: IFindPwdPresenter by lazy { FindPwdPresenter(this, FindPwdPageData()) }
    val resetPwdPresenter: IResetPwdPresenter by lazy { ResetPwdPresenter(this, ResetPwdPageData()) }
    val userCenterPresenter: IUserCenterPresenter by lazy { UserCenterPresenter(this, UserCenterPageData()) }
    /**
     * Unlike most of the others, this property and csCenterPresenter are typed as concrete classes
     * rather than interfaces.
     */
    val changePwdPresenter: ChangePwdPresenter by lazy { ChangePwdPresenter(this, ChangePwdPageData()) }
    val bindPhonePresenter: IBindPhonePresenter by lazy { BindPhonePresenter(this, BindPhonePageData()) }
    val csCenterPresenter: CsCenterPresenter by lazy { CsCenterPresenter(this, CsCenterPageData()) }

    /**
     * Preference keys for the last successful login; handleLoginResult writes the uid, token, type
     * and third-party uid keys, and reads the type key back for quick login.
     */
    companion object {
        // 沙盒中存储，标识上次游戏中成功登陆过的用户数据
        const val SP_KEY_LASTLOGINPLATFORMUID = "lastLoginPlatformUid"
        const val SP_KEY_LASTLOGINPLATFORMTOKEN = "lastLoginPlatformToken"
        const val SP_KEY_LASTLOGINPLATFORMTYPE = "lastLoginPlatformType"
        const val SP_KEY_LASTLOGINEMAIL = "lastLoginEmail"
        const val SP_KEY_LASTLOGINPWD = "lastLoginPwd"
        const val SP_KEY_LASTLOGINPWDLENGHT = "lastLoginPwdLength"
        const val SP_KEY_LASTLOGINTHIRDUID = "lastLoginThirdUId"
    }

    /**
     * Removes the activity's current fragment right away with commitNowAllowingStateLoss, so the
     * removal is already applied when the caller's next navigation step runs; any Throwable is
     * printed and swallowed.
     */
    private fun removeCurFragment() {
        try {
            SdkUiActivity.sdkUiActivity?.run {
                this.curFragment?.let { fragment ->
                    SdkUiActivity.sdkUiActivity!!
                        .supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 返回键监听
     */
    fun onBackPressed() {
        // Checks run in order: an open dialog or loading overlay is closed first, so the key never
        // changes pages while one is showing. The user center, and the bind page when it was
        // opened from payment, close the whole SDK UI. No page or the login home cancels login.
        // Reset password pops back to the account login page, and any other page pops one
        // back-stack entry.
        SdkUiActivity.sdkUiActivity?.let {
            when {
                // 正在显示弹窗
                LyXDialog.isShowing() -> LyXDialog.hideDialog()
                // 正在loading
                LyXLoading.isShowing() -> LyXLoading.hideLoading()
                "TAG_PAGE_USERCENTER" == it.curFragment?.tag -> SdkUiPresenter.instance.closeSdkUi()
                "TAG_PAGE_BINDPT" == it.curFragment?.tag && bindPtPresenter.bindPtPageData.isFromPayment -> SdkUiPresenter.instance.closeSdkUi()
                // 当前没有页面或处于登录首页
                null == it.curFragment || "TAG_PAGE_LOGIN_HOME" == it.curFragment?.tag -> SdkUiPresenter.instance.userLoginCancel()
                // 游客首次提示绑定界面或一键登陆页，返回登录首页
                "TAG_PAGE_ALERTBIND" == it.curFragment?.tag || "TAG_PAGE_LOGIN_QUICK" == it.curFragment?.tag -> {
                    // The quick-login page is added without a back-stack entry, so popping alone
                    // would not take it off screen; removing the current fragment first covers
                    // that case.
                    removeCurFragment()
                    popBackToPage(it, "TAG_PAGE_LOGIN_HOME")
                }
                "TAG_PAGE_RESETPWD" == it.curFragment?.tag -> popBackToPage(it, "TAG_PAGE_LOGIN_PT")
                else -> it.supportFragmentManager.popBackStack()
            }

        }
    }

    /**
     * Returns to pageTag if a fragment with that tag already exists, otherwise opens it fresh
     * through showFragment.
     */
    fun popBackToPage(sdkUiActivity: SdkUiActivity, pageTag: String) {
        // Popping by name only matches entries added with that name; showFragment names only the
        // TAG_PAGE_LOGIN_PT and TAG_PAGE_ALERTBIND entries.
        if (null != sdkUiActivity.supportFragmentManager.findFragmentByTag(pageTag)) {
            // 弹栈到第一页的特殊处理
            if ("TAG_PAGE_LOGIN_HOME" == pageTag) {
                // 清空栈
                sdkUiActivity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                // Flag 0 pops everything above the named entry but keeps that entry, so the page
                // with pageTag ends up on top.
                sdkUiActivity.supportFragmentManager.popBackStackImmediate(pageTag, 0)
            }
        } else {
            // Nothing to pop back to, so the page is created and shown as a forward navigation.
            showFragment(sdkUiActivity, pageTag)
        }
    }

    /**
     * 跳转Fragment
     */
    fun showFragment(sdkUiActivity: SdkUiActivity, tag: String, bundle: Bundle? = null, withAnim: Boolean = true) {
        // An empty tag is logged and ignored, with no transaction started.
        if (TextUtils.isEmpty(tag)) {
            LyLog.e("跳转的fragmentTag为空！")
            return
        }
        val currentFragment = sdkUiActivity.curFragment
        // Asking for the page already on screen is a no-op, so a repeated tap does not hide and
        // re-show the same fragment.
        if (null != currentFragment && currentFragment.isVisible && TextUtils.equals(tag, currentFragment.tag)) {
            return
        }
        // A fragment already registered under this tag is reused instead of creating a new
        // instance.
        var targetFragment = sdkUiActivity.supportFragmentManager.findFragmentByTag(tag) as BaseFragment<*>?
        val transaction = sdkUiActivity.supportFragmentManager.beginTransaction()

        // The four animation ids are, in order, enter, exit, pop-enter and pop-exit; they are
        // looked up by resource name at run time.
        if (withAnim) {
            transaction.setCustomAnimations(
                ResourceUtil.findAnimIdByName("fragment_slide_left_in"),
                ResourceUtil.findAnimIdByName("fragment_slide_left_out"),
                ResourceUtil.findAnimIdByName("fragment_slide_right_in"),
                ResourceUtil.findAnimIdByName("fragment_slide_right_out")
            )
        }
        // The current page is hidden rather than removed, so its view and state stay in place for
        // back navigation.
        if (null != currentFragment) {
            transaction.hide(currentFragment)
        }
        // Only pages added to the back stack are popped by the default back handling. Login home,
        // quick login and user center have no entry, which is why onBackPressed handles their tags
        // itself. An unknown tag returns here and the transaction is never committed.
        if (null == targetFragment) {
            // 新建fragment，部分页面加入回退栈
            when (tag) {
                "TAG_PAGE_LOGIN_HOME" -> {
                    // 加载登录首页
                    targetFragment = BaseFragment.newInstance(LoginHomeFragment::class.java)
                }
                "TAG_PAGE_LOGIN_PT" -> {
                    // 加载普通账号登陆页
                    targetFragment = BaseFragment.newInstance(PtLoginFragment::class.java)
                    // Named entry, so popBackToPage(..., "TAG_PAGE_LOGIN_PT") from the
                    // reset-password page can pop straight back to this login page.
                    transaction.addToBackStack("TAG_PAGE_LOGIN_PT")
                }
                "TAG_PAGE_LOGIN_QUICK" ->
                    // 加载一键登陆页
                    targetFragment = BaseFragment.newInstance(QuickLoginFragment::class.java)
                "TAG_PAGE_BINDPT" -> {
                    // 游客绑定Pt
                    targetFragment = BaseFragment.newInstance(BindPtFragment::class.java)
                    // Unnamed entry: the back key pops it, but popBackToPage cannot target it by
                    // name.
                    transaction.addToBackStack(null)
                }
                "TAG_PAGE_ALERTBIND" -> {
                    targetFragment = BaseFragment.newInstance(AlertBindFragment::class.java)
                    // Named so this prompt page can be found by name on the back stack.
                    transaction.addToBackStack("TAG_PAGE_ALERTBIND")
                }
                "TAG_PAGE_REGISTER" -> {
                    targetFragment = BaseFragment.newInstance(PtRegisterFragment::class.java)
                    transaction.addToBackStack(null)
                }
                "TAG_PAGE_BINDPHONE" -> {
                    targetFragment = BaseFragment.newInstance(BindPhoneFragment::class.java)
                    transaction.addToBackStack(null)
                }
                "TAG_PAGE_FINDPWD" -> {
                    targetFragment = BaseFragment.newInstance(FindPwdFragment::class.java)
                    transaction.addToBackStack(null)
                }
                "TAG_PAGE_RESETPWD" -> {
                    targetFragment = BaseFragment.newInstance(ResetPwdFragment::class.java)
                    transaction.addToBackStack(null)
                }
                "TAG_PAGE_WEBVIEW" -> {
                    targetFragment = BaseFragment.newInstance(WebViewFragment::class.java)
                    transaction.addToBackStack(null)
                }
                "TAG_PAGE_CSCENTER" -> {
                    targetFragment = BaseFragment.newInstance(CsCenterFragment::class.java)
                    transaction.addToBackStack(null)
                }
                "TAG_PAGE_CHANGEPWD" -> {
                    targetFragment = BaseFragment.newInstance(ChangePwdFragment::class.java)
                    transaction.addToBackStack(null)
                }
                "TAG_PAGE_USERCENTER" ->
                    // 加载用户中心
                    targetFragment = BaseFragment.newInstance(UserCenterFragment::class.java)
                else -> return
            }
        }
        // Lets the following lines use targetFragment as non-null.
        if (null == targetFragment) {
            return
        }
        // 尚未添加的fragment才设置参数并添加
        if (!sdkUiActivity.supportFragmentManager.fragments.contains(targetFragment)) {
            targetFragment.arguments = bundle
            transaction.add(R.id.fragment_container, targetFragment, tag)
        }
        // Called for reused fragments too, which undoes the hide applied when another page was
        // shown over them.
        transaction.show(targetFragment)
        // 提交事务
        transaction.commitAllowingStateLoss()
    }

    /**
     * On success, stores the login and either finishes it or asks the user to bind; on failure,
     * posts null and may show a toast.
     */
    fun handleLoginResult(loginResult: LoginResult) {
        if (loginResult.res.isSuccess) {
            // A quick-login result carries the quick platform id, so it is replaced by the type
            // stored from the previous login, and the real platform is saved again below.
            if (loginResult.platformId == PlatformDef.QUICK.platformId) {
                loginResult.platformId = SharedPreferencesUtils.getInt(SP_KEY_LASTLOGINPLATFORMTYPE)
            }

            // All four values go into one map so they are written in a single setMap call.
            val pairs: MutableMap<String, Any?> = ArrayMap()
            pairs[SP_KEY_LASTLOGINPLATFORMUID] = loginResult.platformUId
            pairs[SP_KEY_LASTLOGINPLATFORMTOKEN] = loginResult.platformToken
            pairs[SP_KEY_LASTLOGINPLATFORMTYPE] = loginResult.platformId
            pairs[SP_KEY_LASTLOGINTHIRDUID] = loginResult.thirdUId

            SharedPreferencesUtils.setMap(pairs)

            // postValue delivers the result to observers later, so observers can see it after
            // onLogin or the page switch below has already started.
            CommonDataDepot.loginResultLiveData.postValue(loginResult)

            // Without either flag, the user is sent to the bind prompt instead of finishing login.
            if (loginResult.isSkipBind || loginResult.isNoNeedBind) {
                SdkUiPresenter.instance.onLogin(loginResult)
            } else {
                // 跳转绑定页选择页
                SdkUiActivity.sdkUiActivity?.let {
                    // The current page is removed instead of hidden, so the bind prompt replaces
                    // it rather than stacking on it.
                    removeCurFragment()
                    showFragment(it, "TAG_PAGE_ALERTBIND")
                }
            }
        } else {
            // Observers get null as the failure signal.
            CommonDataDepot.loginResultLiveData.postValue(null)
            // Cancel and timeout fail quietly; any other failure shows a toast with the message,
            // or the numeric code when the message is null.
            if (CommonStatusCode.CANCEL.code != loginResult.res.code && CommonStatusCode.TIMEOUT.code != loginResult.res.code) {
                LyToast.showLongTimeToast(ContextUtil.currentActivity, loginResult.res.msg ?: loginResult.res.code.toString())
            }
        }
    }

    /**
     * 调用第三方登陆
     *
     * @param platformDef
     */
    fun thirdLogin(platformDef: PlatformDef) {
        // Account login needs no network call here; it only opens the login page.
        if (platformDef == PlatformDef.PT) {
            showFragment(SdkUiActivity.sdkUiActivity!!, "TAG_PAGE_LOGIN_PT")
        } else if (platformDef == PlatformDef.GUEST) {
            // onStart shows the loading view, onNext runs the guest login, and its LoginResult
            // arrives in onComplete as it. The platform id is set there before handleLoginResult
            // stores it.
            RunnableHandler.runWithCoroutine(onStart = {
                LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
            }, onNext = {
                UserTaskPresenter.guestLogin()
            }, onComplete = {
                it.platformId = platformDef.platformId
                LyXLoading.hideLoading()
                handleLoginResult(it)
            })
        } else if (platformDef == PlatformDef.GP || platformDef == PlatformDef.FB || platformDef == PlatformDef.HUAWEI || platformDef == PlatformDef.OPPO || platformDef == PlatformDef.QOO) {
            // 调用第三方平台
            RunnableHandler.runWithCoroutine(onStart = {
                // oppo 不显示loading
                if (platformDef != PlatformDef.OPPO) {
                    // OPPO gets no loading view, but onComplete still calls hideLoading for every
                    // platform in this branch.
                    LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
                }
            }, onNext = {
                // 调用第三方授权
                val needOpenIds = CommonDataDepot.configLiveData.value!!.needOpenIdsTurbo
                val reqAuth = IThirdAuthPresenter.reqAuth(needOpenIds, platformDef.platformName, ContextUtil.currentActivity)
                val loginRes: LoginResult = if (TextUtils.isEmpty(reqAuth.thirdToken)) {
                    // An empty third-party token counts as an auth failure; its fail code and
                    // message become the result, so cancel and timeout codes stay quiet in
                    // handleLoginResult.
                    LoginResult(BaseResult(reqAuth.failCode, reqAuth.failMsg))
                } else {
                    // Only here are thirdUId and thirdToken used with !!, on the path where the
                    // token was non-empty.
                    LyLog.d("第三方授权成功 thirdUId: ${reqAuth.thirdUId}")
                    // 正常登录的逻辑
                    UserTaskPresenter.thirdLogin(platformDef, reqAuth.thirdUId!!, reqAuth.thirdToken!!, reqAuth.openIds)
                }
                // 调用sdk 登录失败
                if (!loginRes.res.isSuccess) { // 撤销授权
                    // Runs for any failed result, including the auth failure built above, so the
                    // platform authorization is undone whenever login does not finish.
                    IThirdAuthPresenter.undoAuth(platformDef.platformName, ContextUtil.currentActivity)
                }
                loginRes.thirdUId = reqAuth.thirdUId
                loginRes
            }, onComplete = {
                it.platformId = platformDef.platformId
                LyXLoading.hideLoading()
                handleLoginResult(it)
                if (!it.res.isSuccess && "TAG_PAGE_LOGIN_HOME" != SdkUiActivity.sdkUiActivity?.curFragment?.tag) {
                    // handleLoginResult does not navigate on failure, so a failed third-party
                    // login started from another page returns the user to the login home.
                    SdkUiActivity.sdkUiActivity?.let { activity ->
                        showFragment(activity, "TAG_PAGE_LOGIN_HOME")
                    }
                }
            })
        }
    }
}
