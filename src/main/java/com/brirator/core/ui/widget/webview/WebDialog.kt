/*
 * Shows a web page as an overlay over the whole window: show attaches the view to the activity's
 * decor view, loads the URL and records the dialog in a shared weak reference. close detaches it,
 * forgets it if it is the recorded one and runs the dismiss listener. The companion's isShowing
 * and close act only on the most recently shown dialog, so each show replaces what they see.
 * Padding is set once at construction from ScreenUtil sizes and the notch height; resizeWebView
 * recomputes it for a new content size, centring the page and keeping it clear of the notch.
 */
package com.brirator.core.ui.widget.webview

import android.app.Activity
import android.view.ViewGroup
import com.brirator.core.common.util.ScreenUtil
import java.lang.ref.WeakReference

class WebDialog(var activity: Activity,var url:String) : CustomizeWebViewLayout(activity),CustomizeWebApi.ICloseAble {

    override fun close() {
        // Only the tracked dialog is forgotten; closing an earlier one keeps the newer tracked
        if (webDialogWR?.get() === this) {
            webDialogWR?.clear()
            webDialogWR = null
        }
        (parent as ViewGroup).removeView(this)
        onDismissListener?.invoke()
    }

    companion object {
        /**
         * Weak, so this reference alone does not keep the dialog or its activity from being
         * collected.
         */
        var webDialogWR: WeakReference<WebDialog>? = null
        val isShowing: Boolean
            get() = webDialogWR?.get()?.parent != null
        fun close(){
            // Does nothing when no dialog is recorded, or when the recorded one is already
            // detached.
            if(isShowing){
                webDialogWR?.get()?.close()
            }
        }
    }

    var onDismissListener: (() -> Unit)? = null

    init {
        setUpWebView()
    }

    fun show() {
        (activity.window.decorView as ViewGroup).addView(this)
        loadUrl(url)
        // Recorded only after the view is attached and loading has started, so isShowing becomes
        // true from here on.
        webDialogWR = WeakReference(this)
    }

    private fun setUpWebView() {
        setUpWebView(activity, activity.window, this)
        var blank = ScreenUtil.getInstance(activity).notchHeight ?:0
        // The notch gap counts only when the cutout area is in use; otherwise no edge is reserved.
        if (!ScreenUtil.getInstance(activity).isUseCutout) {
            blank = 0
        }
        // With no size on either axis, only the notch edge is padded (left and right in landscape,
        // top in portrait); otherwise the content is centred.
        if (width <= 0 && height <= 0) {
            if (blank > 0) {
                if (ScreenUtil.getInstance(activity).isLandscape(activity)){
                    setPadding(blank, 0, blank, 0)
                }else{
                    setPadding(0, blank, 0, 0)
                }
            }
        } else {
            // Example: a screen 1080 wide with content 800 wide gives 140 per side; in portrait a
            // notch of 80 raises a computed top of 60 to 80.
            var paddingLeft = (ScreenUtil.getInstance(activity).screenWidth - width) / 2
            var paddingTop = (ScreenUtil.getInstance(activity).screenHeight - height) / 2
            if (paddingLeft < 0) {
                paddingLeft = 0
            }
            if (paddingTop < 0) {
                paddingTop = 0
            }
            if (ScreenUtil.getInstance(activity).isLandscape(activity)){
                if (paddingLeft < blank) {
                    paddingLeft = blank
                }
            }else{
                if (paddingTop < blank) {
                    paddingTop = blank
                }
            }
            setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop)
        }
    }

    fun resizeWebView(width: Int, height: Int) {
        var blank = ScreenUtil.getInstance(activity).notchHeight ?:0
       
        // When both sizes are zero or less, the current padding is left as it is.
        if (width > 0 || height > 0) {
            var paddingLeft = (ScreenUtil.getInstance(activity).screenWidth - width) / 2
            var paddingTop = (ScreenUtil.getInstance(activity).screenHeight - height) / 2
            if (paddingLeft < 0) {
                paddingLeft = 0
            }
            if (paddingTop < 0) {
                paddingTop = 0
            }
            if (ScreenUtil.getInstance(activity).isLandscape(activity)){
                if (paddingLeft < blank) {
                    paddingLeft = blank
                }
            }else{
                if (paddingTop < blank) {
                    paddingTop = blank
                }
            }
            setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop)
        } 
    }
}
