/*
 * Adds nothing to FrameLayout; layout inflation calls the two-argument constructor, so XML can
 * name this class.
 */
package com.brirator.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The SDK pages' FrameLayout, inflated from their layouts. */
class PixelationFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
