/*
 * One instance per process is built from the first context given and cached, so later contexts are
 * ignored. Screen sizes are read from the display metrics on every call and follow rotation.
 * notchHeight and the stored "hasNotchInScreen" exist only after hideNavigationBar has run on an
 * attached window.
 */
package com.brirator.core.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Full-screen immersive mode, notch (display cutout) facts and scaling from the design size
 * (1080 units on the screen's short side) to pixels.
 */
class ScreenUtil private constructor(private val context: Context) {

    val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = context.resources.displayMetrics.heightPixels

    /** The notch height in pixels as last seen on a window, null until one was seen. */
    var notchHeight: Int? = null
        /**
         * Written only by hideNavigationBar.
         */
        private set

    /** Whether the content is laid out into the cutout area. */
    val isUseCutout: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    fun requestFullScreen(activity: Activity) {
        val window = activity.window
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (isUseCutout) {
            // SHORT_EDGES lets the window draw into a cutout on the short edges, in both
            // orientations.
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        hideNavigationBar(window)
    }

    @Suppress("DEPRECATION")
    fun hideNavigationBar(window: Window) {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // rootWindowInsets is null until the decor view is attached, so an earlier call
            // records nothing. Taking the largest of top, left and right covers portrait and
            // either landscape side.
            window.decorView.rootWindowInsets?.displayCutout?.let { cutout ->
                notchHeight = maxOf(cutout.safeInsetTop, cutout.safeInsetLeft, cutout.safeInsetRight)
                // A cutout whose three insets are all 0 stores false.
                SharedPreferencesUtils.setMap(mapOf("hasNotchInScreen" to (notchHeight!! > 0)))
            }
        }
    }

    /**
     * Example: on a 540x960 screen the scale is 540/1080 = 0.5, so design 300 gives 150 pixels;
     * toInt truncates any fraction.
     */
    fun getHorizontalPX(design: Double): Int = (design * scale(context)).toInt()

    fun isLandscape(activity: Activity): Boolean =
        activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    companion object {
        private const val DESIGN_SHORT_SIDE = 1080.0

        @Volatile
        private var instance: ScreenUtil? = null

        @JvmStatic
        fun getInstance(ctx: Context): ScreenUtil =
            instance ?: synchronized(this) {
                // The application context is kept, so the cached instance holds no activity; ctx
                // itself is kept only when it has no application context.
                instance ?: ScreenUtil(ctx.applicationContext ?: ctx).also { instance = it }
            }

        private fun scale(ctx: Context): Double {
            val metrics = ctx.resources.displayMetrics
            // Using the shorter side keeps the scale the same in portrait and landscape.
            return minOf(metrics.widthPixels, metrics.heightPixels) / DESIGN_SHORT_SIDE
        }

        /** A design text size in pixels of this screen. */
        @JvmStatic
        fun countTextSize(ctx: Context, px: Float): Float = (px * scale(ctx)).toFloat()
    }
}
