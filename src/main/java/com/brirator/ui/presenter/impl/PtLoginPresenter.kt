/*
 * Drives the password-login form: initView seeds the page's LiveData from SharedPreferences and
 * wires up the password field, and ptLogin validates the form, logs in through UserTaskPresenter
 * on a coroutine and updates the saved credentials depending on the outcome. A saved password is
 * never shown; instead the field holds a placeholder of the saved length. The focus listener,
 * validateFormData and ptLogin all compare the field with lastLoginPwdPlaceholder to tell it apart
 * from typed text. Writing lastLoginPwd re-runs the observer set in initView, which refills the
 * email and resets the field to a fresh placeholder.
 */
package com.brirator.ui.presenter.impl

import android.text.TextUtils
import androidx.collection.ArrayMap
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.expand.toMd5Pwd
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXLoading
import com.brirator.task.UserTaskPresenter
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.databinding.FragmentLoginPtBinding
import com.brirator.ui.fragment.PtLoginFragment
import com.brirator.ui.model.PtLoginPageData
import com.brirator.ui.presenter.IPtLoginPresenter
import java.lang.ref.WeakReference

class PtLoginPresenter(override val sdkUiViewModel: SdkUiViewModel, override val ptLoginPageData: PtLoginPageData) : IPtLoginPresenter {
    private var weakFragment: WeakReference<PtLoginFragment>? = null

