/*
 * Returning false lets the WebView load the link itself. Returning true tells it the link is
 * handled, so a scheme that no app accepts is dropped once the exception is printed.
 */
package com.brirator.core.ui.widget.webview

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps http(s) links in the WebView; other schemes (mailto:, market:, ...) go to the system.
 */
internal class CustomizeWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        if (scheme == "http" || scheme == "https") return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
