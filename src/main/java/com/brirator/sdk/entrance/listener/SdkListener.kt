/*
 * Callbacks grouped by flow: init, login, logout, pay, exit and share. Each share callback names
 * the platform its result came from.
 */
package com.brirator.sdk.entrance.listener

/**
 * What the SDK reports to the game.
 */
interface SdkListener {
    fun onInitSuccess()

    fun onLoginSuccess(token: String)

    fun onLoginFail(code: Int, msg: String?)

    fun onLogoutSuccess()

    /** cpOrderId is the game's gameExt of the payment. */
    fun onPaySuccess(cpOrderId: String)

    fun onPayFail(cpOrderId: String, code: Int, msg: String?)

    /** 0: the player confirmed the exit; -1: cancelled. */
    fun onExit(code: Int)

    fun onShareError(platform: String)

    fun onShareCancel(platform: String)

    fun onShareSuccess(platform: String)
}
