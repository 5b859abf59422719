/*
 * Sends a role event through DataManager to a local HTTP server and checks the request path and
 * JSON body. The server records each request's path and body in a blocking queue and answers 200
 * with no body. The report address comes from the remote config defaults, with %s filled with the
 * game id. Login and role info set beforehand must appear in the event's properties.
 */
package com.brirator.data

import com.brirator.firebase.FirebaseRemoteConfigHelper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// its own sandbox: the report address is read once, when the first event is tracked
@Config(instrumentedPackages = ["com.brirator.data"])
class DataManagerTest {

    @Test
    fun aRoleEventIsPostedToTheReportServerWithTheLoginAndRole() {
        val posts = LinkedBlockingQueue<Pair<String, String>>()
        // Port 0 lets the system choose a free port, which is read back through
        // server.address.port to build the report address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                posts.add(exchange.requestURI.path to exchange.requestBody.readBytes().decodeToString())
                // A length of -1 sends the response with no body.
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        try {
            // the report address given by remote config; %s takes the game id (briraTorId)
            FirebaseRemoteConfigHelper.instance.setDefaults(mapOf("sdk_url_datareport" to
                    "http://127.0.0.1:${server.address.port}/sdk/DataReport/index/g/%s"))
            DataManager.getInstance().setLoginInfo(4, "uid-9")
            DataManager.getInstance().setRoleInfo("s1", "r77")
            // The event's own map carries roleId "stale". The assertions expect setRoleInfo's r77
            // to replace it, while the map's roleName is kept.
            DataManager.getInstance().sensorsTrack("10005", hashMapOf("roleName" to "Aki", "roleId" to "stale"))

            // The report is sent off the test thread, so the test waits up to 15 seconds, and an
            // empty queue fails it.
            val (path, body) = posts.poll(15, TimeUnit.SECONDS) ?: throw AssertionError("no report")
            // 1001 is the briraTorId integer resource, the value put in place of %s.
            assertEquals("/sdk/DataReport/index/g/1001", path)
            val event = JSONObject(body)
            assertEquals("10005", event.getString("event"))
            val properties = event.getJSONObject("properties")
            assertEquals("Aki", properties.getString("roleName"))
            assertEquals("4", properties.getString("platformId"))
            assertEquals("uid-9", properties.getString("platformUId"))
            assertEquals("s1", properties.getString("serverId"))
            assertEquals("r77", properties.getString("roleId"))
        } finally {
            // The server is stopped even when an assertion fails, so its port is freed.
            server.stop(0)
        }
    }
}
