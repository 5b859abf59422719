/*
 * Checks that HeartbeatPresenter runs a single ping loop for the current login against SdkServer
 * and stops on cancel. The test shortens the shared interval to 400 ms and starts the loop twice
 * to show a second start adds no loop. It counts pings by the account's platformUId over a second
 * of real time, and after cancel checks that the count no longer grows.
 */
package com.brirator.task

import com.brirator.core.common.constant.PlatformDef
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SdkServer

@RunWith(RobolectricTestRunner::class)
class HeartbeatPresenterTest {

    @Test
    fun oneLoopPingsWhileLoggedInUntilCancelled() {
        SdkServer.start()
        val login = runBlocking { UserTaskPresenter.thirdLogin(PlatformDef.FB, "fb${System.nanoTime()}", "fb-token", null) }
        CommonDataDepot.loginResultLiveData.value = login
        fun pings() = SdkServer.heartbeats.count { it == login.platformUId }
        HeartbeatPresenter.interval = 400
        try {
            HeartbeatPresenter.startHeartbeat()
            HeartbeatPresenter.startHeartbeat()
            Thread.sleep(1000)
            // one loop: a ping at once, then one each 400 ms
            assertTrue(pings() in 2..3)
        } finally {
            HeartbeatPresenter.cancelHeartbeat()
            HeartbeatPresenter.interval = 60_000L
        }
        // Lets a ping already in flight land before taking the count at cancel.
        Thread.sleep(300)
        val atCancel = pings()
        Thread.sleep(1000)
        assertEquals(atCancel, pings())
    }
}
