/*
 * Builds a centred toast around a styled TextView inside a runnable passed to
 * RunnableHandler.runOnUiThread, with its sizes taken from ScreenUtil. The two public entry points
 * differ only in passing Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
package com.brirator.core.widget

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.ScreenUtil

object LyToast {

    /**
     * JvmStatic lets Java callers write LyToast.showShortTimeToast without going through INSTANCE.
     */
    @JvmStatic
    fun showShortTimeToast(context: Context, tips: CharSequence) {
        showToast(context, tips, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLongTimeToast(context: Context, tips: CharSequence) {
        showToast(context, tips, Toast.LENGTH_LONG)
    }


    private fun showToast(context: Context, tips: CharSequence, duration: Int) {
        RunnableHandler.runOnUiThread {
            Toast(context).apply {
                val textView = TextView(context).apply {
                    background = ResourceUtil.findDrawableByName("widget_bg_rectangle")
                    // The minimum size and padding come from ScreenUtil.getHorizontalPX with
                    // 360.0, 120.0 and 30.0, and the text size comes from countTextSize with 48,
                    // applied as pixels through COMPLEX_UNIT_PX.
                    minimumWidth = ScreenUtil.getInstance(context).getHorizontalPX(360.0)
                    minimumHeight = ScreenUtil.getInstance(context).getHorizontalPX(120.0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.countTextSize(context, 48F))
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    ScreenUtil.getInstance(context).getHorizontalPX(30.0).let {
                        // The extra padding is added on top of any padding the background drawable
                        // already set, so the drawable's own insets are kept.
                        setPadding(paddingLeft + it, paddingTop + it, paddingRight + it, paddingBottom + it)
                    }
                }
                view = textView
                setGravity(Gravity.CENTER, 0, 0)
                setDuration(duration)
                // Plain strings may carry HTML markup
                textView.text = if (tips is String) Html.fromHtml(tips) else tips
                show()
            }
        }
    }
}