    /**
     * Both patterns come from string resources and are compiled once, on first use in
     * validateFormData.
     */
    private val emailRegex by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Regex(ResourceUtil.findStringByName("regex_email"))
    }
    private val pwdRegex by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Regex(ResourceUtil.findStringByName("regex_pwd"))
    }

    override fun initView(ptLoginFragment: PtLoginFragment) {
        ptLoginPageData.apply {
            lastLoginEmail.value = SharedPreferencesUtils.getString("lastLoginEmail")
            lastLoginPwd.value = SharedPreferencesUtils.getString("lastLoginPwd")
            lastLoginPwdLength.value = SharedPreferencesUtils.getInt("lastLoginPwdLength")
            // Fires for the value just loaded from preferences and again each time ptLogin stores
            // a new password, so the placeholder follows the current lastLoginPwdLength.
            lastLoginPwd.observe(ptLoginFragment) {
                // 填充上次用户名
                if (!TextUtils.isEmpty(lastLoginEmail.value)) {
                    email.value = lastLoginEmail.value
                }
                lastLoginPwdPlaceholder = buildSavePwdPlaceholder()
                pwd.value = lastLoginPwdPlaceholder
            }
        }
        weakFragment = WeakReference(ptLoginFragment)
        ptLoginFragment.dataBinding.run {
            // Focusing clears the placeholder so typing starts from empty; leaving the field empty
            // while the email still equals the saved one puts the placeholder back, so the saved
            // password stays usable.
            pwd.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) { // 获取焦点时
                    if (ptLoginPageData.lastLoginPwdPlaceholder == ptLoginPageData.pwd.value) {
                        ptLoginPageData.pwd.postValue("")
                    }
                } else { // 失去焦点时
                    // 当原输入用户和上次相等，并且密码框为空时，设置填充上次输入密码
                    if (ptLoginPageData.email.value == ptLoginPageData.lastLoginEmail.value && TextUtils.isEmpty(ptLoginPageData.pwd.value) && !TextUtils.isEmpty(ptLoginPageData.lastLoginPwdPlaceholder)) {
                        ptLoginPageData.pwd.postValue(ptLoginPageData.lastLoginPwdPlaceholder)
                    }
                }
            }
        }

    }

    /**
     * @Description 生成上次密码填充占位符
     * @return String
     */
    private fun buildSavePwdPlaceholder(): String {
        // Yields one character per saved password character in a repeating l, n, * cycle; a length
        // of 5 gives "ln*ln", and a length of 0 gives an empty string, which the blur check treats
        // as no saved password.
        return if (ptLoginPageData.lastLoginPwdLength.value != 0) {
            buildString {
                for (i in 1..ptLoginPageData.lastLoginPwdLength.value!!) {
                    when (i % 3) {
                        1 -> append("l")
                        0 -> append("*")
                        else -> append("n")
                    }
                }
            }
        } else {
            ""
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing only that toast; the password
     * pattern is skipped when the field holds the placeholder, since that text is not a typed
     * password.
     */
    private fun validateFormData(): Boolean {
        if (TextUtils.isEmpty(ptLoginPageData.email.value)) {
            LyToast.showLongTimeToast(ContextUtil.getCurrentActivity(), ResourceUtil.findStringByName("tips_email_empty"))
            return false
        } else if (!(ptLoginPageData.email.value?.let { emailRegex.matches(it) } ?: false)) {
            LyToast.showLongTimeToast(ContextUtil.getCurrentActivity(), ResourceUtil.findStringByName("tips_email_mismatch"))
            return false
        }
        if (TextUtils.isEmpty(ptLoginPageData.pwd.value)) {
            LyToast.showLongTimeToast(ContextUtil.getCurrentActivity(), ResourceUtil.findStringByName("tips_pwd_empty"))
            return false
        } else if (ptLoginPageData.pwd.value != ptLoginPageData.lastLoginPwdPlaceholder && !(ptLoginPageData.pwd.value?.let { pwdRegex.matches(it) } ?: false)) {
            LyToast.showLongTimeToast(ContextUtil.getCurrentActivity(), ResourceUtil.findStringByName("tips_pwd_mismatch"))
            return false
        }
        return true
    }

    override fun ptLogin() {
        if (!validateFormData()) {
            return
        }

        // 是否上次输入的密码
        val pwd = if (ptLoginPageData.pwd.value == ptLoginPageData.lastLoginPwdPlaceholder && ptLoginPageData.email.value == ptLoginPageData.lastLoginEmail.value) {
            // The placeholder is never sent for the saved email. The field only stands for the
            // stored value, which is sent as is, and only for that email.
            ptLoginPageData.lastLoginPwd.value!!
        } else {
            ptLoginPageData.pwd.value!!
        }
        // onStart shows the loading view, onNext runs the login, and onComplete receives its
        // result, hides the loading view and always passes the result to handleLoginResult at the
        // end.
        RunnableHandler.runWithCoroutine(onNext = {
            UserTaskPresenter.ptLogin(ptLoginPageData.email.value!!, pwd)
        }, onStart = {
            LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
        }, onComplete = {
            LyXLoading.hideLoading()
            if (it.res.isSuccess()) {
                // 若密码不是加载上次密码
                if ((ptLoginPageData.email.value != ptLoginPageData.lastLoginEmail.value || pwd != ptLoginPageData.lastLoginPwd.value)) {
                    ptLoginPageData.lastLoginEmail.value = ptLoginPageData.email.value
                    // The length is set before lastLoginPwd because writing lastLoginPwd triggers
                    // the observer that builds the placeholder from this length; an 8-character
                    // password yields an 8-character placeholder.
                    ptLoginPageData.lastLoginPwdLength.value = pwd.length
                    ptLoginPageData.lastLoginPwd.value = pwd.toMd5Pwd()
                    ArrayMap<String, Any?>().apply {
                        put(
                            "lastLoginEmail", ptLoginPageData.lastLoginEmail.value
                        )
                        put("lastLoginPwdLength", ptLoginPageData.lastLoginPwdLength.value)
                        put("lastLoginPwd", ptLoginPageData.lastLoginPwd.value)
                    }.run {
                        SharedPreferencesUtils.setMap(this)
                    }
                }
            } else {
                // No-response and signature errors keep the saved password; any other failure for
                // the saved email clears its length and stored value in preferences, while the
                // page data keeps them until initView reads preferences again.
                if (it.res.code != CommonStatusCode.FAIL_NORESPONE.code && it.res.code != CommonStatusCode.FAIL_SIGNATURE_ERROR.code) {
                    if (ptLoginPageData.email.value == ptLoginPageData.lastLoginEmail.value) {
                        // 登录失败（无响应和签名错误除外）时，清除记录密码
                        ArrayMap<String, Any?>().apply {
                            put(
                                "lastLoginPwdLength", null
                            )
                            put("lastLoginPwd", null)
                        }.run {
                            SharedPreferencesUtils.setMap(this)
                        }
                    }
                }
            }
            sdkUiViewModel.handleLoginResult(it)
        })
    }

    override fun toPtRegisterPage() {
        sdkUiViewModel.showFragment(SdkUiActivity.sdkUiActivity!!, "TAG_PAGE_REGISTER")
    }

    override fun toFindPwdPage() {
        // Carries the entered email over to the find-password page; a null email leaves that
        // page's field unchanged.
        ptLoginPageData.email.value?.let {
            sdkUiViewModel.findPwdPresenter.findPwdPageData.email.postValue(it)
        }
        sdkUiViewModel.showFragment(SdkUiActivity.sdkUiActivity!!, "TAG_PAGE_FINDPWD")
    }
}
