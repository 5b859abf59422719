/*
 * Checks that PixelationTextView turns anchor links in its text into clickable spans. Each span
 * reports its href as the flag, and the anchor's words as the text, to an OnHtmlClickListener.
 * tapLinks clicks every ClickableSpan in the current text. The test sets plain Html text before
 * the listener and setHtml text after it, and expects taps from both in order, with setHtml
 * leaving only the visible words as the text.
 */
package com.brirator.core.ui.widget

import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PixelationTextViewTest {
    private val taps = mutableListOf<Pair<String, String>>()
    private val view = PixelationTextView(RuntimeEnvironment.getApplication())

    /**
     * The cast assumes the view's text keeps its spans. Each span's onClick is expected to call
     * the listener once.
     */
    private fun tapLinks() = (view.text as Spanned).let { text ->
        text.getSpans(0, text.length, ClickableSpan::class.java).forEach { it.onClick(view) }
    }

    @Test
    fun linkTapsReportTheirFlagAndWords() {
        // a text given before the listener (as a layout gives it) is linked when the listener comes
        view.text = Html.fromHtml("Read <a href=\"community\">our forum</a>")
        view.setOnHtmlClickListener(object : PixelationTextView.OnHtmlClickListener {
            override fun onHtmlClick(flag: String, text: String) {
                taps += flag to text
            }
        })
        tapLinks()
        view.setHtml("I accept the <a href=\"termsofservice\">Terms</a> and <a href=\"privacypolicy\">Privacy Policy</a>")
        assertEquals("I accept the Terms and Privacy Policy", view.text.toString())
        tapLinks()
        assertEquals(
            listOf("community" to "our forum", "termsofservice" to "Terms", "privacypolicy" to "Privacy Policy"),
            taps
        )
    }
}
