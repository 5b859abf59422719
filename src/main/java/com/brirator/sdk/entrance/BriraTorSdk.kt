/*
 * Declares the game-facing calls as abstract members and implements only two itself. onGameReady
 * forwards to SplashView. exitGame finishes the game activity's task and then kills the process.
 * init receives the SdkListener that the SDK's results are reported through.
 */
package com.brirator.sdk.entrance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Process
import com.brirator.core.common.share.ShareObject
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.widget.SplashView
import com.brirator.sdk.entrance.listener.SdkListener
import com.brirator.task.bean.PaymentInfo
import com.brirator.task.bean.RoleInfo

/**
 * The SDK's entrance as the game sees it; LySDKManager is the implementation.
 */
abstract class BriraTorSdk {
    abstract fun attachBaseContext(context: Context): Context

    abstract fun onWindowFocusChanged(activity: Activity, hasFocus: Boolean)

    abstract fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    abstract fun showExitDialog(activity: Activity)

    /** The logged-in platform uid, null before login. */
    abstract val loginUid: String?

    abstract fun showSplashView(activity: Activity, splashFinishListener: SplashView.SplashFinishListener?)

    /**
     * The listener given here is the one later results are reported to.
     */
    abstract fun init(activity: Activity, sdkListener: SdkListener)

    abstract fun login()

    abstract fun logout()

    abstract fun userCenter()

    abstract fun updateRoleInfo(roleInfo: RoleInfo)

    abstract fun onCreateRole(roleInfo: RoleInfo)

    abstract fun onLoginServer(roleInfo: RoleInfo)

    abstract fun onLoginServerFail(code: String, msg: String)

    abstract fun onCreateRoleFail(code: String, msg: String)

    abstract fun pay(paymentInfo: PaymentInfo)

    abstract fun share(shareObject: ShareObject)

    abstract fun rateUs()

    abstract fun trackEvent(eventName: String, eventToken: String?, extendParams: Map<String, String>?)

    abstract fun sensorsTrack(eventId: String, properties: Map<String, String>)

    abstract fun openMarketDetailPage()

    abstract fun getConfig(key: String, valueType: String, defaultVal: Any?): Any?

    /** The game has loaded: the splash view closes. */
    fun onGameReady() {
        SplashView.onGameReady()
    }

    /** Ends the game: its activities, then the process. */
    fun exitGame() {
        // finishAffinity closes every activity in the game activity's task. If no game activity is
        // known, this step is skipped and the process is still killed.
        ContextUtil.getGameActivity()?.finishAffinity()
        // Killing this process's own pid ends it at once, so no code after this call runs.
        Process.killProcess(Process.myPid())
    }
}
