/*
 * Turns GNSS satellite updates into a coarse signal level and passes it to statusCallback as
 * (level, used satellites). When a search starts, it reports -2 if no satellite update has arrived
 * yet and starts a 60-second timer. If still no update has arrived when the timer ends, it reports
 * -1. A satellite update cancels the timer and reports a level based on how many satellites were
 * used in the fix. Ending the search resets the count to -1 and cancels the timer.
 */
package com.transsion.module.sport.utils

import android.location.GnssStatus
import annotations4.MethodAnnotation
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.maps.lcoation.GpsStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SportGpsStatus(private val statusCallback: (status: Int, sat: Int) -> Unit) :
    GnssStatus.Callback(), GpsStatusListener {

    /**
     * A value of -1 means no satellite update has arrived since the search last stopped. Otherwise
     * it holds the used-in-fix count from the latest update.
     */
    var activeSatelliteCount = -1

    private var searchTimeOutJob: Job? = null

    override fun onSearchStateChanged(searching: Boolean, refreshTag: Boolean) {
        if (searching) {
            startSearchTimeOut()
        } else {
            activeSatelliteCount = -1
            stopSearchTimeOut()
        }
    }

    private fun startSearchTimeOut() {
        // This check keeps a second timer from starting while one is still pending.
        if (searchTimeOutJob?.isActive == true) {
            return
        }
        LogUtil.logDebug("startSearchTimeOut...")
        if(activeSatelliteCount < 0){
            statusCallback.invoke(-2, activeSatelliteCount)
        }
        // The job runs in a new Main scope and ends only when the delay finishes or
        // stopSearchTimeOut cancels it.
        searchTimeOutJob = CoroutineScope(Dispatchers.Main).launch {
            delay(60 * 1000L)
            LogUtil.logDebug("timeout searching... $activeSatelliteCount")
            if (activeSatelliteCount < 0) {
                statusCallback.invoke(-1, activeSatelliteCount)
            }
        }
    }

    private fun stopSearchTimeOut() {
        LogUtil.logDebug("stopSearchTimeOut...")
        searchTimeOutJob?.cancel()
    }

    @MethodAnnotation
    override fun onSatelliteStatusChanged(status: GnssStatus) {
        super.onSatelliteStatusChanged(status)
        // An update counts as an answer, so the pending timeout is cancelled.
        stopSearchTimeOut()
        var active = 0
        for (index in 0 until status.satelliteCount){
            if(status.usedInFix(index)){
                active++
            }
        }
        LogUtil.logDebug("onSatelliteStatusChanged total= ${status.satelliteCount},active= $active")
        // The mapping is 0 used → -1, 1–2 → 0, 3–7 → 1, and 8 or more → 2. For example, 5 used
        // satellites reports (1, 5).
        when (active) {
            0 -> {
                statusCallback(-1, active)
            }
            in 1 until 3 -> {
                statusCallback(0, active)
            }
            in 3 until 8 -> {
                statusCallback(1, active)
            }
            else -> {
                statusCallback(2, active)
            }
        }
        // Once this is stored, the count is no longer negative, so later search starts skip the -2
        // report and the timeout skips its -1 report.
        activeSatelliteCount = active
    }


    override fun onStarted() {
        LogUtil.logDebug("onSatelliteStatusChanged start")
    }

    override fun onStopped() {
        LogUtil.logDebug("onSatelliteStatusChanged stop")
    }
}
