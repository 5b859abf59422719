package com.brirator.ui.model

import androidx.lifecycle.MutableLiveData

/**
 * Reset-password page; email and resetPassToken come from the verified find-password step.
 */
class ResetPwdPageData {
    val pwd = MutableLiveData<String>()
    val pwd1 = MutableLiveData<String>()
    var email: String = ""
    var resetPassToken: String = ""
}
