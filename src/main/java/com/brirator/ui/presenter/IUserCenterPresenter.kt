package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.UserCenterFragment
import com.brirator.ui.model.UserCenterPageData

interface IUserCenterPresenter {
    val sdkUiViewModel: SdkUiViewModel
    val userCenterPageData: UserCenterPageData
    fun initView(userCenterFragment: UserCenterFragment)
    fun copyID()
    fun close()
    fun openChangePwdPage()
    fun openBindPhonePage()
    fun openBindPtPage()
    fun switchAccount()
    fun openCsPage()
}
