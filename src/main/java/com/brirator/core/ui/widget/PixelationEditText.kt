/*
 * Adds nothing to AppCompatEditText; layout inflation calls the constructor that takes the
 * AttributeSet, so XML can name it.
 */
package com.brirator.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The SDK pages' EditText, inflated from their layouts. */
class PixelationEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
