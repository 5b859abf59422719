/*
 * Validates the email, password and verification code held in BindPtPageData, requests an email
 * code and submits a bind request built from those values and the current login result. initView
 * must run before anything that touches weakFragment, because it sets that field and starts
 * observing curCd. curCd drives the send-code button's state while CountDown counts down.
 * getBindPtCode and bind each pass three steps to RunnableHandler.runWithCoroutine: show loading,
 * run the request, then handle the result. After a successful bind, the entry flags read in
 * initView decide whether the flow opens the login page or updates the stored login result and
 * goes back.
 */
package com.brirator.ui.presenter.impl

import android.text.Html
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.CountDown
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXLoading
import com.brirator.task.CommonDataDepot
import com.brirator.task.UserTaskPresenter
import com.brirator.task.bean.request.BindPtData
import com.brirator.task.bean.response.BindPtResult
import com.brirator.task.bean.response.OpResult
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.constant.EmailCodeType
import com.brirator.ui.fragment.BindPtFragment
import com.brirator.ui.model.BindPtPageData
import com.brirator.ui.presenter.IBindPtPresenter
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class BindPtPresenter(override val sdkUiViewModel: SdkUiViewModel, override val bindPtPageData: BindPtPageData) :
    IBindPtPresenter {

    /**
     * Set only in initView, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weakFragment: WeakReference<BindPtFragment>

    /**
     * Number of countdown steps handed to CountDown.startCount once a code has been sent.
     */
    private val maxCd = 60
    /**
     * Starts at 0, so the send button is enabled until a countdown writes positive values here.
     */
    var curCd = MutableLiveData(0)

    /**
     * The email, password and code patterns are read from string resources on first use, and
     * SYNCHRONIZED makes concurrent first reads build each Regex once.
     */
    private val emailRegex by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ResourceUtil.findStringByName("regex_email").toRegex()
    }

    private val pwdRegex by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ResourceUtil.findStringByName("regex_pwd").toRegex()
    }
    private val codeRegex by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ResourceUtil.findStringByName("regex_code").toRegex()
    }

    override fun initView(bindPtFragment: BindPtFragment) {
        //交互-初始化
        bindPtFragment.arguments.let {
            // A flag the arguments lack is reset, so none is kept from an earlier opening.
            bindPtPageData.isFromUserCenter = it?.get("isFromUserCenter") == true
            // Comparing with true means a missing bundle, a missing key or a non-Boolean value all
            // give false.
            bindPtPageData.isFromPayment = it?.get("isFromPayment") == true
        }

        weakFragment = WeakReference(bindPtFragment)

        // The observer is bound to the fragment's lifecycle. For example, cd = 42 disables the
        // button and shows the send_email_code_cd text formatted with 42 and parsed as HTML, while
        // cd = 0 restores the plain label.
        curCd.observe(bindPtFragment){ cd->
            weakFragment.get()?.let {
                bindPtFragment.run {
                    if (cd > 0) {
                        it.dataBinding.sendEmailCode.isEnabled = false
                        it.dataBinding.sendEmailCode.text =
                            Html.fromHtml(
                                ResourceUtil.findStringByName("send_email_code_cd")
                                    .format(cd)
                            )
                    } else {
                        it.dataBinding.sendEmailCode.isEnabled = true
                        it.dataBinding.sendEmailCode.text =
                            ResourceUtil.findStringByName("send_email_code")
                    }
                }

            }
        }

    }

    // 校验email
    private fun validateEmail(): Boolean {
        // TextUtils.isEmpty counts null as empty, so a null email gets the empty-email tip rather
        // than the mismatch tip.
        if (TextUtils.isEmpty(bindPtPageData.email.value)) {
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_email_empty")
            )
            return false
        }
        // matches needs the whole string to fit the pattern, not just a substring.
        if (bindPtPageData.email.value?.matches(emailRegex) != true) {
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_email_mismatch")
            )
            return false
        }
        return true
    }

    /**
     * Sends a code of type BINDPT to the entered email. The spinner is shown before the request,
     * and hidden first thing in the result handler.
     */
    override fun getBindPtCode() {
        //校验email
        if (!validateEmail()) {
            return
        }
        RunnableHandler.runWithCoroutine(
            { LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!) },
            {
                UserTaskPresenter.sendEmailCode(
                    bindPtPageData.email.value!!,
                    EmailCodeType.BINDPT.type
                )
            },
            { res: OpResult ->
                LyXLoading.hideLoading()
                if (res.res.isSuccess) {
                    // The countdown starts only on success, so a failed send leaves the button
                    // enabled for an immediate retry.
                    CountDown.startCount(maxCd, curCd)
                    LyToast.showLongTimeToast(
                        ContextUtil.currentActivity,
                        ResourceUtil.findStringByName("tips_email_send")
                    )
                } else if (!res.res.msg.isNullOrBlank() && res.res.code != CommonStatusCode.TIMEOUT.code && res.res.code != CommonStatusCode.FAIL_NORESPONE.code) {
                    LyToast.showLongTimeToast(ContextUtil.currentActivity, res.res.msg!!)
                } else {
                    LyToast.showLongTimeToast(
                        ContextUtil.currentActivity,
                        ResourceUtil.findStringByName("tips_email_fail")
                    )
                }
            }
        )


    }

    /**
     * 验证三项内容
     */
    private fun validateFormData(): Boolean {
        //校验email
        if (!validateEmail()) {
            return false
        }

        //校验密码
        if (TextUtils.isEmpty(bindPtPageData.pwd.value)) {
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_pwd_empty")
            )
            return false
        }

        // Runs only after the empty check, so a null or empty password never reaches the pattern
        // test.
        if (bindPtPageData.pwd.value?.matches(pwdRegex) != true) {
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_pwd_mismatch")
            )
            return false
        }

        //校验CODE
        if (TextUtils.isEmpty(bindPtPageData.code.value)) {
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_code_empty")
            )
            return false
        }

        // The checks stop at the first failure, so the user sees one tip at a time, in the order
        // email, password, code.
        if (bindPtPageData.code.value?.matches(codeRegex) != true) {
            LyToast.showLongTimeToast(
                ContextUtil.currentActivity,
                ResourceUtil.findStringByName("tips_code_mismatch")
            )
            return false
        }
        return true
    }

    /**
     * Submits the bind only after validateFormData passes. That check is what makes the later
     * non-null assertions on the form values hold.
     */
    override fun bind() {
        if (!validateFormData()) {
            return
        }
        RunnableHandler.runWithCoroutine(
            { LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!) },
            {
                val bindPtData = BindPtData()
                // Needs a login result already present, otherwise the !! throws. The account type,
                // user ids and token come from it, while the email, password and code come from
                // the page data.
                CommonDataDepot.loginResultLiveData.value!!.run {
                    bindPtData.accountType = platformId
                    bindPtData.email = bindPtPageData.email.value!!
                    bindPtData.password = bindPtPageData.pwd.value!!
                    bindPtData.verifyCode = bindPtPageData.code.value!!
                    bindPtData.platformUId = platformUId
                    bindPtData.thirdUId = thirdUId
                    bindPtData.authToken = authToken
                }
                UserTaskPresenter.bindPt(bindPtData)
            },
            WeakReference(sdkUiViewModel),
            { bindPtResult: BindPtResult, model: SdkUiViewModel? ->
                LyXLoading.hideLoading()
                // The success branch acts only while SdkUiActivity.sdkUiActivity and the weakly
                // held view model are both non-null. Otherwise, hiding the loading is the only
                // effect.
                if (bindPtResult.res.isSuccess) {
                    SdkUiActivity.sdkUiActivity?.let {
                        model?.let { model ->
                            // 用来保存到sp的数据
                            val map = ArrayMap<String, Any?>()
                            map["lastLoginEmail"] = bindPtPageData.email.value
                            // The bound email is kept, and both password entries are cleared in
                            // shared preferences.
                            map["lastLoginPwdLength"] = null
                            map["lastLoginPwd"] = null

                            SharedPreferencesUtils.setMap(map)

                            // 非从个人中心或支付页进入时提示成功并跳转到pt登录页，否则更新登录信息中的邮箱和手机号并返回
                            if (!model.bindPtPresenter.bindPtPageData.isFromUserCenter && !model.bindPtPresenter.bindPtPageData.isFromPayment) {
                                LyToast.showLongTimeToast(
                                    ContextUtil.currentActivity,
                                    ResourceUtil.findStringByName("bindPt_tips_success")
                                )
                                model.ptLoginPresenter.ptLoginPageData.email.postValue(
                                    bindPtPageData.email.value
                                )
                                // The password field is blanked, so the login page opens with only
                                // the bound email filled in.
                                model.ptLoginPresenter.ptLoginPageData.pwd.postValue("")
                                model.showFragment(it, "TAG_PAGE_LOGIN_PT")
                            } else {

                                // The same login result object is updated with the returned email
                                // and phone, then posted again so its observers are notified.
                                CommonDataDepot.loginResultLiveData.value!!.run {
                                    email = bindPtResult.email
                                    phone = bindPtResult.phone
                                    CommonDataDepot.loginResultLiveData.postValue(this)
                                }

                                LyToast.showLongTimeToast(
                                    ContextUtil.currentActivity,
                                    ResourceUtil.findStringByName("userCenter_tips_bindPt_success")
                                )
                                model.onBackPressed()
                            }
                        }
                    }

                } else if (bindPtResult.res.code != CommonStatusCode.FAIL_NORESPONE.code &&
                    bindPtResult.res.code != CommonStatusCode.FAIL_SIGNATURE_ERROR.code &&
                    !TextUtils.isEmpty(bindPtResult.res.msg)
                ) {
                    // The exclusions here are FAIL_NORESPONE and FAIL_SIGNATURE_ERROR, unlike the
                    // TIMEOUT check in getBindPtCode. Any other code with a non-empty message
                    // shows that message.
                    LyToast.showLongTimeToast(
                        ContextUtil.currentActivity,
                        bindPtResult.res.msg!!
                    )
                } else {
                    // Reached for the excluded codes, or when the server message is empty.
                    LyToast.showLongTimeToast(
                        ContextUtil.currentActivity,
                        ResourceUtil.findStringByName("bindPt_tips_fail")
                    )
                }
            }
        )
    }
}
