package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.PtRegisterFragment
import com.brirator.ui.model.PtRegisterPageData

interface IPtRegisterPresenter {
    val sdkUiViewModel: SdkUiViewModel
    val ptRegisterPageData: PtRegisterPageData
    fun initView(ptRegisterFragment: PtRegisterFragment)
    fun ptRegister()
    fun getPtRegisterCode()
}
