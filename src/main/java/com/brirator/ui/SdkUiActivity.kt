/*
 * Hosts the SDK's pages as fragments in one container, picking the page from the
 * "KEY_ACTIVITY_PAGE" extra of each intent and handing it to the view model's showFragment. On
 * first creation the flag passed is false; for intents delivered to this running instance through
 * onNewIntent it is true. The activity caches itself in the companion field, which the presenter
 * reads to finish it, and clears that field on destroy only if it still points here. Full screen
 * is requested again on create, on resume and when focus returns, and activity results go on to
 * the application.
 */
package com.brirator.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.brirator.core.app.BaseSdkApplication
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.ScreenUtil
import com.brirator.ui.fragment.BaseFragment

/**
 * SdkUi的宿主Activity
 */
class SdkUiActivity :AppCompatActivity(){
    private var sdkUiViewModel: SdkUiViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cached first, so the presenter's closeSdkUi can finish this instance.
        sdkUiActivity = this
        ScreenUtil.getInstance(this).requestFullScreen(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.sdkui_activity)
        sdkUiViewModel = ViewModelProvider(this)[SdkUiViewModel::class.java]
        // On recreation the fragment manager restores the shown pages itself, so a page is opened
        // from the intent only on a fresh start.
        if (savedInstanceState == null) {
            val tag = intent.getStringExtra("KEY_ACTIVITY_PAGE")
            if (!TextUtils.isEmpty(tag)) {
                // TextUtils.isEmpty is true for null, so tag is non-null here.
                sdkUiViewModel?.showFragment(this, tag!!, intent.extras, false)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tag = intent.getStringExtra("KEY_ACTIVITY_PAGE")
        if (!TextUtils.isEmpty(tag)) {
            // Reached when a later open finds this activity on top, since the presenter launches
            // with FLAG_ACTIVITY_SINGLE_TOP.
            sdkUiViewModel?.showFragment(this, tag!!, intent.extras, true)
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenUtil.getInstance(this).requestFullScreen(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ScreenUtil.getInstance(this).requestFullScreen(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cast requires the application to be a BaseSdkApplication; any other application
        // class throws here.
        val app = application as BaseSdkApplication
        app.onActivityForResult(this, requestCode, resultCode, data)
    }

    override fun attachBaseContext(base: Context) {
        // The locale change is applied to the base context before super, so this activity's
        // resources use it.
        super.attachBaseContext(ResourceUtil.changeLocale(base, null))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back never finishes the activity by default; the view model
        // decides what back does.
        sdkUiViewModel?.onBackPressed()
    }

    // Null when the container is empty. The cast assumes every page there is a BaseFragment.
    val curFragment: BaseFragment<out ViewDataBinding>?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as BaseFragment<out ViewDataBinding>?

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With nothing focused the event gets default handling; otherwise focus is cleared and the
        // keyboard hidden, and the result tells whether it was hidden.
        val v = currentFocus ?: return super.onTouchEvent(event)
        v.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun onDestroy() {
        if(sdkUiViewModel!= null){
            sdkUiViewModel = null
        }
        // A newer instance may have replaced the cached one, so the field is cleared only if it is
        // still this one.
        if(sdkUiActivity == this){
            sdkUiActivity = null
        }
        super.onDestroy()
    }

    companion object{
        /**
         * 缓存SdkUiActivity单例
         */
        var sdkUiActivity: SdkUiActivity? = null
    }
}
