/*
 * Declares sharing a ShareObject from an activity and reporting through success, cancel or
 * failure-with-message callbacks.
 */
package com.brirator.core.common.inf

import android.app.Activity

import com.brirator.core.common.share.ShareObject

/**
 *
 * 分享功能 presenter
 *
 */
interface ISharePresenter {

    fun share(shareObject: ShareObject, activity: Activity, successCallback:()->Unit, cancelCallback:()->Unit, failCallback: (String)->Unit)

}
