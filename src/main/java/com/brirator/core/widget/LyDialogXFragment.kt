/*
 * Shows the same kind of single alert dialog on androidx DialogFragment with the appcompat
 * AlertDialog, and LyXDialog shows it through a support fragment manager. Texts and callbacks must
 * be assigned before show, because onCreateDialog reads them once when it builds the dialog. The
 * companion field tracks the newest instance, so a new one closes the last, and LyXDialog reads
 * the same field to hide the dialog or test whether it is showing.
 */
package com.brirator.core.widget

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brirator.core.R
import com.brirator.core.common.util.ContextUtil

class LyDialogXFragment : DialogFragment() {

    var title: CharSequence? = null
    var messenge: CharSequence? = null
    var positiveText: CharSequence? = null
    var positiveClicked: (() -> Unit)? = null
    var negativeText: CharSequence? = null
    var negativeClicked: (() -> Unit)? = null

    companion object {
        /**
         * Assigned only in onCreate of a freshly created fragment and set to null only in
         * dismissAllowingStateLoss.
         */
        var lyDialogXFragment: LyDialogXFragment? = null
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
        // Any instance still registered is closed so that the new one replaces it.
        if (lyDialogXFragment != null) {
            lyDialogXFragment?.dismissAllowingStateLoss()
        }
        lyDialogXFragment = this
        setStyle(STYLE_NO_FRAME, R.style.lyFullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(ContextUtil.getCurrentActivity())
        title?.let { builder.setTitle(it) }
        messenge?.let { builder.setMessage(it) }
        // Buttons exist only for texts that were set; LyXDialog always sets the positive one.
        if (positiveText != null) builder.setPositiveButton(positiveText) { _, _ ->
            positiveClicked?.invoke()
        }
        if (negativeText != null) builder.setNegativeButton(negativeText) { _, _ ->
            negativeClicked?.invoke()
        }
        // Only dialogs with a negative button can be cancelled
        isCancelable = !TextUtils.isEmpty(negativeText)
        return builder.create().apply {
            // apply returns the built dialog after its window has stopped dimming the activity
            // behind it.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling is possible only when the negative text is non-empty, and it runs the same
        // negative callback as the button.
        negativeClicked?.invoke()
    }

    override fun dismissAllowingStateLoss() {
        // Cleared first so the reference is dropped even if the super call throws; the throwable
        // is caught and printed.
        lyDialogXFragment = null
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
