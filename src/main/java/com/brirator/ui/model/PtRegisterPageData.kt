package com.brirator.ui.model

import androidx.lifecycle.MutableLiveData

class PtRegisterPageData {
    val email = MutableLiveData<String>()
    val pwd = MutableLiveData<String>()
    val code = MutableLiveData<String>()
}
