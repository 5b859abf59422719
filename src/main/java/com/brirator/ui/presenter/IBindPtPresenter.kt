package com.brirator.ui.presenter

import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.BindPtFragment
import com.brirator.ui.model.BindPtPageData

interface IBindPtPresenter {
    val sdkUiViewModel: SdkUiViewModel
    val bindPtPageData: BindPtPageData
    fun initView(bindPtFragment: BindPtFragment)
    fun getBindPtCode()
    fun bind()
}
