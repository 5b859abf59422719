/*
 * linked swaps every URLSpan for a ClickableSpan over the same range, and turns on
 * LinkMovementMethod so taps reach the spans. Text that isn't Spanned, or has no URLSpan, comes
 * back unchanged.
 */
package com.brirator.core.ui.widget

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The SDK pages' TextView. Text set through setHtml (or a layout text, once a listener is set)
 * has its links reported to the OnHtmlClickListener instead of being opened: flag is the link's
 * href, text the linked words.
 */
class PixelationTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    interface OnHtmlClickListener {
        fun onHtmlClick(flag: String, text: String)
    }

    private var onHtmlClickListener: OnHtmlClickListener? = null

    fun setOnHtmlClickListener(l: OnHtmlClickListener) {
        onHtmlClickListener = l
        // Text already converted has no URLSpan left, so calling this again leaves it as it is.
        text = linked(text)
    }

    fun setHtml(html: String?) {
        // Null html is shown as empty text.
        text = linked(Html.fromHtml(html ?: ""))
    }

    private fun linked(source: CharSequence): CharSequence {
        val spans = (source as? Spanned)?.getSpans(0, source.length, URLSpan::class.java)
        if (spans.isNullOrEmpty()) return source
        val out = SpannableString(source)
        for (span in spans) {
            val start = out.getSpanStart(span)
            val end = out.getSpanEnd(span)
            // The words and span.url are captured here, before the span is removed.
            val words = out.subSequence(start, end).toString()
            out.removeSpan(span)
            out.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The listener is read at tap time, so one set later also reaches spans made
                    // earlier; with none set, a tap does nothing.
                    onHtmlClickListener?.onHtmlClick(span.url, words)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        movementMethod = LinkMovementMethod.getInstance()
        return out
    }
}
