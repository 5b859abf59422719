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
import com.brirator.task.CommonDataDepot
import com.brirator.task.UserTaskPresenter
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.ChangePwdFragment
import com.brirator.ui.model.ChangePwdPageData
import java.lang.ref.WeakReference

/**
 * Change password of the logged-in account (a PT login or an account with a bound email): the
 * current password, then the new one twice.
 */
class ChangePwdPresenter(val sdkUiViewModel: SdkUiViewModel, val changePwdPageData: ChangePwdPageData) {
    lateinit var weakFragment: WeakReference<ChangePwdFragment>

    private val pwdRegex: Regex by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ResourceUtil.findStringByName("regex_pwd").toRegex()
    }

    private fun toast(name: String) {
        LyToast.showLongTimeToast(ContextUtil.currentActivity, ResourceUtil.findStringByName(name))
    }

    /**
     * The checks ResetPwdPresenter makes on the new password, after the current one is given.
     */
    private fun validateFormData(): Boolean {
        if (TextUtils.isEmpty(changePwdPageData.oldPwd.value)) {
            toast("tips_oldPwd_empty")
            return false
        }
        if (TextUtils.isEmpty(changePwdPageData.pwd.value)) {
            toast("tips_pwd_empty")
            return false
        }
        if (TextUtils.isEmpty(changePwdPageData.pwd1.value)) {
            toast("tips_pwd1_empty")
            return false
        }
        if (changePwdPageData.pwd.value != changePwdPageData.pwd1.value) {
            changePwdPageData.pwd.postValue("")
            changePwdPageData.pwd1.postValue("")
            toast("tips_pwd_inconformity")
            return false
        }
        if (changePwdPageData.pwd.value?.matches(pwdRegex) != true) {
            toast("tips_pwd_mismatch")
            return false
        }
        return true
    }

    fun initView(changePwdFragment: ChangePwdFragment) {
        weakFragment = WeakReference(changePwdFragment)
    }

    fun change() {
        if (!validateFormData()) return
        val loginResult = CommonDataDepot.loginResultLiveData.value ?: return
        val newPwd = changePwdPageData.pwd.value!!
        RunnableHandler.runWithCoroutine(onStart = {
            LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
        }, onNext = {
            UserTaskPresenter.changePwd(loginResult.platformUId, loginResult.authToken, changePwdPageData.oldPwd.value!!, newPwd)
        }, onComplete = {
            LyXLoading.hideLoading()
            if (it.res.isSuccess) {
                // As SdkUiPresenter.clearSavedPwd, the saved password belongs to the last-login
                // email: it is replaced when that is this account's email, or when none is saved.
                val lastLoginEmail = SharedPreferencesUtils.getString("lastLoginEmail")
                if (!loginResult.email.isNullOrBlank() && (lastLoginEmail.isNullOrBlank() || lastLoginEmail == loginResult.email)) {
                    val map = ArrayMap<String, Any?>()
                    map["lastLoginEmail"] = loginResult.email
                    map["lastLoginPwdLength"] = newPwd.length
                    map["lastLoginPwd"] = newPwd.toMd5Pwd()
                    SharedPreferencesUtils.setMap(map)
                }
                toast("changePwd_tips_success")
                sdkUiViewModel.onBackPressed()
            } else {
                LyToast.showLongTimeToast(
                    ContextUtil.currentActivity,
                    if (!TextUtils.isEmpty(it.res.msg)) it.res.msg!! else CommonStatusCode.FAIL_NORESPONE.des
                )
            }
        })
    }
}
