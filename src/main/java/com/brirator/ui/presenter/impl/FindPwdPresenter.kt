/*
 * Drives the forgot-password screen: it checks the entered email and verification code, asks the
 * server for a reset code, and verifies that code before moving to the reset page. initView must
 * run first, because it stores the fragment and observes curCd, the cooldown value that enables or
 * disables the send button. Each request checks the form locally, then shows a loading dialog,
 * calls UserTaskPresenter, hides the loading dialog and handles the result.
 */
package com.brirator.ui.presenter.impl

import android.text.Html
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.CountDown
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXLoading
import com.brirator.task.UserTaskPresenter
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.constant.EmailCodeType
import com.brirator.ui.fragment.FindPwdFragment
import com.brirator.ui.model.FindPwdPageData
import com.brirator.ui.presenter.IFindPwdPresenter
import java.lang.ref.WeakReference

class FindPwdPresenter(
    override val sdkUiViewModel: SdkUiViewModel,
    override val findPwdPageData: FindPwdPageData
) : IFindPwdPresenter {
    /**
     * The email and code patterns are read from string resources on first use, so changing
     * validation rules means changing those resources.
     */
    private val emailRegex by lazy {
        Regex(ResourceUtil.findStringByName("regex_email"))
    }
    private val codeRegex by lazy {
        Regex(ResourceUtil.findStringByName("regex_code"))
    }
    /**
     * Assigned in initView and read only inside the curCd observer, which is registered after the
     * assignment.
     */
    lateinit var weakFragment: WeakReference<FindPwdFragment>
    private val maxCd = 60
    /**
     * Seconds left before another code may be sent; 0 means the button is usable. It is filled by
     * CountDown.startCount with maxCd.
     */
    var curCd: MutableLiveData<Int> = MutableLiveData(0)
    override fun initView(findPwdFragment: FindPwdFragment) {
        weakFragment = WeakReference(findPwdFragment)
        // The observer is tied to the fragment's lifecycle, and the weak reference is checked
        // again so nothing is done if the fragment is gone.
        curCd.observe(findPwdFragment) {
            weakFragment.get()?.let { fragment ->
                if (it > 0) {
                    fragment.dataBinding.sendEmailCode.isEnabled=false
                    fragment.dataBinding.sendEmailCode.text =
                        Html.fromHtml(
                            String.format(
                                ResourceUtil.findStringByName("send_email_code_cd"),
                                it
                            )
                        )
                } else {
                    fragment.dataBinding.sendEmailCode.isEnabled=true
                    fragment.dataBinding.sendEmailCode.text =
                        ResourceUtil.findStringByName("send_email_code")
                }
            }
        }
    }

    /**
     * validate email
     */
    private fun validateEmail(): Boolean {
        //输入邮箱
        if (TextUtils.isEmpty(findPwdPageData.email.value)) {
            LyToast.showLongTimeToast(
                ContextUtil.getCurrentActivity(),
                ResourceUtil.findStringByName("tips_email_empty")
            )
            return false
        }
        //验证邮箱格式
        if (findPwdPageData.email.value?.let { emailRegex.matches(it) } != true) {
            LyToast.showLongTimeToast(
                ContextUtil.getCurrentActivity(),
                ResourceUtil.findStringByName("tips_email_mismatch")
            )
            return false
        }
        return true
    }

    /**
     * 获取重置密码验证码
     */

    override fun getFindPwdCode() {
        // An invalid email shows its own toast and stops here, so no request or loading dialog
        // starts.
        if (!validateEmail()) {
            return
        }
        RunnableHandler.runWithCoroutine(onStart = {
            LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
        }, onNext = {
            UserTaskPresenter.sendEmailCode(
                findPwdPageData.email.value!!,
                EmailCodeType.FINDPWD.type
            )
        }, onComplete = {
            LyXLoading.hideLoading()
            if (it.res.isSuccess) {
                // The cooldown starts only after the server accepts the request, so a failed send
                // leaves the button enabled.
                CountDown.startCount(maxCd, curCd)
                LyToast.showLongTimeToast(
                    ContextUtil.getCurrentActivity(),
                    ResourceUtil.findStringByName("findPwd_send_tips")
                );
            } else {
                // Shows the server's message, or a generic no-response text if the message is
                // empty.
                if (!TextUtils.isEmpty(it.res.msg)) {
                    LyToast.showLongTimeToast(ContextUtil.getCurrentActivity(), it.res.msg!!)
                } else {
                    LyToast.showLongTimeToast(
                        ContextUtil.getCurrentActivity(),
                        CommonStatusCode.FAIL_NORESPONE.des
                    )
                }
            }
        })
    }

    /**
     * validate resetPwd code
     */
    private fun validateFormData(): Boolean {
        //邮箱验证
        if (!validateEmail()) {
            return false;
        }
        //验证码输入验证
        if (TextUtils.isEmpty(findPwdPageData.code.value)) {
            LyToast.showLongTimeToast(
                ContextUtil.getCurrentActivity(),
                ResourceUtil.findStringByName("tips_code_empty")
            )
            return false
        }
        // The code must match the whole regex, not just part of it.
        if (findPwdPageData.code.value?.let { codeRegex.matches(it) } != true) {
            LyToast.showLongTimeToast(
                ContextUtil.getCurrentActivity(),
                ResourceUtil.findStringByName("tips_code_mismatch")
            )
            return false
        }

        return true
    }

    override fun verifyResetPwdCode() {
        if (!validateFormData()) {
            return;
        }

        // The view model is passed weakly through onArgs. If it has been collected, a success only
        // hides the loading dialog and no page opens.
        RunnableHandler.runWithCoroutine(onStart = {
            LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
        }, onNext = {
            UserTaskPresenter.findPwd(findPwdPageData.email.value!!, findPwdPageData.code.value!!)
        }, onArgs = WeakReference(sdkUiViewModel), onComplete = { findPwdResult, viewModel ->
            LyXLoading.hideLoading()
            if (findPwdResult.res.isSuccess) {
                viewModel?.let {
                    it.resetPwdPresenter.resetPwdPageData.email=findPwdPageData.email.value!!
                    // A missing token is passed on as an empty string.
                    it.resetPwdPresenter.resetPwdPageData.resetPassToken=findPwdResult.updatePassToken?:""
                    it.showFragment(SdkUiActivity.sdkUiActivity!!,"TAG_PAGE_RESETPWD")
                }
            }else {
                if (!TextUtils.isEmpty(findPwdResult.res.msg)) {
                    LyToast.showLongTimeToast(ContextUtil.getCurrentActivity(), findPwdResult.res.msg!!)
                } else {
                    LyToast.showLongTimeToast(
                        ContextUtil.getCurrentActivity(),
                        CommonStatusCode.FAIL_NORESPONE.des
                    )
                }
            }
        })
    }


}
