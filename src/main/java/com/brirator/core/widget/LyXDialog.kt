/*
 * Shows a single androidx alert dialog through LyDialogXFragment and wraps each button callback so
 * the dialog is hidden before the caller's code runs. hideDialog and isShowing both work through
 * the fragment's companion reference.
 */
package com.brirator.core.widget

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.brirator.core.common.util.RunnableHandler

object LyXDialog {

    fun showDialog(
        activity: FragmentActivity, messenge: CharSequence,
        positiveText: CharSequence, positiveClicked: () -> Unit,
        negativeText: CharSequence?, negativeClicked: (() -> Unit)? = null,
        title: CharSequence? = null
    ): Boolean {

        // Calls from other threads are re-posted to the UI thread and return true at once, so in
        // that case true only means the request was queued.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            RunnableHandler.runOnUiThread {
                showDialog(
                    activity, messenge, positiveText,
                    positiveClicked, negativeText, negativeClicked, title
                )
            }
            return true
        }

        hideDialog()
        try {
            LyDialogXFragment().apply {
                this.title = title
                this.messenge = messenge
                this.setPositiveButton(positiveText) {
                    hideDialog()
                    positiveClicked()
                }
                // With a null negativeText no negative button is set, which also leaves the dialog
                // not cancelable.
                if (negativeText != null)
                    this.setNegativeButton(negativeText) {
                        hideDialog()
                        negativeClicked?.invoke()
                    }
                show(activity.supportFragmentManager, "LyXDialog")
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun hideDialog() {
        RunnableHandler.runOnUiThread { LyDialogXFragment.lyDialogXFragment?.dismissAllowingStateLoss() }
    }

    fun isShowing(): Boolean {
        return LyDialogXFragment.lyDialogXFragment != null
    }
}
