/*
 * Shared string constants: one page tag per screen of this UI, plus one key name. Every value is
 * the same text as its constant's name.
 */
package com.brirator.ui.constant

object UIConfig {

    const val TAG_PAGE_LOGIN_HOME = "TAG_PAGE_LOGIN_HOME"
    const val TAG_PAGE_LOGIN_QUICK = "TAG_PAGE_LOGIN_QUICK"
    const val TAG_PAGE_LOGIN_PT = "TAG_PAGE_LOGIN_PT"
    const val TAG_PAGE_REGISTER = "TAG_PAGE_REGISTER"
    const val TAG_PAGE_BINDPT = "TAG_PAGE_BINDPT"
    const val TAG_PAGE_FINDPWD = "TAG_PAGE_FINDPWD"
    const val TAG_PAGE_RESETPWD = "TAG_PAGE_RESETPWD"
    const val TAG_PAGE_USERCENTER = "TAG_PAGE_USERCENTER"
    const val TAG_PAGE_CHANGEPWD = "TAG_PAGE_CHANGEPWD"
    const val TAG_PAGE_BINDPHONE = "TAG_PAGE_BINDPHONE"
    const val TAG_PAGE_CSCENTER = "TAG_PAGE_CSCENTER"
    const val TAG_PAGE_WEBVIEW = "TAG_PAGE_WEBVIEW"
    const val TAG_PAGE_ALERTBIND = "TAG_PAGE_ALERTBIND"

    /**
     * Not a page tag but a key name; its value also repeats its own name.
     */
    const val KEY_ACTIVITY_PAGE = "KEY_ACTIVITY_PAGE"
}
