/*
 * Posts the build and device details of ReqInitData to the base API's init URL. The result is
 * either verified or a failure made by postTask.
 */
package com.brirator.task

import com.brirator.task.bean.request.ReqInitData
import com.brirator.task.bean.response.ReqInitResult
import com.brirator.task.constant.TaskConfig

/** SDK init against the account server. */
object InitTaskPresenter {
    suspend fun sdkInit(data: ReqInitData): ReqInitResult =
        postTask(TaskConfig.buildBaseApiUrl(TaskConfig.URL_INIT), data, ReqInitResult::class.java)
}
