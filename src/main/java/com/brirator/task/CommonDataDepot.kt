package com.brirator.task

import androidx.lifecycle.MutableLiveData
import com.brirator.task.bean.RoleInfo
import com.brirator.task.bean.response.AreaResult
import com.brirator.task.bean.response.LoginResult
import com.brirator.task.bean.response.ReqInitResult

/**
 * The process-wide state of the SDK: login result, role info, init config and the cached area
 * list. Read both as properties and through the getters.
 */
object CommonDataDepot {
    @JvmField
    val loginResultLiveData = MutableLiveData<LoginResult?>()

    @JvmField
    val roleInfoLiveData = MutableLiveData<RoleInfo?>()

    @JvmField
    val configLiveData = MutableLiveData<ReqInitResult?>()

    var areaResult: AreaResult? = null

    fun getLoginResultLiveData() = loginResultLiveData

    fun getRoleInfoLiveData() = roleInfoLiveData

    fun getConfigLiveData() = configLiveData
}
