/*
 * Shows one alert dialog through the platform android.app fragment API, with an optional title, an
 * optional message and up to two buttons whose clicks run Kotlin callbacks. Callers set the
 * properties, or call setPositiveButton and setNegativeButton, before showing it, because
 * onCreateDialog reads them once when the dialog is built. The companion field holds the newest
 * instance, so creating another one closes the previous dialog.
 */
package com.brirator.core.widget

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.brirator.core.R
import com.brirator.core.common.util.ContextUtil

class LyDialogFragment : DialogFragment() {

    var title: CharSequence? = null
    var messenge: CharSequence? = null
    var positiveText: CharSequence? = null
    var positiveClicked: (() -> Unit)? = null
    var negativeText: CharSequence? = null
    var negativeClicked: (() -> Unit)? = null

    companion object {
        /**
         * Set in onCreate of a freshly created fragment and cleared only in
         * dismissAllowingStateLoss; neither onCancel nor onDestroy touches it here.
         */
        var lyDialogFragment: LyDialogFragment? = null
    }

    fun setPositiveButton(positiveText: CharSequence, positiveClicked: () -> Unit) {
        this.positiveText = positiveText
        this.positiveClicked = positiveClicked
    }

    fun setNegativeButton(negativeText: CharSequence, negativeClicked: () -> Unit) {
        this.negativeText = negativeText
        this.negativeClicked = negativeClicked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored from saved state has lost its texts and callbacks, so it is closed
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // The previous instance is closed before this one takes its place in the companion field.
        if (lyDialogFragment != null) {
            lyDialogFragment?.dismissAllowingStateLoss()
        }
        lyDialogFragment = this
        setStyle(STYLE_NO_FRAME, R.style.lyFullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(ContextUtil.getCurrentActivity())
        title?.let { builder.setTitle(it) }
        messenge?.let { builder.setMessage(it) }
        // A button is added only when its text was set; the click runs the stored callback.
        if (positiveText != null) builder.setPositiveButton(positiveText) { _, _ ->
            positiveClicked?.invoke()
        }
        if (negativeText != null) builder.setNegativeButton(negativeText) { _, _ ->
            negativeClicked?.invoke()
        }
        // Only dialogs with a negative button can be cancelled
        isCancelable = !TextUtils.isEmpty(negativeText)
        val dialog = builder.create()
        // Clearing FLAG_DIM_BEHIND leaves the screen under the dialog undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        // A back press on a cancelable dialog runs the negative callback, so cancelling acts like
        // pressing the negative button.
        negativeClicked?.invoke()
    }

    override fun dismissAllowingStateLoss() {
        // The reference is dropped before the super call, so it is cleared even when that call
        // throws, which is caught and printed.
        lyDialogFragment = null
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
