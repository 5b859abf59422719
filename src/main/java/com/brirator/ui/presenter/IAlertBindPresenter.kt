package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.AlertBindFragment

interface IAlertBindPresenter {
    fun getSdkUiViewModel(): SdkUiViewModel
    fun initView(alertBindFragment: AlertBindFragment)
    fun skipBind()
    fun bindPt()
}
