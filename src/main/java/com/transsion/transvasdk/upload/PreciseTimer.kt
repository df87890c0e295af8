/*
 * Runs a task repeatedly on a main-looper Handler until the task returns false or stop is called.
 * Each scheduleNext call runs the task at once; the elapsed time only sets the ratio passed and
 * the next delay.
 */
package com.transsion.transvasdk.upload

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import kotlin.math.abs

/**
 * 和常规Timer相比,在间隔时间内某些任务还没执行完毕,下次任务也执行的话,常规Timer会一直卡在那,而PreciseTimer会
 * 自动校正与下次执行时间间隔的差值
 */
class PreciseTimer(
        private val interval: Long,
        private val task: (Float) -> Boolean
) {
    /**
     * Incremented by start and decremented by stop; it is used only in log lines.
     */
    private var id = 0
    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false
    private var lastRunTime: Long = 0

    private fun scheduleNext() {
        if (!isRunning) return

        val currentTime = SystemClock.uptimeMillis()
        val timeSinceLastExecution = currentTime - lastRunTime
        // With interval 100, a call 130 ms after the last run gives delay -30, so the task gets
        // 0.3 and the next call is posted a full 100 later. A call after 60 ms gets 0 and posts
        // the remaining 40.
        var delay = interval - timeSinceLastExecution
        if (delay <= 0) {
            val timeoutRatio = (abs(delay).toFloat() / interval)
            Log.i("PreciseTimer", "id:$id delay $delay timeoutRatio $timeoutRatio")
            lastRunTime = currentTime
            if (!task.invoke(timeoutRatio)) {
                stop()
                return
            }
            handler.postDelayed({
                scheduleNext()
            }, interval)
        } else {
            Log.d("PreciseTimer", "id:$id delay $delay")
            lastRunTime = currentTime
            if (!task.invoke(0f)) {
                stop()
                return
            }
            handler.postDelayed({
                scheduleNext()
            }, delay)
        }
    }

    fun start() = synchronized(this) {
        if (!isRunning) {
            isRunning = true
            lastRunTime = SystemClock.uptimeMillis()
            id++
            scheduleNext()
        }
    }

    fun stop() = synchronized(this) {
        if (isRunning) {
            isRunning = false
            handler.removeCallbacksAndMessages(null)
            id--
        }
    }
}
