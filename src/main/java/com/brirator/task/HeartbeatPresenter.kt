/*
 * startHeartbeat launches an IO coroutine. Each round it reads the login and role from
 * CommonDataDepot, posts them only if the login succeeded, then waits interval ms. cancelHeartbeat
 * stops it. Both are synchronized, so a start and a cancel never interleave on job.
 */
package com.brirator.task

import com.brirator.task.bean.request.HeartbeatData
import com.brirator.task.bean.response.OpResult
import com.brirator.task.constant.TaskConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Tells the server, every [interval] ms while an account is logged in, that it is online. One loop
 * at most: a start while it runs does nothing.
 */
object HeartbeatPresenter {
    /**
     * Read at every delay, so a change takes effect after the current wait.
     */
    var interval = 60_000L
    private var job: Job? = null

    @Synchronized
    fun startHeartbeat() {
        if (job?.isActive == true) return
        job = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                // Without a successful login the round posts nothing, but the loop keeps running,
                // so a later login needs no restart.
                CommonDataDepot.loginResultLiveData.value?.takeIf { it.res.isSuccess }?.let {
                    val roleInfo = CommonDataDepot.roleInfoLiveData.value
                    postTask(
                        TaskConfig.buildBaseApiUrl(TaskConfig.URL_HEARTBEAT),
                        HeartbeatData(it.platformUId, it.authToken, roleInfo?.serverId, roleInfo?.roleId), OpResult::class.java
                    )
                }
                // delay also ends the loop as soon as the job is cancelled.
                delay(interval)
            }
        }
    }

    @Synchronized
    fun cancelHeartbeat() {
        job?.cancel()
        job = null
    }
}
