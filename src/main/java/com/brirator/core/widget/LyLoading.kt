/*
 * Shows and hides one loading dialog on the UI thread and tracks it through the static reference
 * kept by LyLoadingFragment.
 */
package com.brirator.core.widget

import android.app.Activity
import com.brirator.core.common.util.RunnableHandler

object LyLoading {

    fun showLoading(activity: Activity, loadingTips: CharSequence? = null) {
        // Any earlier loading dialog is closed first, and the new fragment's onCreate also closes
        // whichever instance is still registered.
        hideLoading()
        RunnableHandler.runOnUiThread {
            try {
                LyLoadingFragment().apply {
                    loadingView.setContentText(loadingTips)
                    // Because it is cancelable, a back press closes it, and
                    // LyLoadingFragment.onDestroy then clears the reference that isShowing reads.
                    isCancelable = true
                    show(activity.getFragmentManager(), "loadingDialog")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun hideLoading() {
        RunnableHandler.runOnUiThread {
            LyLoadingFragment.lyLoadingFragment?.dismissAllowingStateLoss()
        }
    }

    /**
     * True from the fragment's onCreate until its dismissAllowingStateLoss or onDestroy runs.
     */
    fun isShowing(): Boolean {
        return LyLoadingFragment.lyLoadingFragment != null
    }
}
