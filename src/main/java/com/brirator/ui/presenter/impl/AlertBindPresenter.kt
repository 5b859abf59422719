/*
 * Sets up the prompt that asks a logged-in user to bind an account. It picks the title and
 * description text from the platform type stored under lastLoginPlatformType. From there it either
 * finishes login without binding or opens the bind page.
 */
package com.brirator.ui.presenter.impl

import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.util.ResourceUtil.findStringByName
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.task.CommonDataDepot
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.AlertBindFragment
import com.brirator.ui.presenter.IAlertBindPresenter

class AlertBindPresenter(private val sdkUiViewModel: SdkUiViewModel) :
    IAlertBindPresenter {

    override fun getSdkUiViewModel(): SdkUiViewModel {
        return sdkUiViewModel
    }

    override fun initView(alertBindFragment: AlertBindFragment) {
        val lastLoginPlatformType = SharedPreferencesUtils.getInt("lastLoginPlatformType")

        // The guest platform gets its own fixed wording. Any other platform gets a description
        // formatted with that platform's name.
        PlatformDef.getPlatformDefById(lastLoginPlatformType).let { platformDef ->
            if (platformDef == PlatformDef.GUEST) {
                alertBindFragment.dataBinding.alertBindTitle.setHtml(findStringByName("alertBind_title_guest"))
                alertBindFragment.dataBinding.alertBindDes.setHtml(findStringByName("alertBind_des_guest"))

            } else {
                alertBindFragment.dataBinding.alertBindTitle.setHtml(findStringByName("alertBind_title_other"))
                alertBindFragment.dataBinding.alertBindDes.setHtml(String.format(findStringByName("alertBind_des_other"),platformDef.platformName))

            }
        }
    }

    override fun skipBind() {
        // Does nothing when no login result is held. Otherwise the held result is flagged as
        // skipped and handed back to the view model to finish login.
        CommonDataDepot.loginResultLiveData.value?.run {
            skipBind = true
            sdkUiViewModel.handleLoginResult(this)
        }
    }

    override fun bindPt() {
        // Needs SdkUiActivity.sdkUiActivity to be set, or the !! throws.
        sdkUiViewModel.showFragment(SdkUiActivity.sdkUiActivity!!, "TAG_PAGE_BINDPT")
    }
}
