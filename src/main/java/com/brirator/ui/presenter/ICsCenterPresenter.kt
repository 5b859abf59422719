package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.CsCenterFragment
import com.brirator.ui.model.CsCenterPageData

interface ICsCenterPresenter {
    val sdkUiViewModel: SdkUiViewModel
    val csCenterPageData: CsCenterPageData
    fun initView(csCenterFragment: CsCenterFragment)
    fun copyEmail()
    fun openCommunity()
    fun openQa()
    fun openManualCs()
    fun openDelSelf()
    fun onDestroy()
}
