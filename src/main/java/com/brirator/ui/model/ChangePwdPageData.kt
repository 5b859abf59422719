package com.brirator.ui.model

import androidx.lifecycle.MutableLiveData

class ChangePwdPageData {
    val oldPwd = MutableLiveData<String>()
    val pwd = MutableLiveData<String>()
    val pwd1 = MutableLiveData<String>()
}
