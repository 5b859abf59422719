package com.brirator.ui.presenter

import androidx.lifecycle.MutableLiveData
import com.brirator.core.common.constant.PlatformDef
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.LoginHomeFragment

interface ILoginHomePresenter {
    val sdkUiViewModel: SdkUiViewModel
    val acceptAgreement: MutableLiveData<Boolean>
    fun initView(loginHomeFragment: LoginHomeFragment)
    fun choiceLoginWay(platformDef: PlatformDef)
    fun showAgreement(flag: String, text: String)
}
