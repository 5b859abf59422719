package com.brirator.ui.presenter

import com.brirator.task.bean.response.LoginResult

/**
 * What the SDK entrance asks of the account UI.
 */
interface ISdkUiPresenter {
    fun login(loginCallback: (LoginResult) -> Unit)
    fun logout(logoutCallback: () -> Unit)
    fun userCenter(logoutCallback: () -> Unit)
    fun bindAccountFromPayment()
}
