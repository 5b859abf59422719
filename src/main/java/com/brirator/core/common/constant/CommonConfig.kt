/*
 * Holds shared constants: a comma-separated list of tracking platform names, two web error codes
 * and two action strings.
 */
package com.brirator.core.common.constant

object CommonConfig {
    const val APPEVENT_TRACK_PLATFORMS = "FB,Adjust,Firebase"

    /**
     * Web 系统错误
     */
    const val WEB_ERROR_TOREFRESHPAGE = 1
    const val WEB_ERROR_TOCLOSEPAGE = 2

    /**
     * Action
     */
    const val ACTION_GAME_MAIN = "com.brirator.action.main"
    const val ACTION_SDK_LOGIN = "com.brirator.action.login"
}
