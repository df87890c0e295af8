/*
 * Receives each filtered distance step and, in a coroutine on the recorder's record job, appends
 * the fix to the sample track. When the binder is in GPS mode or debug mode is on, it also adds
 * the fix to the motion tracker's last part and pace list, adds the step to the binder's distance
 * and notifies listeners. The recorder's mutex is held across the whole update, so callbacks apply
 * their steps one at a time. A newPart flag closes the current part before the fix is added, in
 * both the sample track and the motion tracker.
 */
package com.transsion.module.sport.utils

import android.location.Location
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.service.LocalServiceBinder
import config.SportConfig
import mapapi.LatLng2
import app.gps.LocationFilter
import kotlinx.coroutines.launch

/**
 * Handles distance changes from LocationFilter.
 * Records location data and updates distance calculations.
 */
internal class DistanceCallback(
    private val recorder: GpsRecorder,
) : LocationFilter.DistanceListener {
    override fun onDistanceChanged(
        location: Location,
        distanceAdd: Float,
        newPart: Boolean,
    ) {
        // Nothing is recorded when recordJob is null, and the update runs asynchronously, so it
        // may apply after this method has returned.
        recorder.recordJob?.launch {
            recorder.mutex.lock()
            recorder.sampleJob?.let { track ->
                if (newPart) {
                    // Closing first makes this fix the first point of the new part.
                    track.endPart()
                }
                track.addLocation(location, recorder.getGpsStatus().activeSatelliteCount)
            }
            val binder = recorder.serviceBinder
            val calculateType = binder.calculateType
            // Outside GPS mode and with debug mode off, the step is only logged. Distance, tracker
            // and listeners stay unchanged, though the sample track above already holds the fix.
            if (calculateType != LocalServiceBinder.CalculateType.GPS && SportConfig.sportDebugMode == 0) {
                LogUtil.d("onFilteredLocationChange $calculateType ${SportConfig.sportDebugMode}")
            } else {
                LogUtil.d(
                    "distancechange mCalculateType is $calculateType,location=${location.latitude},${location.longitude}" +
                        ",distanceAdd=$distanceAdd,lastDist=${binder.distance},count=${binder.gpsRecorder?.lastGpsStatus}"
                )
                if (newPart) {
                    // Finishing and then starting a part makes the location added below land in a
                    // fresh last part.
                    binder.motionTracker?.finishLastPart()
                    binder.motionTracker?.startNewPart()
                }
                binder.motionTracker?.let { tracker ->
                    synchronized(tracker) {
                        // Mock fixes are stamped with the current wall-clock time before being
                        // stored.
                        if (location.isFromMockProvider) {
                            location.time = System.currentTimeMillis()
                        }
                        // With no parts yet, the fix is not kept in the tracker.
                        tracker.trackerParts.lastOrNull()?.mLocations?.add(location)
                        // The pace list stores the converted coordinate, not the raw one.
                        tracker.paceLists.lastOrNull()?.let { points ->
                            val converted = CoordinateConverter.convertLocation(location, false)
                            points.add(LatLng2(converted.latitude, converted.longitude))
                        }
                    }
                }
                // The distance accumulates: a total of 120.0 plus a step of 3.5 gives 123.5, and
                // updateKmRecords then works from the new total.
                binder.updateDistance(binder.distance + distanceAdd)
                binder.updateKmRecords()
                for (listener in binder.listeners) {
                    listener.onLocationChanged(location)
                    listener.onTrackingStarted()
                }
            }
            recorder.mutex.unlock()
        }
    }
}
