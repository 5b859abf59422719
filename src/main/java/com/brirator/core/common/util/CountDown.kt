/*
 * Each startCount without a timer makes a new Timer with its own thread. The task cancels that
 * timer itself after posting 0.
 */
package com.brirator.core.common.util

import androidx.lifecycle.MutableLiveData
import java.util.Timer
import java.util.TimerTask

/**
 * Posts max, max - 1, ..., 0 to the live data, one value a second, then stops.
 */
object CountDown {
    fun startCount(max: Int, cd: MutableLiveData<Int>) {
        startCount(max, cd, Timer())
    }

    fun startCount(max: Int, cd: MutableLiveData<Int>, timer: Timer) {
        var count = max
        timer.schedule(object : TimerTask() {
            override fun run() {
                cd.postValue(count)
                // Example: max 2 posts 2, then 1, then 0; the post-decrement checks the value that
                // was just posted.
                if (count-- <= 0) timer.cancel()
            }
        }, 0, 1000)
    }
}
