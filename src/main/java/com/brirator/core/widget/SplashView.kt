/*
 * Covers the activity's decor view with a launch image whose background levels are stepped like
 * frames, then fades it out and reports completion. A tick reposted every TICK ms advances
 * curTime, switches the level and starts animated vector layers. This goes on until the minimum
 * time has passed after onGameReady, or until the time limit is hit. Closing fades the view over
 * 200 ms, removes it 50 ms later and calls the listener; all state lives in the companion.
 */
package com.brirator.core.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import kotlin.jvm.JvmStatic

/**
 * 描述：游戏欢迎闪屏界面
 */
class SplashView(context: Context) : androidx.appcompat.widget.AppCompatImageView(context) {

    init {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        this.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Clears the image and detaches the view; called from the delayed step at the end of the fade.
     */
    private fun removeFromParent() {
        splashView!!.setImageDrawable(null)
        val parent = this.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
    }

    interface SplashFinishListener {
        fun onFinish()
    }

    companion object {
        private var splashView: SplashView? = null
        private var splashFinishListener: SplashFinishListener? =
            null
        private const val TICK = 25
        private var curTime = 0
        private var miniTime = 0
        private var timeLimit = 10000
        private var gameReady = false

        /**
         * 游戏创建完成，关闭闪屏
         */
        fun onGameReady() {
            // Only sets a flag: a running tick polls it, and a later show skips the view entirely.
            gameReady = true
            LyLog.d("游戏加载完成")
        }

        /**
         * 显示欢迎闪屏
         */
        @JvmStatic
        fun showSplashView(activity: Activity, splashFinishListener: SplashFinishListener?) {
            Companion.splashFinishListener = splashFinishListener
            val decorView = activity.window.decorView as ViewGroup
            show(decorView, activity)
        }

        private fun show(viewGroup: ViewGroup, context: Context) {
            curTime = 0
            // Game already loaded: no view is created and the limits are zeroed before closing.
            if (gameReady) {
                miniTime = 0
                timeLimit = 0
                closeSplash()
            } else {
                splashView = SplashView(context)
                splashView?.setBackgroundResource(ResourceUtil.findDrawableIdByName("launch_screens"))
                viewGroup.addView(splashView)

                //获取到动画帧数
                var level = 1
                try {
                    // The frame count is the child count of a container background such as a level
                    // list; any other drawable counts as one frame.
                    level = (splashView?.background?.constantState as? DrawableContainer.DrawableContainerState)?.childCount
                        ?: 1
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                //每帧显示1600毫秒；只有一帧时最少显示1600毫秒，最多显示10秒钟
                if (level > 1) {
                    // Example: 3 frames give miniTime 3*320*5 = 4800 ms and timeLimit max(4800,
                    // 10000) = 10000; 8 frames give 12800 for both.
                    miniTime = level * 320 * 5
                    timeLimit = if (miniTime > timeLimit) miniTime else timeLimit
                } else {
                    miniTime = 1600
                    timeLimit = 10000
                }
                tick(level)
            }
        }

        private fun tick(frameCount: Int) {
            RunnableHandler.postDelayed({
                curTime += TICK
                var tagLevel: Any? = null
                if (splashView != null && splashView!!.tag != null) {
                    tagLevel = splashView!!.tag
                }
                // && binds tighter than ||, so the splash closes when the minimum time has passed
                // and the game is ready, or when the limit is reached regardless.
                if (curTime >= miniTime && gameReady || curTime >= timeLimit) {
                    closeSplash()
                    return@postDelayed
                }
                // Frames share miniTime equally: with 3 frames and 4800 ms each lasts 1600 ms, so
                // curTime 1625 gives level 1625/1600+1 = 2; past miniTime the level exceeds
                // frameCount and no change is made.
                val level = curTime / (miniTime / frameCount) + 1
                // The view's tag holds the last applied level, so the drawable is switched and its
                // animations started only when the level changes.
                if ((tagLevel !is Int || level != tagLevel) && level <= frameCount) {
                    splashView?.tag = level
                    splashView?.background?.level = level
                    if (splashView?.background?.current is LayerDrawable) {
                        val layers = splashView?.background?.current as LayerDrawable
                        for (i in 0 until layers.numberOfLayers) {
                            val layer = layers.getDrawable(i)
                            if (layer is AnimatedVectorDrawable) {
                                layer.start()
                            }
                        }
                    }
                }
                // Reposts itself until the close branch returns early.
                tick(frameCount)
            }, TICK.toLong())
        }

        private fun closeSplash() {
            LyLog.d("闪屏关闭了, miniTime:$miniTime timeLimit:$timeLimit curTime:$curTime gameReady:$gameReady")
            if (splashView != null) {
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.interpolator = LinearInterpolator()
                valueAnimator.duration = 200
                valueAnimator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    if (splashView == null) {
                        animation.cancel()
                    } else if (value < 1) {
                        splashView?.alpha = 1 - value
                    } else {
                        animation.cancel()
                        splashView?.alpha = 0f
                        // After 50 ms the view is removed and the listener called and cleared, so
                        // a later close does not call it again.
                        RunnableHandler.postDelayed({
                            if (splashView != null) {
                                splashView?.removeFromParent()
                                splashView = null
                            }
                            if (splashFinishListener != null) {
                                splashFinishListener?.onFinish()
                                splashFinishListener = null
                            }
                        }, 50)
                    }
                }
                valueAnimator.start()
            } else {
                // With no view to fade, the listener is called at once.
                if (splashFinishListener != null) {
                    splashFinishListener?.onFinish()
                    splashFinishListener = null
                }
            }
        }
    }
}
