/*
 * Keeps a WebView usable while the soft keyboard is open by watching the window's visible frame
 * and resizing or shifting the web view and an optional container. Layout passes and touches post
 * a delayed check that compares the visible height with the last value seen. A drop of more than a
 * quarter of the root view's height counts as the keyboard shown, and anything else as hidden.
 * init must be called once after construction. It records the web view's layout height so the
 * hidden case can restore it.
 */
package com.brirator.core.ui.widget.webview

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.webkit.WebView

import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.ScreenUtil

/**
 * moveAbleView, when given, is moved along with the web view. window is used only to hide the
 * navigation bar.
 */
internal class KeyBoardListener(window: Window?, moveAbleView: ViewGroup?, webView: WebView) {

    private val context: Context
    /**
     * The WebView's own params object. Heights are written into it in place and take effect
     * through the layout requests in invalidate.
     */
    private var webViewLayoutParams: ViewGroup.LayoutParams? = null

    /**
     * Layout height recorded at init and restored when the keyboard hides.
     */
    var webViewLayoutHeight = 0

    /**
     * Measured height before the keyboard appears. Zero means not yet measured, and it is reset to
     * zero on hide so the next check measures again.
     */
    var webViewHeight = 0
    private val window: Window?

    private val moveAbleView: ViewGroup?
    private val webView: WebView
    /**
     * Visible frame height at the last check. A check that sees the same height does nothing.
     */
    private var usableHeightPrevious = 0
    /**
     * Makes onKeyBoardHidden act only once per keyboard opening.
     */
    private var keyBoardShowing = false

    fun init() {
        webViewLayoutParams = webView.layoutParams
        webViewLayoutHeight = webViewLayoutParams?.height ?: 0
        // Each layout pass posts a check for 100 ms later rather than running it inside the pass.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                Handler().postDelayed({ possiblyResizeChildOfContent() }, 100L)
            }
        // Joined to the window's observer only while attached, so a closed web view is let go
        if (webView.isAttachedToWindow) webView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Ties the layout listener to attachment, so it is re-added on every attach and removed on
        // every detach.
        webView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = webView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            override fun onViewDetachedFromWindow(v: View) = webView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        })
        // Touches also post a check, 200 ms later. Returning false lets the WebView still handle
        // the touch.
        webView.setOnTouchListener { v, event ->
            Handler().postDelayed({ possiblyResizeChildOfContent() }, 200L)
            false
        }
    }

    private fun possiblyResizeChildOfContent() {
        // The first check after init or after a hide takes the current height as the keyboard-free
        // height.
        if (webViewHeight == 0) {
            webViewHeight = webView.height
            if (window != null) {
                ScreenUtil.getInstance(context).hideNavigationBar(window)
            }
        }
        val usableHeightNow = computeUsableHeight()
        LyLog.d("usableHeightNow:$usableHeightNow")
        LyLog.d("usableHeightPrevious:$usableHeightPrevious")
        if (usableHeightNow != usableHeightPrevious) {
            usableHeightPrevious = usableHeightNow
            val usableHeightSansKeyboard = webView.rootView.height
            val heightDifference: Int = usableHeightSansKeyboard - usableHeightNow
            // For example, a root height of 2000 and a visible height of 1200 differ by 800, which
            // exceeds 500, so the keyboard counts as shown.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                if (moveAbleView != null) {
                    // Puts the container's bottom at the visible frame's bottom. For example, a
                    // visible height of 1200 and a container height of 400 give y = 800.
                    moveAbleView.y = (usableHeightNow - moveAbleView.height).toFloat()
                    // If the visible area is shorter than the web view, the web view is moved down
                    // by the gap and given the visible height.
                    if (usableHeightNow < webViewHeight) {
                        webView.y = (webViewHeight - usableHeightNow).toFloat()
                        webViewLayoutParams!!.height = usableHeightNow
                    } else {
                        webView.translationY = 0f
                        webViewLayoutParams!!.height = webViewHeight
                    }
                } else {
                    // With no container, the height is capped at the smaller of the measured
                    // height and the visible height.
                    if (usableHeightNow > webViewHeight) {
                        webViewLayoutParams!!.height = webViewHeight
                    } else {
                        webViewLayoutParams!!.height = usableHeightNow
                    }
                }
                keyBoardShowing = true
                invalidate()
            } else {
                // A smaller difference is treated as the keyboard closing.
                onKeyBoardHidden()
            }
        }
    }

    private fun onKeyBoardHidden() {
        if (!keyBoardShowing) {
            return
        }
        keyBoardShowing = false
        if (moveAbleView != null) {
            moveAbleView.translationY = 0f
            webView.translationY = 0f
        }
        // Restores the height recorded at init.
        webViewLayoutParams!!.height = webViewLayoutHeight
        if (window != null) {
            ScreenUtil.getInstance(context).hideNavigationBar(window)
        }
        webViewHeight = 0
        invalidate()
    }

    private fun invalidate() {
        // Heights were changed directly in the params object, so layout is requested on the views
        // and their parents for the change to apply.
        webView.requestLayout()
        webView.invalidate()
        if (webView.parent != null) {
            webView.parent.requestLayout()
        }
        if (moveAbleView != null) {
            moveAbleView.requestLayout()
            moveAbleView.invalidate()
            if (moveAbleView.parent != null) {
                moveAbleView.parent.requestLayout()
            }
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        // The visible frame excludes the area the keyboard covers, so its height shrinks while the
        // keyboard is open.
        webView.rootView.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    /**
     * Runs before init, which relies on these fields being set.
     */
    init {
        this.context = webView.context
        this.window = window
        this.moveAbleView = moveAbleView
        this.webView = webView
    }
}
