package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.QuickLoginFragment
import com.brirator.ui.model.QuickLoginPageData

interface IQuickLoginPresenter {
    val sdkUiViewModel: SdkUiViewModel
    val quickLoginPageData: QuickLoginPageData
    fun initView(quickLoginFragment: QuickLoginFragment)
    fun startCount(quickLoginFragment: QuickLoginFragment)
    fun cancelCount()
    fun copyID()
    fun quickLogin()
    fun toLoginHome()
}
