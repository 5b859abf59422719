/*
 * A splash screen that draws the "launch_screen" drawable behind the window content, then on
 * resume forwards to the package's main game activity. BaseSdkApplication redirects main-process
 * activities here until one instance has been created. If this activity is not the task root it
 * just finishes; if it is, the hand-off runs at once when "hasNotchInScreen" is already stored,
 * and otherwise after a short delay.
 */
package com.brirator.core.app

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.ScreenUtil
import com.brirator.core.common.util.SharedPreferencesUtils
import com.zenbevio.lm.x

/**
 * Shows the "launch_screen" drawable, then opens this package's "com.brirator.action.main" activity
 * with the same extras and finishes.
 */
class SdkLaunchActivity : AppCompatActivity() {
    private var bgImageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Full screen is requested, and x.r is called, before super.onCreate runs.
        ScreenUtil.getInstance(this).requestFullScreen(this)
        x.r(this)
        super.onCreate(savedInstanceState)
        bgImageView = ImageView(this)
        bgImageView?.layoutParams = (ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        // Added at index 0 so the image sits beneath the decor view's other children and serves as
        // the background.
        bgImageView?.setBackgroundResource(ResourceUtil.findDrawableIdByName("launch_screen"))
        (window.decorView as ViewGroup).addView(bgImageView, 0)
    }

    override fun onResume() {
        super.onResume()
        // Each resume of a root instance calls toGameActivity again; the isFinishing check inside
        // the runnable stops repeated hand-offs.
        if (isTaskRoot) {
            toGameActivity()
        } else {

            //不是任务栈的根Activity时，直接关闭当前。
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) ScreenUtil.getInstance(this).hideNavigationBar(window)
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ResourceUtil.changeLocale(newBase, null))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ScreenUtil.getInstance(this).hideNavigationBar(window)
        ResourceUtil.changeLocale(this, null)
    }

    private fun toGameActivity() {
        // True when no boolean is stored for "hasNotchInScreen"; in that case the hand-off is
        // posted with a delay of 1200 * 3 / 10 = 360, and otherwise it runs at once on this
        // thread.
        val notchUnknown = SharedPreferencesUtils.getBoolean("hasNotchInScreen", null) == null
        val runnable = Runnable {
            // A hand-off posted again by a later resume, or after this activity closed, does nothing
            if (isFinishing || isDestroyed) return@Runnable
            val intent = Intent()
            intent.setPackage(this@SdkLaunchActivity.packageName)
            intent.action = "com.brirator.action.main"
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
            )
            // Extras pass through, so the data the application copied here during redirection
            // reaches the main activity.
            intent.putExtras(this@SdkLaunchActivity.intent)
            this@SdkLaunchActivity.startActivity(intent)
            this@SdkLaunchActivity.overridePendingTransition(0, 0)
            this@SdkLaunchActivity.finish()
        }

        if (notchUnknown) {
            RunnableHandler.postDelayed(runnable, 1200 * 3 / 10)
        } else {
            runnable.run()
        }

    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * Drops the image drawable and the view reference before the activity is torn down.
     */
    override fun onDestroy() {
        if (bgImageView != null) {
            bgImageView!!.setImageDrawable(null)
            bgImageView = null
        }
        super.onDestroy()
    }

    /**
     * Back opens the home screen and leaves this activity in place rather than finishing it.
     */
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }
}
