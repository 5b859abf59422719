/*
 * Adds nothing to AppCompatImageView; layout inflation calls the constructor that takes the
 * AttributeSet, so XML can name it.
 */
package com.brirator.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The SDK pages' ImageView, inflated from their layouts. */
class PixelationImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
