package com.brirator.ui.model

import androidx.lifecycle.MutableLiveData

/**
 * Account login page: the fields, and the saved login (email, md5 password and its length) that
 * pre-fills them.
 */
class PtLoginPageData {
    val email = MutableLiveData<String>()
    val pwd = MutableLiveData<String>()
    val lastLoginEmail = MutableLiveData<String>()
    val lastLoginPwd = MutableLiveData<String>()
    val lastLoginPwdLength = MutableLiveData<Int>()
    var lastLoginPwdPlaceholder: String? = null
}
