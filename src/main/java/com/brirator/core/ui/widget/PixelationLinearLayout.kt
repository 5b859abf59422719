/*
 * Adds nothing to LinearLayout; layout inflation calls the two-argument constructor, so XML can
 * name this class.
 */
package com.brirator.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The SDK pages' LinearLayout, inflated from their layouts. */
class PixelationLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
