/*
 * Exposes two methods to page JavaScript through a WebView bridge: one closes the host and tears
 * down the web view, the other returns BasicInfo as JSON.
 */
package com.brirator.core.ui.widget.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.Gson
import com.brirator.core.common.bean.BasicInfo
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.RunnableHandler

/**
 *class: This web page java interface about javascript.
 */

class CustomizeWebApi(private val activity: Activity, private var webView: WebView?,
                               private var mCloseAble: ICloseAble?) {

    /**
     * Bridge calls come in off the UI thread, so the work is posted to it. The callback runs
     * before the web view is destroyed, and both references are cleared, so a repeat call does
     * nothing.
     */
    @JavascriptInterface
    fun closeWindow() {
        RunnableHandler.runOnUiThread{
            mCloseAble?.also {
                mCloseAble?.close()
                mCloseAble =null
            }
            webView?.also {
                webView?.destroy()
                webView =null
            }
        }
    }

    @JavascriptInterface
    fun getBasicInfo(): String  {
        // Serialized anew on each call, so the page gets the current BasicInfo state.
        val json = Gson().toJson(BasicInfo.getInstance())
        LyLog.d( json)
        return json
    }

    interface ICloseAble {
        fun close()
    }
}
