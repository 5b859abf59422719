/*
 * The companion slot tracks one live dialog: a new dialog dismisses the one before it and takes
 * the slot. dismissAllowingStateLoss always empties the slot, and onDestroy empties it only if it
 * still points here. The view is the LoadingView built at construction on the application context,
 * shown frameless and undimmed with the navigation bar hidden.
 */
package com.brirator.core.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.brirator.core.R
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.ScreenUtil

/**
 * AndroidX counterpart of LyLoadingFragment, driven by LyXLoading. Its single instance is tracked
 * in lyLoadingXFragment.
 */
class LyLoadingXFragment : DialogFragment() {

    companion object {
        var lyLoadingXFragment: LyLoadingXFragment? = null
    }

    /** Built when the object is created, so LyXLoading can set tips before show(). */
    var loadingView = LoadingView(ContextUtil.getApplicationContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A loading dialog restored from saved state is dismissed shortly afterwards
        if (savedInstanceState != null) {
            // Posted rather than run at once, so the dismiss comes after onCreate returns; a
            // restored instance never takes the slot.
            RunnableHandler.postDelayed({ dismissAllowingStateLoss() }, 360)
            return
        }
        // Dismissing the old dialog empties the slot before this one takes it.
        lyLoadingXFragment?.dismissAllowingStateLoss()
        lyLoadingXFragment = this
        setStyle(STYLE_NO_FRAME, R.style.lyFullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                // The dialog has its own window, so the navigation bar is hidden there as well.
                ScreenUtil.getInstance(ContextUtil.getCurrentActivity()).hideNavigationBar(this)
                // No dimming, so the screen behind stays unshaded.
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        return loadingView
    }

    override fun dismissAllowingStateLoss() {
        // Cleared before dismissing, so it stays null even if the dismiss throws.
        lyLoadingXFragment = null
        // Any failure of the dismiss is printed and swallowed, so onCreate's dismissal of an old
        // instance can't stop a new one.
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A back press cancels the dialog without dismissAllowingStateLoss, so it is forgotten here
        if (lyLoadingXFragment === this) lyLoadingXFragment = null
    }
}
