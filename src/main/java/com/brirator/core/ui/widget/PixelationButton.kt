/*
 * Adds nothing to AppCompatButton; layout inflation calls the two-argument constructor, so XML can
 * name this class.
 */
package com.brirator.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The SDK pages' Button, inflated from their layouts. */
class PixelationButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
