/*
 * A single object, so the presenters read the login and role directly. HeartbeatPresenter and
 * PayTaskPresenter, for example, take the uid and token from loginResultLiveData.
 */
package com.brirator.task

import androidx.lifecycle.MutableLiveData
import com.brirator.task.bean.RoleInfo
import com.brirator.task.bean.response.AreaResult
import com.brirator.task.bean.response.LoginResult
import com.brirator.task.bean.response.ReqInitResult

/**
 * The process-wide state of the SDK: login result, role info, init config and the cached area
 * list.
 */
object CommonDataDepot {
    @JvmField
    val loginResultLiveData = MutableLiveData<LoginResult?>()

    @JvmField
    val roleInfoLiveData = MutableLiveData<RoleInfo?>()

    @JvmField
    val configLiveData = MutableLiveData<ReqInitResult?>()

    /**
     * A plain field, not LiveData, so nothing can observe its changes.
     */
    var areaResult: AreaResult? = null
}
