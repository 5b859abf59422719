/*
 * Sets up logging and SDK start-up when the process starts, then passes every activity lifecycle
 * event to a list of IGameLifecycle objects. That list is built by reflection from the
 * "sdk_game_lifecycle" string array. Activities must forward result and permission callbacks to
 * this class themselves. attachBaseContext runs first: it sets ContextUtil's application context
 * and the locale before subclasses get attachBaseSdkContext. onCreate then calls onSdkCreate only
 * in the main process, and onApplicationCreate on each lifecycle item in every process.
 * ContextUtil is the shared state that records the activities added, resumed, paused and destroyed
 * here.
 */
package com.brirator.core.app

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.brirator.core.common.adid.AdidServiceConnection
import com.brirator.core.common.inf.IGameLifecycle
import com.brirator.core.common.util.Base64Coder
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.DebugUtils
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.LyUtils
import com.brirator.core.common.util.ProcessUtil
import com.brirator.core.common.util.PropertiesUtil
import com.brirator.core.common.util.ReflectUtil
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.common.util.ScreenUtil
import com.brirator.core.common.util.SharedPreferencesUtils
import com.brirator.core.common.util.permission.PermissionChecker

import java.util.Locale

/**
 * Registers itself for activity lifecycle callbacks and forwards each event to every
 * IGameLifecycle item. An activity whose intent action is "com.brirator.action.main" gets the
 * onGame* variant; every other activity gets the plain one.
 */
