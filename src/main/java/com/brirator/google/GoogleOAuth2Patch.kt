/*
 * oauth2Login runs in a fixed order: it binds the loopback socket, builds the authorization URL
 * with a fresh state and PKCE verifier, starts a daemon thread that waits for the redirect, and
 * only then opens the tab. That thread exchanges the code for tokens and calls the callback
 * itself. The shared listener field lets a newer login or a logout close an older login's socket.
 * Closing it makes that login's wait fail, and it reports a cancel. lastToken keeps one token for
 * oauth2Logout to revoke.
 */
package com.brirator.google

import android.app.Activity
import android.net.Uri
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.ResourceUtil
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * Google sign-in for devices without Google Play services: the OAuth2 authorization-code flow of
 * installed apps (with PKCE). Google's page opens in a browser tab for the `default_web_client_id`
 * client and redirects to a one-shot listener on this device's loopback; the code it brings is
 * exchanged for the access and refresh tokens. A denial, an abandoned page (no answer in 5 minutes)
 * or a newer login counts as a cancel.
 */
object GoogleOAuth2Patch {
    /**
     * Five minutes in milliseconds, used as the socket's accept timeout. Each accept call waits
     * this long afresh, so every request whose state does not match restarts the wait.
     */
    private const val WAIT_MS = 5 * 60 * 1000

    /**
     * Replaced by each login and closed by a later login or by logout, possibly from different
     * threads, hence volatile.
     */
    @Volatile
    private var listener: ServerSocket? = null

    /**
     * Written on the login thread and read and cleared by oauth2Logout. It is null until an
     * exchange has produced a token.
     */
    @Volatile
    private var lastToken: String? = null

    fun oauth2Login(activity: Activity, callback: (accessToken: String?, refreshToken: String?, isCancel: Boolean) -> Unit) {
        // Closing the previous socket makes that login's accept throw, so its callback reports a
        // cancel.
        listener?.close()
        val socket = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).apply { soTimeout = WAIT_MS }
        listener = socket
        // The redirect names the exact port that was bound. The same string is sent again in the
        // token exchange.
        val redirectUri = "http://127.0.0.1:${socket.localPort}"
        // A new random state for each login. awaitRedirect returns only a request carrying it, so
        // other requests get the page but are ignored.
        val state = UUID.randomUUID().toString()
        // 32 random bytes become a 43-character unpadded base64url verifier. Its SHA-256 digest,
        // also base64url, goes out as code_challenge. The verifier itself is sent only to the
        // token endpoint.
        val verifier = base64Url(ByteArray(32).also { SecureRandom().nextBytes(it) })
        val clientId = ResourceUtil.findStringByName("default_web_client_id")
        val authUri = Uri.parse(ResourceUtil.findStringByName("google_oauth2_auth_url")).buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "openid email profile")
            .appendQueryParameter("access_type", "offline")
            .appendQueryParameter("state", state)
            .appendQueryParameter("code_challenge", base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())))
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
        // A daemon thread, so a pending wait does not keep the process alive. Each accept blocks
        // for up to WAIT_MS.
        thread(isDaemon = true, name = "GoogleOAuth2") {
            val answer = try {
                awaitRedirect(socket, state)
            } catch (e: Exception) {
                null // closed by a newer login, or timed out
            } finally {
                // The socket is closed whatever the outcome, so each listener serves exactly one
                // login.
                socket.close()
            }
            val code = answer?.getQueryParameter("code")
            when {
                // A missing answer (a timeout, or a close by a newer login or a logout) and
                // access_denied both report a cancel. A redirect with any other error and no code
                // reports a plain failure with no tokens.
                answer == null || answer.getQueryParameter("error") == "access_denied" -> callback(null, null, true)
                code.isNullOrEmpty() -> callback(null, null, false)
                else -> {
                    val tokens = try {
                        // Exchanges the code together with the verifier. An error body is parsed
                        // too, and its missing token fields become nulls rather than an exception.
                        JSONObject(post(ResourceUtil.findStringByName("google_oauth2_token_url"), mapOf(
                            "code" to code, "client_id" to clientId, "redirect_uri" to redirectUri,
                            "grant_type" to "authorization_code", "code_verifier" to verifier)))
                    } catch (e: Exception) {
                        LyLog.e("Google OAuth2 token exchange failed: $e")
                        // An empty object lets a failed exchange still end in a callback, with
                        // both tokens null.
                        JSONObject()
                    }
                    // optString gives an empty string for a missing field; it is turned back into
                    // null here.
                    val accessToken = tokens.optString("access_token").ifEmpty { null }
                    val refreshToken = tokens.optString("refresh_token").ifEmpty { null }
                    // The refresh token is kept in preference to the access token. If both are
                    // null, the stored token becomes null.
                    lastToken = refreshToken ?: accessToken
                    // The callback runs on this background thread, not on the main thread.
                    callback(accessToken, refreshToken, false)
                }
            }
        }
        // The socket is already bound when the tab opens, so an early redirect waits in its
        // backlog until accept runs.
        CustomTabsIntent.Builder().build().launchUrl(activity, authUri)
    }

    /** Forgets the signed-in tokens and revokes them at Google's revoke endpoint. */
    fun oauth2Logout() {
        // Also ends any login still waiting; that login then reports a cancel.
        listener?.close()
        // With no stored token there is nothing to revoke, but the socket has already been closed.
        val token = lastToken ?: return
        lastToken = null
        // Revoking runs off the caller's thread. A failure is only logged, and the token stays
        // forgotten.
        thread(isDaemon = true, name = "GoogleOAuth2Revoke") {
            try {
                post(ResourceUtil.findStringByName("google_oauth2_revoke_url"), mapOf("token" to token))
            } catch (e: Exception) {
                LyLog.e("Google OAuth2 revoke failed: $e")
            }
        }
    }

    /** Answers browser requests on the loopback until one carries this login's state; returns its URI. */
    private fun awaitRedirect(socket: ServerSocket, state: String): Uri {
        while (true) {
            // Each connection is answered and closed in turn. The loop ends only on a matching
            // state or when accept throws.
            socket.accept().use { client ->
                val requestLine = client.getInputStream().bufferedReader().readLine() ?: ""
                val uri = Uri.parse("http://127.0.0.1" + requestLine.split(" ").getOrElse(1) { "/" })
                val page = "<html><body>You can close this page and return to the game.</body></html>"
                // Every request gets the same page. Content-Length uses the string's length, which
                // equals its byte count because the page is ASCII.
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: text/html\r\nContent-Length: ${page.length}" +
                        "\r\nConnection: close\r\n\r\n$page").toByteArray())
                // A missing or different state keeps the loop waiting for the next request.
                if (uri.getQueryParameter("state") == state) return uri
            }
        }
    }

    /**
     * Posts a URL-encoded form and returns the body as text. For status 400 and above it reads the
     * error stream, so an error answer still reaches the caller. A missing stream gives an empty
     * string.
     */
    private fun post(url: String, form: Map<String, String>): String {
        val body = form.entries.joinToString("&") { Uri.encode(it.key) + "=" + Uri.encode(it.value) }
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(body.toByteArray()) }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            return stream?.bufferedReader()?.use { it.readText() } ?: ""
        } finally {
            // The connection is released whether reading succeeds or throws.
            connection.disconnect()
        }
    }

    /**
     * The URL-safe alphabet with no padding and no line breaks, so the value goes into a query
     * string as it is.
     */
    private fun base64Url(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
