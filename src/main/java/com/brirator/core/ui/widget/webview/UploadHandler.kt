/*
 * One request code is taken at construction, and onResult ignores any other, so several handlers
 * can share one activity's results. Each path answers the pending callback once and then clears
 * it.
 */
package com.brirator.core.ui.widget.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.brirator.core.common.util.LyUtils

/**
 * A page's `<input type=file>`: starts the chooser the page asks for and hands the picked files
 * back to the page. The result arrives through CustomizeWebChromeClient.onActivityResult.
 */
internal class UploadHandler(private val activity: Activity) {
    private val requestCode = LyUtils.getActivityRequestCodeByIncrement()
    private var callback: ValueCallback<Array<Uri?>?>? = null

    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri?>?>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        // the WebView waits for an answer to every callback: an unanswered one is answered empty
        callback?.onReceiveValue(null)
        callback = filePathCallback
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), requestCode)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // No app can pick a file, so the request is answered as a cancel and the page isn't
            // left waiting.
            onResult(requestCode, Activity.RESULT_CANCELED, null)
        }
    }

    fun onResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != this.requestCode) return
        val clip = intent?.clipData
        val uris: Array<Uri?>? = when {
            // A cancel or an empty result answers null, meaning no file was chosen.
            resultCode != Activity.RESULT_OK || intent == null -> null
            // Several picks arrive in clipData, which wins over data; example: three images give
            // an array of three Uris.
            clip != null -> Array(clip.itemCount) { clip.getItemAt(it).uri }
            intent.data != null -> arrayOf(intent.data)
            else -> null
        }
        callback?.onReceiveValue(uris)
        // Cleared so that a repeated result for this code answers nothing.
        callback = null
    }
}
