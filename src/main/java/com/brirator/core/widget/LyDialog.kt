/*
 * Shows one confirm dialog built on LyDialogFragment from any thread, hiding any previous dialog
 * first, and reports whether showing succeeded. The buttons hide the dialog before running their
 * callbacks.
 */
package com.brirator.core.widget

import android.app.Activity
import android.os.Looper
import com.brirator.core.common.util.RunnableHandler

object LyDialog {
    /**
     * 显示 Dialog
     * @param activity 上下文
     * @param messenge 内容
     * @param title 标题
     * @param positiveText positiveText
     * @param positiveClicked positiveClicked
     * @param negativeText negativeText
     * @param negativeClicked negativeClicked
     */
    fun showDialog(
        activity: Activity,
        messenge: CharSequence,
        positiveText: CharSequence,
        positiveClicked: () -> Unit,
        negativeText: CharSequence?,
        negativeClicked: (() -> Unit)? = null,
        title: CharSequence? = null
    ): Boolean {
        // Off the main thread, the call is reposted to the UI thread and true is returned at once,
        // before the dialog is shown or any failure is known.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            RunnableHandler.runOnUiThread {
                showDialog(
                    activity,
                    messenge,
                    positiveText,
                    positiveClicked,
                    negativeText,
                    negativeClicked,
                    title
                )
            }
            return true
        }
        hideDialog()
        return try {
            val lyDialogFragment = LyDialogFragment()
            lyDialogFragment.title = title
            lyDialogFragment.messenge = messenge
            // The dialog is hidden before the caller's callback runs.
            lyDialogFragment.setPositiveButton(positiveText) {
                hideDialog()
                positiveClicked.invoke()
            }
            // The negative button is added only when negativeText is given; its callback may still
            // be null.
            negativeText?.let {
                lyDialogFragment.setNegativeButton(it) {
                    hideDialog()
                    negativeClicked?.invoke()
                }
            }
            lyDialogFragment.show(activity.fragmentManager, "LyDialog")
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun hideDialog() {
        RunnableHandler.runOnUiThread {
            // Dismissing while allowing state loss keeps hiding from failing after the activity
            // has saved its state.
            LyDialogFragment.lyDialogFragment?.run {
                dismissAllowingStateLoss()
            }
        }
    }

    val isShowing: Boolean
        get() = LyDialogFragment.lyDialogFragment != null
}
