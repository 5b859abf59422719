package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.PtLoginFragment
import com.brirator.ui.model.PtLoginPageData

interface IPtLoginPresenter {
    val sdkUiViewModel: SdkUiViewModel
    val ptLoginPageData: PtLoginPageData
    fun initView(ptLoginFragment: PtLoginFragment)
    fun ptLogin()
    fun toPtRegisterPage()
    fun toFindPwdPage()
}
