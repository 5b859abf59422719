package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.ResetPwdFragment
import com.brirator.ui.model.ResetPwdPageData

interface IResetPwdPresenter {
    val sdkUiViewModel: SdkUiViewModel
    val resetPwdPageData: ResetPwdPageData
    fun initView(resetPwdFragment: ResetPwdFragment)
    fun resetPwd()
}
