/*
 * Keeps one CustomTabsSession in the object. mayLaunchUrl binds to the service and sets the
 * session from the connection callback, and openUrl builds its intent on that session when there
 * is one. A disconnect clears the session, so the next mayLaunchUrl binds again.
 */
package com.brirator.browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.brirator.core.common.util.ContextUtil

/**
 * Opens links that leave the SDK in the device's browser, as a Custom Tab where the browser
 * offers them (a plain ACTION_VIEW for the others).
 */
object SDKBrowser {
    private var session: CustomTabsSession? = null

    /** Warms up the Custom Tabs browser and tells it the URL will likely be opened. */
    fun mayLaunchUrl(url: String) {
        // With a live session only the hint is passed, and no new bind happens.
        session?.let {
            it.mayLaunchUrl(Uri.parse(url), null, null)
            return
        }
        val context = ContextUtil.getApplicationContext()
        // null when no browser on the device offers Custom Tabs
        val browser = CustomTabsClient.getPackageName(context, null) ?: return
        // The hint for the first URL is given inside the callback, once the client is connected
        // and a session exists.
        CustomTabsClient.bindCustomTabsService(context, browser, object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0)
                session = client.newSession(null)
                session?.mayLaunchUrl(Uri.parse(url), null, null)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                session = null
            }
        })
    }

    fun openUrl(activity: Activity, url: String) {
        val builder = session?.let { CustomTabsIntent.Builder(it) } ?: CustomTabsIntent.Builder()
        try {
            builder.build().launchUrl(activity, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // When no activity can show the URL, the error is only printed and nothing opens.
            e.printStackTrace()
        }
    }
}
