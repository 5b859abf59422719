/*
 * Validates the new password pair on the reset page and sends it to the server together with the
 * email and reset token from ResetPwdPageData. resetPwd runs validateFormData first, then runs the
 * request in a coroutine while the loading view is shown. The result handler gets the view model
 * through a WeakReference. On success it may clear the saved password and quick-login data for
 * this email and returns to the PT login page. On failure it shows the server message, or a
 * default no-response text when the message is empty.
 */
package com.brirator.ui.presenter.impl

import android.text.TextUtils
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXLoading
import com.brirator.task.UserTaskPresenter
import com.brirator.task.bean.response.OpResult
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiPresenter
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.ResetPwdFragment
import com.brirator.ui.model.ResetPwdPageData
import com.brirator.ui.presenter.IResetPwdPresenter
import java.lang.ref.WeakReference

class ResetPwdPresenter(
    override val sdkUiViewModel: SdkUiViewModel,
    override val resetPwdPageData: ResetPwdPageData
) :
    IResetPwdPresenter {
    /**
     * Set in initView; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weakFragment: WeakReference<ResetPwdFragment>
    /**
     * Built once, on first use, from the regex_pwd string resource; SYNCHRONIZED makes concurrent
     * first reads share a single Regex.
     */
    private val pwdRegex: Regex by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ResourceUtil.findStringByName("regex_pwd").toRegex()
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with one toast: empty pwd,
     * empty pwd1, mismatch, then pattern. Example: pwd "abc1" and pwd1 "abc2" pass both empty
     * checks, fail the mismatch check, and both fields are cleared.
     */
    private fun validateFormData(): Boolean {
        //校验密码
        if (TextUtils.isEmpty(resetPwdPageData.pwd.value)) {
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_pwd_empty")
            )
            return false
        }
        if (TextUtils.isEmpty(resetPwdPageData.pwd1.value)) {
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_pwd1_empty")
            )
            return false
        }
        if (resetPwdPageData.pwd.value != resetPwdPageData.pwd1.value) {
            // postValue applies the change later on the main thread, so pwd.value still holds the
            // old text right after these calls.
            resetPwdPageData.pwd.postValue("")
            resetPwdPageData.pwd1.postValue("")
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_pwd_inconformity")
            )
            return false
        }
        // Only pwd is tested because pwd1 equals it by this point; the whole string must match,
        // and a null value gives null, which != true counts as failure.
        if (resetPwdPageData.pwd.value?.matches(pwdRegex) != true) {
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_pwd_mismatch")
            )
            return false
        }
        return true
    }

    override fun initView(resetPwdFragment: ResetPwdFragment) {
        weakFragment = WeakReference(resetPwdFragment)
    }

    override fun resetPwd() {
        if (!validateFormData()) return
        // The view model is passed weakly, so it is null if it has been collected. In that case the
        // page is not popped.
        RunnableHandler.runWithCoroutine<OpResult, SdkUiViewModel>(
            {
                LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
            },
            {
                // The !! holds because validation already rejected a null or empty pwd.
                UserTaskPresenter.resetPwd(
                    resetPwdPageData.email,
                    resetPwdPageData.resetPassToken,
                    resetPwdPageData.pwd.value!!
                )
            },
            WeakReference(sdkUiViewModel),
            { resetPwdResult: OpResult?, viewModel: SdkUiViewModel? ->
                LyXLoading.hideLoading()
                // Throws if the task delivers a null result.
                if (resetPwdResult!!.res.isSuccess) {
                    val lastLoginEmail =
                        SharedPreferencesUtils.getString("lastLoginEmail")
                    // The saved password is cleared when no last email is stored or when it equals
                    // this email; a different stored email leaves it alone. Quick-login data is
                    // cleared only when the last login also used the PT platform.
                    if (lastLoginEmail.isNullOrBlank() || lastLoginEmail == resetPwdPageData.email) {
                        SdkUiPresenter.instance.clearSavedPwd(resetPwdPageData.email)
                        if (SharedPreferencesUtils.getInt("lastLoginPlatformType") == PlatformDef.PT.platformId) {
                            SdkUiPresenter.instance.clearQuickLoginData()
                        }
                    }
                    viewModel?.let {
                        // The remembered password on the PT login page is emptied only on an exact
                        // email match, unlike the clearing above, which also runs when the stored
                        // email is blank.
                        if (lastLoginEmail == resetPwdPageData.email) {
                            it.ptLoginPresenter.ptLoginPageData.lastLoginPwdLength.postValue(0)
                            it.ptLoginPresenter.ptLoginPageData.lastLoginPwd.postValue("")
                        }
                        it.popBackToPage(
                            SdkUiActivity.sdkUiActivity!!,
                            "TAG_PAGE_LOGIN_PT"
                        )
                    }
                } else {
                    // Falls back to the no-response description when the server sends no message.
                    if (!TextUtils.isEmpty(resetPwdResult.res.msg)) {
                        LyToast.showLongTimeToast(
                            ContextUtil.currentActivity,
                            resetPwdResult.res.msg!!
                        )
                    } else {
                        LyToast.showLongTimeToast(
                            ContextUtil.currentActivity,
                            CommonStatusCode.FAIL_NORESPONE.des
                        )
                    }
                }
            })
    }

}
