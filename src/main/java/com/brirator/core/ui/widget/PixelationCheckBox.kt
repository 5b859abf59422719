/*
 * Adds nothing to AppCompatCheckBox; layout inflation calls the constructor that takes the
 * AttributeSet, so XML can name it.
 */
package com.brirator.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** The SDK pages' CheckBox, inflated from their layouts. */
class PixelationCheckBox : AppCompatCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
