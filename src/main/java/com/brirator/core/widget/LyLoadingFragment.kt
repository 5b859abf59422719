/*
 * Displays a frameless, transparent, undimmed dialog whose only content is a LoadingView, and
 * LyLoading drives it. The companion field names the registered instance: onCreate closes the
 * previous one and registers itself, and dismissAllowingStateLoss or onDestroy clears it. This
 * lets LyLoading hide the dialog, or test whether it is showing, without holding the fragment
 * itself.
 */
package com.brirator.core.widget

import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.brirator.core.R
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.ScreenUtil

class LyLoadingFragment : DialogFragment() {

    companion object {
        var lyLoadingFragment: LyLoadingFragment? = null
    }

    /**
     * Created together with the fragment, so LyLoading can set its text before show; onCreateView
     * returns this same view.
     */
    var loadingView = LoadingView(ContextUtil.getApplicationContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A loading dialog restored from saved state is dismissed shortly afterwards
        if (savedInstanceState != null) {
            // The dismissal is posted 360 ms later rather than run at once, and the early return
            // also skips registering the restored instance, so LyLoading never sees it.
            RunnableHandler.postDelayed({ dismissAllowingStateLoss() }, 360)
            return
        }
        if (lyLoadingFragment != null) {
            lyLoadingFragment?.dismissAllowingStateLoss()
        }
        lyLoadingFragment = this
        setStyle(STYLE_NO_FRAME, R.style.lyFullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is configured here because the dialog already exists when onCreateView runs;
        // touches outside are ignored, while a back press can still cancel.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                ScreenUtil.getInstance(ContextUtil.getCurrentActivity())
                    .hideNavigationBar(this)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        return loadingView
    }

    override fun dismissAllowingStateLoss() {
        lyLoadingFragment = null
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A back press cancels the dialog without dismissAllowingStateLoss, so it is forgotten here
        if (lyLoadingFragment === this) lyLoadingFragment = null
    }
}
