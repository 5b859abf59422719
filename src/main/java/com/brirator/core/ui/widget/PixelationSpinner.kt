/*
 * Adds nothing to AppCompatSpinner; layout inflation calls the constructor that takes the
 * AttributeSet, so XML can name it.
 */
package com.brirator.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/** The SDK pages' Spinner, inflated from their layouts. */
class PixelationSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
