/*
 * Shows and hides a single loading dialog fragment from any thread, posting each fragment
 * operation to the UI thread through RunnableHandler; both go through the fragment class's shared
 * lyLoadingXFragment reference.
 */
package com.brirator.core.widget

import androidx.fragment.app.FragmentActivity
import com.brirator.core.common.util.RunnableHandler

/**
 * 描述：loading封装
 */
object LyXLoading {

    fun showLoading(
        activity: FragmentActivity,
        loadingTips: CharSequence? = null
    ) {
        // A dismiss of the current dialog is requested before the new one is posted.
        hideLoading()
        RunnableHandler.runOnUiThread {
            try {
                val lyLoadingXFragment = LyLoadingXFragment()
                lyLoadingXFragment.loadingView.setContentText(loadingTips)
                lyLoadingXFragment.isCancelable = true
                // Shown at once, so the fragment is tracked before the work starts and a quick
                // hideLoading finds it.
                lyLoadingXFragment.showNow(activity.supportFragmentManager, "loadingXDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun hideLoading() {
        RunnableHandler.runOnUiThread {
            LyLoadingXFragment.lyLoadingXFragment?.dismissAllowingStateLoss()
        }
    }

    /**
     * Reads the shared reference directly rather than through RunnableHandler.
     */
    fun isShowing(): Boolean {
        return LyLoadingXFragment.lyLoadingXFragment != null
    }
}
