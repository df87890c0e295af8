/*
 * Counts whole sport seconds by measuring the real time between ticks, instead of assuming each
 * tick comes exactly one second apart. start creates a single-thread executor that calls sync
 * every 1000 ms. It also registers a screen-on receiver that can call sync early on that same
 * thread. destroy undoes both and resets the timing state. sync keeps the rounding error between
 * measured and reported time in lastDelta, folds it back in whole seconds, and posts the second
 * count to secondCallback on the given scope.
 */
package com.transsion.module.sport.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.transsion.common.utils.LogUtil
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Time that passes while isRecording returns false is still consumed by sync and is never
 * reported.
 */
class SportTimerCounter(
    private val context: Context,
    private val isRecording: () -> Boolean,
    private val secondCallback: (second: Int) -> Unit,
    private val scope: CoroutineScope
) {
    /**
     * Running drift in milliseconds between real elapsed time and the whole seconds already
     * reported; positive means seconds are owed. Example: a 1600 ms gap reports 2 s and adds -400,
     * and a 1400 ms gap reports 1 s and adds +400.
     */
    private var lastDelta = 0L
    /**
     * elapsedRealtime of the last sync; 0 means no sync has run since construction or destroy, so
     * the next sync measures a zero gap and reports nothing.
     */
    var lastElapsedTime = 0L
    private var executor: ScheduledExecutorService? = null
    private var screenReceiver: BroadcastReceiver? = null

    companion object{
        private val TimeInterval = 1000L
        private val ThresholdInterval = 1000L
        /**
         * Remainders above this 500 ms were rounded up by roundToInt, so sync stores them as
         * negative drift.
         */
        private val MIN_TIME_CORRECT = TimeInterval / 2
    }
    class SportTimerTask(private val counter: SportTimerCounter) : Runnable {
        override fun run() {
            counter.sync()
        }
    }

    /**
     * Resetting both timing fields makes a later start begin a fresh measurement instead of
     * reporting the whole stopped period.
     */
    fun destroy(){
        LogUtil.logDebug("sport timer onDestroy")
        screenReceiver?.let {
            context.unregisterReceiver(screenReceiver)
        }
        screenReceiver = null
        lastElapsedTime = 0L
        lastDelta = 0L
        executor?.shutdown()
        executor = null
    }

    /**
     * Each part is created only when it is missing, so repeated calls neither add executors nor
     * register the receiver twice; the first tick runs with zero delay.
     */
    fun start() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor()
            executor?.scheduleAtFixedRate(SportTimerTask(this), 0L, TimeInterval, TimeUnit.MILLISECONDS)
            LogUtil.logDebug("startCounter")
        }
        if (screenReceiver == null) {
            screenReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    LogUtil.logDebug("screen onReceive")
                    // The early sync is dispatched onto the executor's single thread, so it runs
                    // one after another with the scheduled ticks, not at the same time.
                    executor?.let { executor ->
                        if (executor.isShutdown) {
                            return
                        }
                        CoroutineScope(executor.asCoroutineDispatcher()).launch {
                            when (intent.action) {
                                Intent.ACTION_SCREEN_ON -> {
                                    LogUtil.logDebug("screen on")
                                    if (isRecording()) {
                                        val currentTimeInterval: Long = SystemClock.elapsedRealtime() - lastElapsedTime
                                        // A screen-on right after a tick is ignored, so it cannot
                                        // produce an extra zero-second sync.
                                        if (currentTimeInterval >= TimeInterval) {
                                            sync()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
            }
            LogUtil.logDebug("registerScreenLockReceiver")
            ContextCompat.registerReceiver(
                context, screenReceiver, filter, ContextCompat.RECEIVER_EXPORTED
            )
        }
    }
    fun sync() {
        if (lastElapsedTime == 0L) {
            lastElapsedTime = SystemClock.elapsedRealtime()
        }
        val recording: Long = SystemClock.elapsedRealtime() - lastElapsedTime
        // This is updated even while not recording, so paused time is dropped rather than reported
        // on resume.
        lastElapsedTime = SystemClock.elapsedRealtime()
        if (isRecording()) {
            // Nearest whole second of the gap, for example 2300 ms gives 2 and 2600 ms gives 3.
            var roundToInt = (recording * 1.0f / TimeInterval).roundToInt()
            LogUtil.logDebug("recording time value=$recording delta= $lastDelta" +
                    ",second= " + roundToInt)
            val timeTemp = recording % TimeInterval
            val temp = if (timeTemp > MIN_TIME_CORRECT) {
                timeTemp - TimeInterval
            } else {
                timeTemp
            }
            lastDelta += temp
            // At lastDelta 1100, one second is added and 100 is kept. At -1200, one is taken off
            // and -200 is kept, since % keeps the sign.
            if (abs(lastDelta) >= ThresholdInterval) {
                roundToInt += (lastDelta / ThresholdInterval).toInt()
                lastDelta %= ThresholdInterval
                LogUtil.logDebug("Correct roundToInt=$roundToInt, mLastDelta=$lastDelta")
            }
            // Zero or negative counts are not reported; the callback runs on scope, not on the
            // executor thread.
            if (roundToInt > 0) {
                scope.launch {
                    secondCallback.invoke(roundToInt)
                }
            }
        }
    }
}
