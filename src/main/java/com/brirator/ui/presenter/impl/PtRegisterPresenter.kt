/*
 * Drives a registration screen: it checks the email, password and code held in the page data, asks
 * the user task layer to send a registration email code or to register, and shows the results in
 * the fragment. initView must run before anything touches weakFragment, and it ties the curCd
 * LiveData to the send-code button so that CountDown's updates turn that button off and on. Both
 * network calls go through RunnableHandler.runWithCoroutine, which shows a loading overlay first
 * and hides it in the result callback. A successful registration stores the login details in
 * shared preferences, and every registration result is passed to the view model.
 */
package com.brirator.ui.presenter.impl

import android.text.Html
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.expand.toMd5Pwd
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.CountDown
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXLoading
import com.brirator.task.UserTaskPresenter
import com.brirator.task.bean.request.RegisterData
import com.brirator.task.bean.response.LoginResult
import com.brirator.task.bean.response.OpResult
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.constant.EmailCodeType
import com.brirator.ui.fragment.PtRegisterFragment
import com.brirator.ui.model.PtRegisterPageData
import com.brirator.ui.presenter.IPtRegisterPresenter
import java.lang.ref.WeakReference

class PtRegisterPresenter(override val sdkUiViewModel: SdkUiViewModel,
                          override val ptRegisterPageData: PtRegisterPageData
) : IPtRegisterPresenter {
    /**
     * Holding the fragment weakly keeps the observer from retaining it; because it is lateinit,
     * reading it before initView throws.
     */
    lateinit var weakFragment: WeakReference<PtRegisterFragment>
    /**
     * Start value handed to CountDown.startCount after a code has been sent successfully.
     */
    private val maxCd = 60
    /**
     * Remaining countdown; it starts at 0, so the button begins enabled.
     */
    var curCd: MutableLiveData<Int> = MutableLiveData(0)
    override fun initView(ptRegisterFragment: PtRegisterFragment) {
        weakFragment = WeakReference(ptRegisterFragment)
        // The fragment is the lifecycle owner, so updates stop with it. For example, cd = 42
        // disables the button and formats 42 into an HTML string resource, while any value of 0 or
        // less re-enables it with the plain label.
        curCd.observe(ptRegisterFragment) { cd ->
            weakFragment.get()?.apply {
                if (cd > 0) {
                    this.dataBinding.sendEmailCode.isEnabled = false
                    this.dataBinding.sendEmailCode.text =
                        Html.fromHtml(String.format(ResourceUtil.findStringByName("send_email_code_cd"), cd))
                } else {
                    this.dataBinding.sendEmailCode.isEnabled = true
                    this.dataBinding.sendEmailCode.text = ResourceUtil.findStringByName("send_email_code")
                }
            }
        }
    }

    /**
     * Patterns are read from string resources on first use and then cached; matches() requires the
     * whole value to fit, not just a substring.
     */
    private val emailRegex: Regex by lazy { ResourceUtil.findStringByName("regex_email").toRegex() }
    private val pwdRegex: Regex by lazy { ResourceUtil.findStringByName("regex_pwd").toRegex() }
    private val codeRegex: Regex by lazy { ResourceUtil.findStringByName("regex_code").toRegex() }
    /**
     * The empty check comes before the regex, so the !! below cannot meet null; each failure shows
     * its own toast.
     */
    private fun validateEmail(): Boolean {
        if (TextUtils.isEmpty(ptRegisterPageData.email.value)) {
            LyToast.showLongTimeToast(ContextUtil.currentActivity, ResourceUtil.findStringByName("tips_email_empty"))
            return false
        }
        if (!emailRegex.matches(ptRegisterPageData.email.value!!)) {
            LyToast.showLongTimeToast(ContextUtil.currentActivity, ResourceUtil.findStringByName("tips_email_mismatch"))
            return false
        }
        return true
    }

    /**
     * Checks email, password, then code, stopping at the first failure so that only one toast
     * appears.
     */
    private fun validateFormData(): Boolean {
        if (!validateEmail()) {
            return false
        }
        if (TextUtils.isEmpty(ptRegisterPageData.pwd.value)) {
            LyToast.showLongTimeToast(ContextUtil.currentActivity, ResourceUtil.findStringByName("tips_pwd_empty"))
            return false
        }
        if (!pwdRegex.matches(ptRegisterPageData.pwd.value!!)) {
            LyToast.showLongTimeToast(ContextUtil.currentActivity, ResourceUtil.findStringByName("tips_pwd_mismatch"))
            return false
        }
        if (TextUtils.isEmpty(ptRegisterPageData.code.value)) {
            LyToast.showLongTimeToast(ContextUtil.currentActivity, ResourceUtil.findStringByName("tips_code_empty"))
            return false
        }
        if (!codeRegex.matches(ptRegisterPageData.code.value!!)) {
            LyToast.showLongTimeToast(ContextUtil.currentActivity, ResourceUtil.findStringByName("tips_code_mismatch"))
            return false
        }
        return true
    }

    /**
     * Nothing is sent unless all three fields pass.
     */
    override fun ptRegister() {
        if (!validateFormData()) {
            return
        }
        // First lambda shows the loading overlay, the second builds the request and returns the
        // register result, and the third handles that result.
        RunnableHandler.runWithCoroutine<LoginResult>({
            LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
        }, {
            val registerData = RegisterData()
            registerData.apply {
                email = ptRegisterPageData.email.value!!
                password = ptRegisterPageData.pwd.value!!
                verifyCode = ptRegisterPageData.code.value!!
            }
            return@runWithCoroutine UserTaskPresenter.register(registerData)
        }) {
            LyXLoading.hideLoading()
            // On success it saves the email, the toMd5Pwd form of the password and the password's
            // length, not its text.
            if (it.res.isSuccess) {
                // Remember the new account for the next login
                val email = ptRegisterPageData.email.value
                val pwdStr = ptRegisterPageData.pwd.value!!.toMd5Pwd()
                val map = ArrayMap<String, Any?>()
                map["lastLoginEmail"] = email
                map["lastLoginPwdLength"] = ptRegisterPageData.pwd.value!!.length
                map["lastLoginPwd"] = pwdStr
                SharedPreferencesUtils.setMap(map)
            }
            // Reached for success and failure alike, so the view model handles both.
            sdkUiViewModel.handleLoginResult(it)
        }
    }

    /**
     * Only the email is checked, because no code exists yet.
     */
    override fun getPtRegisterCode() {
        if (!validateEmail()) {
            return
        }
        RunnableHandler.runWithCoroutine<OpResult>({
            LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
        }, {
            return@runWithCoroutine UserTaskPresenter.sendEmailCode(
                ptRegisterPageData.email.value!!,
                EmailCodeType.REGISTER.type
            )
        }) {
            LyXLoading.hideLoading()
            // On failure, the server's message is shown only if it is non-blank and the code is
            // not TIMEOUT or FAIL_NORESPONE; otherwise a generic failure toast appears. The
            // countdown starts only on success, so a failed send leaves the button enabled.
            if (it.res.isSuccess) {
                CountDown.startCount(maxCd, curCd)
                LyToast.showLongTimeToast(
                    ContextUtil.currentActivity,
                    ResourceUtil.findStringByName("tips_email_send")
                )
            } else if (!it.res.msg.isNullOrBlank()
                && it.res.code != CommonStatusCode.TIMEOUT.code
                && it.res.code != CommonStatusCode.FAIL_NORESPONE.code
            ) {
                LyToast.showLongTimeToast(ContextUtil.currentActivity, it.res.msg!!)
            } else {
                LyToast.showLongTimeToast(
                    ContextUtil.currentActivity,
                    ResourceUtil.findStringByName("tips_email_fail")
                )
            }
        }
    }

}
