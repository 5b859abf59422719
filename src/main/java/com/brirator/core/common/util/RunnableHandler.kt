/*
 * One Handler and one MainScope serve every call. The scope belongs to the object, so launched
 * coroutines are tied to no screen's lifecycle.
 */
package com.brirator.core.common.util

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs work on the main thread, later on it, or as a coroutine whose middle part runs off it.
 */
object RunnableHandler {
    private val handler = Handler(Looper.getMainLooper())
    private val mainScope = MainScope()

    /** At once when called on the main thread, else posted to it. */
    fun runOnUiThread(r: Runnable) {
        // Runs inline on the main thread, so there r has finished before this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run() else handler.post(r)
    }

    fun postDelayed(r: Runnable, delay: Long) {
        handler.postDelayed(r, delay)
    }

    /**
     * onStart on the main thread, then onNext off it, then onComplete on the main thread with
     * onNext's result.
     */
    fun <T> runWithCoroutine(onStart: () -> Unit = {}, onNext: suspend () -> T, onComplete: (T) -> Unit = {}) {
        mainScope.launch {
            onStart()
            // withContext suspends the main coroutine while onNext runs on IO; if onNext throws,
            // onComplete is skipped.
            val result = withContext(Dispatchers.IO) { onNext() }
            onComplete(result)
        }
    }

    /** As above; onComplete also gets what onArgs still holds. */
    fun <T, U> runWithCoroutine(onStart: () -> Unit, onNext: suspend () -> T, onArgs: WeakReference<U>, onComplete: (T, U?) -> Unit) {
        // Only a weak reference is held while onNext runs, so U may be collected, and onComplete
        // then gets null.
        runWithCoroutine(onStart, onNext) { result -> onComplete(result, onArgs.get()) }
    }

    /** Both blocks on the main thread, one after the other. */
    fun runWithCoroutine(onMainStart: suspend () -> Unit, onMainEnd: suspend () -> Unit = {}) {
        mainScope.launch {
            // onMainEnd starts only after onMainStart has returned, including any suspension
            // inside it.
            onMainStart()
            onMainEnd()
        }
    }
}
