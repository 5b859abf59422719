/*
 * Stand-in for Google's OAuth2 sign-in server (a sign-in service, not rebuilt here), served by
 * SdkServer under /o/oauth2/: the authorization page, where the player always consents, sends the
 * browser back to the app's redirect address with a one-time code; the token endpoint trades that
 * code, checked against its client, redirect address and PKCE verifier, for an access and a refresh
 * token; the revoke endpoint forgets a token. The google_oauth2_* string resources point here.
 */
package stubserver

import android.net.Uri
import android.util.Base64
import com.sun.net.httpserver.HttpExchange
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object GoogleOAuthServer {
    private class Grant(val clientId: String, val redirectUri: String, val challenge: String)

    private val grants = ConcurrentHashMap<String, Grant>()

    /** Live tokens: access and refresh. */
    val tokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Answers a request under /o/oauth2/; false when the path is not one of its endpoints. */
    fun serve(exchange: HttpExchange, path: String, body: String): Boolean {
        when (path) {
            "/o/oauth2/v2/auth" -> {
                val query = Uri.parse(exchange.requestURI.toString())
                val redirect = query.getQueryParameter("redirect_uri")
                // Google takes a challenge given without a method as plain and also serves clients
                // without PKCE, but here a challenge is required and is checked only as S256.
                val challenge = query.getQueryParameter("code_challenge")
                if (redirect == null || challenge == null || query.getQueryParameter("client_id").isNullOrEmpty()) {
                    reply(exchange, 400, """{"error":"invalid_request"}""")
                } else {
                    val code = UUID.randomUUID().toString()
                    grants[code] = Grant(query.getQueryParameter("client_id")!!, redirect, challenge)
                    val back = Uri.parse(redirect).buildUpon().appendQueryParameter("code", code)
                        .appendQueryParameter("state", query.getQueryParameter("state")).build()
                    exchange.responseHeaders.add("Location", back.toString())
                    exchange.sendResponseHeaders(302, -1)
                }
            }
            "/o/oauth2/token" -> {
                val form = Uri.parse("?$body")
                val grant = form.getQueryParameter("code")?.let { grants.remove(it) }
                val verifier = form.getQueryParameter("code_verifier") ?: ""
                val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()),
                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                if (grant == null || grant.clientId != form.getQueryParameter("client_id")
                    || grant.redirectUri != form.getQueryParameter("redirect_uri") || grant.challenge != challenge) {
                    reply(exchange, 400, """{"error":"invalid_grant"}""")
                } else {
                    val access = "ya29." + UUID.randomUUID()
                    val refresh = "1//" + UUID.randomUUID()
                    tokens += listOf(access, refresh)
                    // These tokens never expire despite expires_in, and no refresh_token grant is
                    // served, so a refresh request gets invalid_grant.
                    reply(exchange, 200, """{"access_token":"$access","refresh_token":"$refresh","expires_in":3599,"token_type":"Bearer"}""")
                }
            }
            "/o/oauth2/revoke" -> {
                // Revoking an access token leaves its refresh token live, though Google revokes
                // both.
                val revoked = Uri.parse("?$body").getQueryParameter("token")?.let { tokens.remove(it) } == true
                reply(exchange, if (revoked) 200 else 400, if (revoked) "{}" else """{"error":"invalid_token"}""")
            }
            else -> return false
        }
        return true
    }

    private fun reply(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
