package com.brirator.ui.model

import androidx.lifecycle.MutableLiveData

/**
 * Bind-account page; the flags tell where the page was opened from.
 */
class BindPtPageData {
    val email = MutableLiveData<String>()
    val pwd = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    var isFromUserCenter: Boolean = false
    var isFromPayment: Boolean = false
}