abstract class BaseSdkApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Set when a SdkLaunchActivity is created in the main process and never reset, so only
     * activities created before that point are redirected.
     */
    private var hasRunSdkLaunchActivity = false
    /**
     * Resolved on first use in onCreate, so reflection runs once per process and the list stays
     * fixed after that.
     */
    private val gameLifecycles: List<IGameLifecycle> by lazy {
        getGameLifecycleItems()
    }
    /**游戏主进程**/
    private val isMainProcess:Boolean by lazy{
        // Compares this process with the name ProcessUtil reports as the main one; computed once
        // and reused by onCreate and onActivityCreated.
        ProcessUtil.isMainProcess(this, ProcessUtil.getMainProcessName(this))
    }

    companion object{
        /**
         * Maps the ComponentCallbacks2 trim levels to their constant names for the onTrimMemory
         * log; a level missing from the map logs as null.
         */
        var MEMORYSTATUS: ArrayMap<Int, String> = arrayMapOf(
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE to "TRIM_MEMORY_RUNNING_MODERATE",
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW to "TRIM_MEMORY_RUNNING_LOW",
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL to "TRIM_MEMORY_RUNNING_CRITICAL",
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN to "TRIM_MEMORY_UI_HIDDEN",
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND to "TRIM_MEMORY_BACKGROUND",
            ComponentCallbacks2.TRIM_MEMORY_MODERATE to "TRIM_MEMORY_MODERATE",
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE to "TRIM_MEMORY_COMPLETE"
        )
    }

    /**
     * 初始化SDK
     */
    abstract fun attachBaseSdkContext(base:Context):Unit


    override fun onCreate() {
        super.onCreate()

        // Registered first, so this object receives the callbacks for every activity created after
        // onCreate.
        registerActivityLifecycleCallbacks(this)

        //判断是否打开日志
        var switchValue = PropertiesUtil.getString(this, "log.tag.lylog", "false")
        Log.e("LyLog", "LyLog Tag的值为:${switchValue}")
        // Logging is on only when the "log.tag.lylog" value, lower-cased, equals "true" ("TRUE"
        // also counts); an empty value or anything else, such as "yes", turns it off.
        DebugUtils.getInstance().enableLog(
            if (!TextUtils.isEmpty(switchValue)){
                "true" == switchValue?.toLowerCase(Locale.getDefault())
            }else{
                false
            }
        )

        // The debug switch follows the same rule, read from "log.tag.lydebug".
        switchValue = PropertiesUtil.getString(this, "log.tag.lydebug", "false")
        Log.e("LyLog", "LyDebug Tag的值为:${switchValue}")
        DebugUtils.getInstance().enableDebug(
            if (!TextUtils.isEmpty(switchValue)){
                "true" == switchValue?.toLowerCase(Locale.getDefault())
            }else{
                false
            }
        )

        // Builds one debug entry with package name, app version, SDK version, signing SHA1 and key
        // hash; if the package info is not found, only the app version line is dropped.
        val builder = StringBuilder()
        builder.append(" \n \t PackageName->").append(packageName)
        try {
            val packageInfo =packageManager.getPackageInfo(packageName, 0)
            builder.append("\n \t APK_VERSION_NAME->").append(packageInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        builder.append("\n \t SDK_VERSION_NAME->").append("3.0.6")
        builder.append("\n \t SHA1->").append(LyUtils.getSHA1(this))
        builder.append("\n \t KeyHash->").append(LyUtils.getKeyHash(this))
        Log.d("LyLog", builder.toString())

        // SDK set-up runs in the main process only, but lifecycle items are notified in every
        // process.
        if (isMainProcess){
            onSdkCreate()
        }

        for(callback in gameLifecycles){
            callback.onApplicationCreate(this)
        }

        // Runs in every process, after the lifecycle items have been notified.
        genDeviceId()
    }

    /**
     * Stores a device identifier under "adDeviceId" and returns at once if one is already stored.
     * The second lambda yields the advertising ID, or null when ad tracking is limited or the
     * lookup throws, and the third lambda receives that value. An empty or null value leads to
     * binding the open-ID service with an AdidServiceConnection; any other value is compressed and
     * Base64-encoded before it is saved.
     */
    private fun genDeviceId(){
        if(TextUtils.isEmpty(SharedPreferencesUtils.getString("adDeviceId"))){
            RunnableHandler.runWithCoroutine({}, {
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ContextUtil.applicationContext)
                    if (!adInfo.isLimitAdTrackingEnabled) adInfo.id else null
                }catch (e:Throwable){
                    e.printStackTrace()
                    null
                }
            }, {id->
                if(TextUtils.isEmpty(id)){
                    try {
                        val serviceConnection = AdidServiceConnection()
                        val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                        intent.setPackage("com.huawei.hwid")
                        LyLog.d("bindService result: " + ContextUtil.applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE))
                    }catch (e:Throwable){
                        e.printStackTrace()
                    }
                }else{
                   // Checked again so that an ID stored while the lookup ran is not overwritten.
                   if(TextUtils.isEmpty(SharedPreferencesUtils.getString("adDeviceId"))){
                       SharedPreferencesUtils.setString("adDeviceId", Base64Coder.compressAndEncode(id!!, true))
                   }
                }
            })
        }
    }

    abstract fun onSdkCreate()

    /**
     * ContextUtil gets this application before anything else. The base context is swapped for a
     * locale-adjusted one before super runs, so resources use that locale, and subclasses receive
     * the same adjusted context.
     */
    override fun attachBaseContext(base: Context) {
        ContextUtil.applicationContext = this
        val baseContext = ResourceUtil.changeLocale(base, null)
        super.attachBaseContext(baseContext)

        attachBaseSdkContext(baseContext)
    }

    /**
     * A non-null savedInstanceState means the activity is being re-created, which is logged as a
     * memory restart.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            LyLog.e("MEMORYRESTART->activity:" + activity.localClassName)
        }
        ContextUtil.addActivity(activity, false)

        if (isMainProcess){
            if(activity is SdkLaunchActivity){
                hasRunSdkLaunchActivity = true
            }

            // In the main process, any activity created before SdkLaunchActivity starts that
            // activity with the original intent's extras and no transition animation; the original
            // activity is not finished here, and its callbacks still run below.
            if(!hasRunSdkLaunchActivity){
                val intent = Intent(this, SdkLaunchActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
                intent.putExtras(activity.intent)
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            }
        }
        ResourceUtil.changeLocale(activity, null)
        // Items are called in array order; activities whose intent action is
        // "com.brirator.action.main" get the game variants of each callback.
        for(callback in gameLifecycles){
            if(activity.intent.action == "com.brirator.action.main"){
                callback.onGameActivityCreate(activity)
            }else{
                callback.onActivityCreate(activity)
            }
        }
    }

    /**
     * Hides the navigation bar again on the current activity, with a guard because ContextUtil may
     * have none yet, and reapplies the locale to the application.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (ContextUtil.isCurrentActivityInitialized() && ContextUtil.getCurrentActivity().window != null) {
            ScreenUtil.getInstance(this).hideNavigationBar(ContextUtil.getCurrentActivity().window)
        }
        ResourceUtil.changeLocale(this, null)
    }

    override fun onActivityStarted(activity: Activity) {
        ContextUtil.addActivity(activity, false)
        for(callback in gameLifecycles){
            if(activity.intent.action == "com.brirator.action.main"){
                callback.onGameActivityStart(activity)
            }else{
                callback.onActivityStart(activity)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The second argument is true only on resume; the created and started paths pass false.
        ContextUtil.addActivity(activity, true)
        ContextUtil.onActivityResume(activity)
        for(callback in gameLifecycles){
            if(activity.intent.action == "com.brirator.action.main"){
                callback.onGameActivityResume(activity)
            }else{
                callback.onActivityResume(activity)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        ContextUtil.onActivityPaused(activity)
        for(callback in gameLifecycles){
            if(activity.intent.action == "com.brirator.action.main"){
                callback.onGameActivityPause(activity)
            }else{
                callback.onActivityPause(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for(callback in gameLifecycles){
            if(activity.intent.action == "com.brirator.action.main"){
                callback.onGameActivityStop(activity)
            }else{
                callback.onActivityStop(activity)
            }
        }
    }

    /**
     * Nothing is done on state save, and lifecycle items are not told about it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        ContextUtil.destroyActivity(activity)
        for(callback in gameLifecycles){
            if(activity.intent.action == "com.brirator.action.main"){
                callback.onGameActivityDestroy(activity)
            }else{
                callback.onActivityDestroy(activity)
            }
        }
    }

    /**
     * Not a framework callback: an activity must call this from its own onActivityResult for
     * lifecycle items to see results.
     */
    fun onActivityForResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        for(callback in gameLifecycles){
            if(activity.intent.action == "com.brirator.action.main"){
                callback.onGameActivityResult(activity, requestCode, resultCode, data)
            }else{
                callback.onActivityResult(activity, requestCode, resultCode, data)
            }
        }
    }

    /**
     * Also called by activities themselves; PermissionChecker receives the result first, then each
     * lifecycle item.
     */
    fun onActivityPermissionResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for(callback in gameLifecycles){
            if(activity.intent.action == "com.brirator.action.main"){
                callback.onGameActivityPermissionResult(activity, requestCode, permissions, grantResults)
            }else{
                callback.onActivityPermissionResult(activity, requestCode, permissions, grantResults)
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LyLog.e("--------onLowMemory--------")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // For example, TRIM_MEMORY_UI_HIDDEN (20) logs "onTrimMemory->20
        // des->TRIM_MEMORY_UI_HIDDEN".
        LyLog.e("onTrimMemory->" + level + " des->" + MEMORYSTATUS[level])
    }

    /**
     * Reads class names from the "sdk_game_lifecycle" array, trims each one and instantiates it
     * through ReflectUtil. Entries that yield null or a non-IGameLifecycle object are skipped, so
     * a missing or empty array produces an empty list and no callbacks.
     */
    private fun getGameLifecycleItems(): List<IGameLifecycle> {
        val gameLifecycleItems: MutableList<IGameLifecycle> = ArrayList()
        val classNames = ResourceUtil.findStringArrayByName("sdk_game_lifecycle")
        if (classNames != null && classNames.isNotEmpty()) {
            for (className in classNames) {
                val lifecycleItem: Any? = ReflectUtil.getClassInstance(className.trim())
                if (lifecycleItem != null && lifecycleItem is IGameLifecycle) {
                    gameLifecycleItems.add(lifecycleItem)
                }
            }
        }
        return gameLifecycleItems
    }

}
