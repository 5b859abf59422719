package com.brirator.ui.model

import androidx.lifecycle.MutableLiveData

class BindPhonePageData {
    val phone = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    var areaCode: String? = null
}
