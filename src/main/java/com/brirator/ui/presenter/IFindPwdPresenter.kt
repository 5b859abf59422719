package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.FindPwdFragment
import com.brirator.ui.model.FindPwdPageData

interface IFindPwdPresenter {
    val sdkUiViewModel: SdkUiViewModel
    val findPwdPageData: FindPwdPageData
    fun initView(findPwdFragment: FindPwdFragment)
    fun getFindPwdCode()
    fun verifyResetPwdCode()
}
