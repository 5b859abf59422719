package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.BindPhoneFragment
import com.brirator.ui.model.BindPhonePageData

interface IBindPhonePresenter {
    fun getSdkUiViewModel(): SdkUiViewModel
    fun getBindPhonePageData(): BindPhonePageData
    fun initView(bindPhoneFragment: BindPhoneFragment)
    fun getBindPhoneCode()
    fun bindPhone()
}
