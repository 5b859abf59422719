/*
 * Each field is read from BasicInfo when the object is constructed, so a request carries the
 * values of that moment, however long it waits before being sent.
 */
package com.brirator.task.bean.request

import com.brirator.core.common.bean.BasicInfo
import com.brirator.task.bean.SignBean

/** The SDK init request: which build and device asks. */
class ReqInitData : SignBean() {
    val channelId = BasicInfo.instance.channelId
    val channelIdSecond = BasicInfo.instance.channelIdSecond
    val sdkVersion = BasicInfo.instance.sdkVersion
    val terminal = BasicInfo.instance.terminal
    val packageName = BasicInfo.instance.packageName
    val versionName = BasicInfo.instance.versionName
    val model = BasicInfo.instance.model
    val osVersion = BasicInfo.instance.osVersion
    val uniqueId = BasicInfo.instance.uniqueId
}
