/*
 * Drives the page-load progress bar, sends file-chooser requests to an UploadHandler, and turns
 * JavaScript alert, confirm and prompt calls into native dialogs or toasts. Progress updates show
 * the bar. At 100, the bar is animated past full and then hidden, and any lower update cancels
 * that animation. When a chooser opens, the client stores itself in a weak reference shared
 * through the companion. Activity results delivered through the IGameLifecycle companion then
 * reach the handler of the page that asked. Console messages are logged and reported as handled.
 */
package com.brirator.core.ui.widget.webview

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import java.lang.ref.WeakReference

import androidx.appcompat.app.AlertDialog

import com.brirator.core.common.inf.IGameLifecycle
import com.brirator.core.common.util.DebugUtils
import com.brirator.core.common.util.LyLog
import com.brirator.core.widget.LyToast

/**
 * class: WebChromeClient
 */

internal class CustomizeWebChromeClient(
    var activity: Activity,
    var progressBar: ProgressBar
) :
    WebChromeClient() {

    /**
     * Owns the file-chooser flow: onShowFileChooser starts it and onActivityResult finishes it.
     */
    var handler: UploadHandler = UploadHandler(this.activity)
    /**
     * Last progress value reported by the WebView. The hide animation reads it to confirm that no
     * new load began while it ran.
     */
    var progress = 0

    /**
     * Non-null only while a hide animation is pending. It is cleared when the animation finishes
     * or is cancelled.
     */
    @Volatile
    private var hideProgressBarAnimator: ValueAnimator? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        LyLog.d("progress:$progress newProgress:$newProgress")
        progress = newProgress

        if (newProgress == 100) {
            // Animates from the bar's current value to 110. For example, from 80 the bar climbs
            // over 360 ms, and the frame that reaches 110 marks the end.
            hideProgressBarAnimator =
                ValueAnimator.ofInt(progressBar.progress, 110)
            hideProgressBarAnimator?.duration = 360L
            hideProgressBarAnimator?.addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                progressBar.progress = progress
                // Hides the bar only on the final frame, and only if no newer load has lowered
                // progress in the meantime.
                if (progress == 110 && this.progress == 100) {
                    hideProgressBarAnimator = null
                    progressBar.visibility = View.GONE
                }
            }
            hideProgressBarAnimator?.start()
        } else {
            // A new load started during the hide animation. Stopping the animation keeps it from
            // hiding the bar mid-load.
            if (hideProgressBarAnimator != null) {
                try {
                    hideProgressBarAnimator?.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                hideProgressBarAnimator = null
            }
            progressBar.visibility = View.VISIBLE
            progressBar.isIndeterminate = false
            progressBar.progress = progress
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri?>?>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        LyLog.d("onShowFileChooser")
        // Marks this client as the one awaiting a result. It is held weakly, so a closed page's
        // client can still be collected.
        fileChooserClient = WeakReference(this)
        handler.onShowFileChooser(filePathCallback, fileChooserParams)
        // Returning true tells the WebView the request is taken, so the handler must later answer
        // filePathCallback.
        return true
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        handler.onResult(requestCode, resultCode, intent)
    }

    /** An sdk_game_lifecycle item: activity results go to the page whose file chooser is open. */
    companion object ActivityResults : IGameLifecycle {
        /**
         * Shared by all instances, and the latest opener replaces any earlier one. With two pages,
         * only the last to open a chooser receives results.
         */
        private var fileChooserClient: WeakReference<CustomizeWebChromeClient>? = null

        /**
         * Does nothing if no chooser was opened or that client has been collected.
         */
        override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            fileChooserClient?.get()?.onActivityResult(requestCode, resultCode, data)
        }

        /**
         * Game activity results follow the same path as ordinary ones.
         */
        override fun onGameActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
            onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        // With logging enabled, an alert becomes an OK/Cancel dialog. Otherwise a non-empty
        // message shows as a short toast with its HTML rendered, and the alert is confirmed at
        // once so the script continues.
        return if (DebugUtils.getInstance().isEnableLog) {
            onJsConfirm(view, url, message, result)
        } else {
            if (!TextUtils.isEmpty(message)) {
                LyToast.showShortTimeToast(
                    view.context,
                    Html.fromHtml(message)
                )
            }
            result.confirm()
            true
        }
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        LyLog.d("onJsConfirm")
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
            .setPositiveButton(
                android.R.string.ok
            ) { dialog, which -> result.confirm() }
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog, which -> result.cancel() }
        builder.create()
            .also {
                // Not cancelable, so the waiting script is released only by OK or Cancel.
                it.setCancelable(false)
            }
            .apply {
                show()
            }
        return true
    }

    override fun onJsPrompt(
        view: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult
    ): Boolean {
        // The field starts with the page's default value. OK hands the typed text back to the
        // script, and Cancel cancels the prompt.
        val input = EditText(view.context)
        input.setSingleLine()
        input.setText(defaultValue)
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message).setPositiveButton(
            android.R.string.ok
        ) { dialog, which -> result.confirm(input.text.toString()) }
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog, which -> result.cancel() }
        builder.create()
            .also {
                it.setView(input)
                it.setCancelable(false)
            }
            .apply {
                show()
            }
        return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        LyLog.d("Console: " + consoleMessage.message() + " " + consoleMessage.sourceId() + ":" +
                consoleMessage.lineNumber())
        // Returning true marks the message as handled once it is logged.
        return true
    }
}
