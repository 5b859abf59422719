package com.brirator.core.common.constant

/**
 * Lists the application, game activity and SDK activity lifecycle callbacks that can be dispatched
 * as events.
 */
enum class LifecycleEventType {
    onApplicationCreate, onRequestPermissionsResult, onGameActivityCreate, onGameActivityStart, onGameActivityRestart, onGameActivityResume, onGameActivityResult, onGameActivityPause, onGameActivityStop, onGameActivityDestroy, onGameWindowFocusChanged, onGameActivityBackPressed, onGameExit, onSdkActivityResult
}
