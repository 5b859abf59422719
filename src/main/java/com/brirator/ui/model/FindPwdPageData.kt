package com.brirator.ui.model

import androidx.lifecycle.MutableLiveData

class FindPwdPageData {
    val email = MutableLiveData<String>()
    val code = MutableLiveData<String>()
}
