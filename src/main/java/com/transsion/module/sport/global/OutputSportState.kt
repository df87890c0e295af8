/*
 * Acts as a process-wide sport-state listener. It queues each motion record and state reported by
 * the service binder, then applies them in order on one IO coroutine. That coroutine refreshes a
 * shared summary and broadcasts it. A second coroutine reopens the running record screen when the
 * app returns to the foreground while a sport is running. The other listener callbacks only log.
 */
package com.transsion.module.sport.global

import android.content.Intent
import android.location.Location
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.service.SportStateListener
import com.transsion.module.sport.utils.globalApplication
import com.transsion.module.sport.view.SportRunningRecordActivity
import com.transsion.spi.sport.ISportControlSpi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object OutputSportState : SportStateListener {

    /**
     * Starts at 0, holds the last applied state, and becomes -1 once a non-running state has been
     * applied.
     */
    var sportState: Int = 0
    var sportSummary: ISportControlSpi.SportData? = null
    var isRunning = false
    /**
     * Read by the foreground check below; nothing in this object assigns it.
     */
    var isInForeground = false
    /**
     * Has no buffer, so update suspends on emit until every current subscriber has taken the
     * value.
     */
    val stateFlow = MutableSharedFlow<Pair<Int, ISportControlSpi.SportData>>()
    val sportFinishFlow = MutableSharedFlow<Boolean>()
    val sportStartFlow = MutableSharedFlow<Boolean>()
    /**
     * One extra slot lets a single tryEmit succeed before any collector is ready.
     */
    val dataResultFlow = MutableSharedFlow<Intent>(extraBufferCapacity = 1)
    /**
     * Stays -1 until the first record is applied.
     */
    var startTime = -1L
    /**
     * An unlimited channel means trySend never fails for lack of capacity, so no update is lost
     * while update is suspended.
     */
    private val pendingUpdates = Channel<Pair<MotionRecordEntity, Int>>(Channel.UNLIMITED)
    init {
        // With a single consumer, a slow collector of stateFlow delays every later update.
        CoroutineScope(Dispatchers.IO).launch {
            // Applies state updates one at a time, in the order they were reported.
            for ((record, state) in pendingUpdates) {
                update(record, state)
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            LoginDetectUtil.foregroundFlow.collectLatest {
                val isForeground = it
                // Opens the record screen only on a switch to the foreground while running and
                // while isInForeground is false.
                if (!isInForeground && isRunning && isForeground) {
                    SportRunningRecordActivity.launch(globalApplication, -1)
                }
            }
        }
    }
    override fun onTrackingStarted() {
        LogUtil.logDebug("onDataResultUpdate")
    }

    override fun onAutoPauseChanged(isPause: Boolean) {
        LogUtil.logDebug("onLocationAvailableChange")
    }

    override fun onCountChanged(pace: Int) {
        LogUtil.logDebug("onPaceUpdate")
    }

    override fun onLocationChanged(location: Location?) {
        LogUtil.logDebug("onLocationUpdate")
    }

    override fun onStateChanging(serviceBinder: LocalServiceBinder, newState: Int) {
        // This queues the binder's current state rather than newState.
        val state = serviceBinder.state
        val motionRecord = serviceBinder.motionRecord

        motionRecord?.let {
            // A null record means nothing is queued for this change.
            pendingUpdates.trySend(it to state)
        }
    }

    override fun onStateChanged(serviceBinder: LocalServiceBinder, newState: Int) {
        val motionRecord = serviceBinder.motionRecord

        motionRecord?.let {
            pendingUpdates.trySend(it to newState)
        }

    }

    override fun onProgressChanged(gpsSignalLevel: Int) {
        LogUtil.logDebug("onGpsSignalChange")
    }

    private suspend fun update(record: MotionRecordEntity, state: Int) {
        // Each record overwrites startTime, distance, duration, calories and type, and the summary
        // object is reused once it has been created.
        startTime = record.mStartTime
        val sportSummary = sportSummary
        if (sportSummary != null) {
            sportSummary.distance = record.mTotalDistance
            sportSummary.duration = record.mDurationInSecond
            sportSummary.calories = record.mCalories
            sportSummary.type = record.type
        } else {
            this.sportSummary = ISportControlSpi.SportData().apply {
                duration = record.mDurationInSecond
                distance = record.mTotalDistance
                calories = record.mCalories
                type = record.type
            }
        }

        sportState = state
        // Only state 1 counts as not running. For example, state 1 is emitted with its summary,
        // and then isRunning ends up false and sportState ends up -1.
        isRunning = state != 1
        stateFlow.emit(state to (this.sportSummary ?: ISportControlSpi.SportData()))
        if (!isRunning) {
            isRunning = false
            sportState = -1
        }
    }
}
