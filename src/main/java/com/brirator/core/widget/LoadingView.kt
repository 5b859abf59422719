/*
 * Builds a full-size transparent overlay entirely in code, centring a box that holds an
 * indeterminate spinner and an optional white message. The view tree is created once in init.
 * setContentText then switches the box between a circular, spinner-only look and a rectangular
 * look with text. onDestroy stops the spinner before the view is dropped. Sizes come from
 * ScreenUtil scaling, and drawables are looked up by name through ResourceUtil.
 */
package com.brirator.core.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.ScreenUtil

class LoadingView(context: Context) : LinearLayout(context) { 
    private var contentLl: LinearLayout? = null
    private var message_tv: TextView? = null
    private var progressBar: ProgressBar? = null
     

    init {
        createView()
    }

    private fun createView() {

        // Transparent and MATCH_PARENT, so the overlay covers its parent while only the centred
        // box is drawn.
        setBackgroundColor(Color.TRANSPARENT)
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER
        contentLl = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
        }
        addView(contentLl)

        progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            // The spinner is drawn with the named drawable in a square 110 scaled horizontal
            // pixels wide.
            indeterminateDrawable = ResourceUtil.findDrawableByName("progress_loading_img")
            layoutParams = LinearLayout.LayoutParams(
                ScreenUtil.getInstance(context).getHorizontalPX(110.0),
                ScreenUtil.getInstance(context).getHorizontalPX(110.0)
            )
        }

        contentLl?.addView(progressBar)

        message_tv = TextView(context).apply {
            // COMPLEX_UNIT_PX makes the value from countTextSize count as pixels, with no further
            // scaling applied.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.countTextSize(context, 48f))
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            includeFontPadding = false
            setPadding(0, 0, 0, 0)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // The left margin keeps a 20-pixel scaled gap between the spinner and the text.
            layoutParams.setMargins(ScreenUtil.getInstance(context).getHorizontalPX(20.0),0,0,0)
            this.layoutParams = layoutParams
        }
        contentLl?.addView(message_tv)
    }

    fun setContentText(tips: CharSequence?) {
        // Null or empty text hides the message and wraps the spinner in a tight circle with 8
        // scaled pixels of padding. Any other text is shown inside a rectangle with 20 scaled
        // pixels of padding.
        if (TextUtils.isEmpty(tips)) {
            val padding = ScreenUtil.getInstance(context).getHorizontalPX(8.0)
            contentLl?.setPadding(padding,padding,padding,padding)
            contentLl?.setBackgroundDrawable(ResourceUtil.findDrawableByName("widget_bg_circular"))
            message_tv?.visibility= View.GONE
        } else {
            val padding = ScreenUtil.getInstance(context).getHorizontalPX(20.0)
            contentLl?.setPadding(padding,padding,padding,padding)
            contentLl?.setBackgroundDrawable(ResourceUtil.findDrawableByName("widget_bg_rectangle"))
            message_tv?.run {
                visibility= View.VISIBLE
                text = tips
            }
        }
    }

    fun onDestroy() {
        try {
            progressBar?.run {
                clearAnimation()
                // The indeterminate spinner runs its own animation, which only this stops
                isIndeterminate = false
                // Clearing the field makes any later onDestroy call do nothing.
                progressBar = null
            }
        } catch (e: Exception) {
            // Any error while stopping the spinner is printed and not passed on.
            e.printStackTrace()
        }
    }
 
}
