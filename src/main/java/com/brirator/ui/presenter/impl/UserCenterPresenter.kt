/*
 * Builds the user-center page from the current login result: it fills in the platform ID and type,
 * keeps the email and phone lines in sync, and hides account controls on some store platforms.
 * Button actions either show a toast or ask SdkUiViewModel to show another fragment. Most paths
 * read CommonDataDepot.loginResultLiveData.value with !!, so they need a login result to be
 * present. Opening the bind-phone page may first load area data through UserTaskPresenter and
 * cache it in CommonDataDepot.
 */
package com.brirator.ui.presenter.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.brirator.core.common.bean.BasicInfo
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXLoading
import com.brirator.task.CommonDataDepot
import com.brirator.task.UserTaskPresenter
import com.brirator.task.bean.response.LoginResult
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiPresenter
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.UserCenterFragment
import com.brirator.ui.model.UserCenterPageData
import com.brirator.ui.presenter.IUserCenterPresenter
import java.util.Locale

/**
 * Holds no state of its own beyond the two constructor properties; everything else is read from
 * CommonDataDepot and the SdkUiActivity singleton on each call.
 */
class UserCenterPresenter(
    override val sdkUiViewModel: SdkUiViewModel,
    override val userCenterPageData: UserCenterPageData
) :
    IUserCenterPresenter {
    /**
     * Recomputed on every read: the platform's name is lowercased with the default locale to build
     * the resource key "nickname_<name>", and that string fills the type template.
     */
    private val platformTypeDes: String
        get() {
            val platformName =
                PlatformDef.getPlatformDefById(CommonDataDepot.loginResultLiveData.value!!.platformId).platformName
            return String.format(
                ResourceUtil.findStringByName("userCenter_platformType_des"),
                ResourceUtil.findStringByName("nickname_" + platformName.lowercase(Locale.getDefault()))
            )
        }

    /**
     * Inserts the logged-in platformUId into the ID template; throws if there is no login result
     * yet.
     */
    private val platformUIdDes: String
        get() = String.format(
            ResourceUtil.findStringByName("userCenter_platformUId_des"),
            CommonDataDepot.loginResultLiveData.value!!.platformUId
        )

    /**
     * The ID and type lines are set once, while email and phone are driven by the observer, so
     * only those two refresh when the login result changes later, for example after binding.
     */
    override fun initView(userCenterFragment: UserCenterFragment) {
        userCenterFragment.dataBinding.platformUIdDes.setHtml(
            platformUIdDes
        )
        userCenterFragment.dataBinding.platformTypeDes.setHtml(
            platformTypeDes
        )
        // Tied to the fragment's lifecycle; a null result leaves whatever text was shown before.
        CommonDataDepot.loginResultLiveData.observe(userCenterFragment) { loginResult: LoginResult? ->
            if (loginResult != null) {
                userCenterFragment.dataBinding.emailDes.setHtml(
                    parseEmail(loginResult.email)
                )
                userCenterFragment.dataBinding.phoneDes.setHtml(
                    parsePhone(
                        loginResult.phone
                    )
                )
            }
        }
        // Both store-platform branches hide the same four views: the email line, change password,
        // bind account and account switch.
        if (PlatformDef.OPPO == PlatformDef.STOREPLATFORM) {
            userCenterFragment.dataBinding.emailDes.visibility =
                View.GONE
            userCenterFragment.dataBinding.userCenterChangePwd.visibility =
                View.GONE
            userCenterFragment.dataBinding.userCenterBindAccount.visibility =
                View.GONE
            userCenterFragment.dataBinding.userCenterAccountSwitch.visibility =
                View.GONE
        } else if (PlatformDef.QOO == PlatformDef.STOREPLATFORM) {
            userCenterFragment.dataBinding.emailDes.visibility =
                View.GONE
            userCenterFragment.dataBinding.userCenterChangePwd.visibility =
                View.GONE
            userCenterFragment.dataBinding.userCenterBindAccount.visibility =
                View.GONE
            userCenterFragment.dataBinding.userCenterAccountSwitch.visibility =
                View.GONE
        }
    }

    /**
     * Copies the platform UID to the clipboard under the label "ID" and confirms with a long
     * toast.
     */
    override fun copyID() {
        val cm = SdkUiActivity.sdkUiActivity!!
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData =
            ClipData.newPlainText("ID", CommonDataDepot.loginResultLiveData.value!!.platformUId)
        cm.setPrimaryClip(mClipData)
        LyToast.showLongTimeToast(
            SdkUiActivity.sdkUiActivity!!,
            ResourceUtil.findStringByName("platformUId_copy")
        )
    }

    override fun close() {
        SdkUiActivity.sdkUiActivity?.finish()
    }

    override fun openChangePwdPage() {
        // 如果是登录PT账号
        // 或者有绑定PT账号，可以进入修改密码页
        if (CommonDataDepot.loginResultLiveData.value?.platformId == PlatformDef.PT.platformId || !CommonDataDepot.loginResultLiveData.value?.email.isNullOrBlank()
        ) {
            // With no login result, the platformId comparison is false and the email counts as
            // blank, so the incompatibility toast is shown instead.
            sdkUiViewModel.showFragment(SdkUiActivity.sdkUiActivity!!, "TAG_PAGE_CHANGEPWD")
        } else {
            LyToast.showLongTimeToast(
                SdkUiActivity.sdkUiActivity!!,
                ResourceUtil.findStringByName("userCenter_change_pwd_incompatible")
            )
        }
    }

    /**
     * Refuses when a phone is already bound; otherwise it makes sure the area data matches the
     * current language and regions before opening the bind-phone fragment.
     */
    override fun openBindPhonePage() {
        if (!CommonDataDepot.loginResultLiveData.value?.phone.isNullOrBlank()) {
            LyToast.showLongTimeToast(
                SdkUiActivity.sdkUiActivity!!,
                ResourceUtil.findStringByName("userCenter_tips_phone_bound")
            )
        } else {
            // Reload the area data when it is missing or was fetched for another language/region
            if (CommonDataDepot.areaResult == null || CommonDataDepot.areaResult!!.language != BasicInfo.instance.language
                || CommonDataDepot.areaResult!!.regions != BasicInfo.instance.regions
            ) {
                // onStart shows the loading view, onNext fetches the area list with the current
                // authToken, and the trailing block handles the fetched result.
                RunnableHandler.runWithCoroutine(
                    onStart = {
                        LyXLoading.showLoading(
                            SdkUiActivity.sdkUiActivity!!
                        )
                    }, onNext = {
                        UserTaskPresenter.getArea(
                            CommonDataDepot.loginResultLiveData.value!!.authToken
                        )
                    }
                ) {
                    // The loading view is hidden before branching, so it is closed after both
                    // success and failure.
                    LyXLoading.hideLoading()
                    if (it.res.isSuccess) {
                        CommonDataDepot.areaResult = it
                        // The result is stamped with the current language and regions so that the
                        // cache check passes on the recursive call, which then opens the fragment
                        // instead of fetching again.
                        CommonDataDepot.areaResult!!.language = BasicInfo.instance.language
                        CommonDataDepot.areaResult!!.regions = BasicInfo.instance.regions
                        openBindPhonePage()
                    } else {
                        // Prefers the server's message; an empty or null msg falls back to the
                        // generic no-response description.
                        if (!TextUtils.isEmpty(it.res.msg)) {
                            LyToast.showLongTimeToast(
                                ContextUtil.getCurrentActivity(),
                                it.res.msg!!
                            )
                        } else {
                            LyToast.showLongTimeToast(
                                ContextUtil.getCurrentActivity(),
                                CommonStatusCode.FAIL_NORESPONE.des
                            )
                        }
                    }
                }
            } else {
                sdkUiViewModel.showFragment(
                    SdkUiActivity.sdkUiActivity!!,
                    "TAG_PAGE_BINDPHONE"
                )
            }
        }
    }

    override fun openBindPtPage() {
        // A non-blank email counts as an account already bound, so a toast is shown instead of the
        // page.
        if (!CommonDataDepot.loginResultLiveData.value?.email.isNullOrBlank()) {
            LyToast.showLongTimeToast(
                SdkUiActivity.sdkUiActivity!!, ResourceUtil.findStringByName(
                    "userCenter_tips_bindPt_bound"
                )
            )
        } else {
            val bundle = Bundle()
            // Tells the bind page it was opened from the user center.
            bundle.putBoolean("isFromUserCenter", true)
            sdkUiViewModel.showFragment(
                SdkUiActivity.sdkUiActivity!!,
                "TAG_PAGE_BINDPT",
                bundle
            )
        }
    }

    /**
     * Does nothing when no logout callback has been registered with SdkUiPresenter.
     */
    override fun switchAccount() {
        val logoutCallback = SdkUiPresenter.instance.logoutCallback
        if (logoutCallback != null) SdkUiPresenter.instance
            .logout(logoutCallback)
    }

    override fun openCsPage() {
        sdkUiViewModel.showFragment(SdkUiActivity.sdkUiActivity!!, "TAG_PAGE_CSCENTER")
    }

    /**
     * Null or empty input is replaced by the "unbound" text, so a missing phone shows the template
     * filled with that word rather than an empty slot.
     */
    private fun parsePhone(phone: String?): String {
        return String.format(
            ResourceUtil.findStringByName("userCenter_phone_des"),
            if (TextUtils.isEmpty(phone)) ResourceUtil.findStringByName("userCenter_phone_unbound") else phone
        )
    }

    /**
     * Same rule as parsePhone: for example, email "" or null gives the email template filled with
     * the "unbound" resource string.
     */
    private fun parseEmail(email: String?): String {
        return String.format(
            ResourceUtil.findStringByName("userCenter_email_des"),
            if (TextUtils.isEmpty(email)) ResourceUtil.findStringByName("userCenter_email_unbound") else email
        )
    }
}
