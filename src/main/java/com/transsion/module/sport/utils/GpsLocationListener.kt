/*
 * Handles each raw location fix. It drops null fixes, and mock fixes when debug mode is off. It
 * then stores the fix as the recorder's last location and re-arms the recorder's system callback.
 * It appends the fix to the track job on the record job and hands it to the statistics.
 */
package com.transsion.module.sport.utils

import android.location.Location
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.maps.lcoation.LocationChangedCallback
import config.SportConfig
import kotlinx.coroutines.launch

/**
 * Location callback listener for GPS location updates.
 * Updates statistics and triggers tracking jobs.
 */
internal class GpsLocationListener(
    private val recorder: GpsRecorder,
) : LocationChangedCallback {
    override fun onLocationChanged(location: Location?) {
        if (location == null) {
            return
        }
        
        // 验证位置有效性
        if (SportConfig.sportDebugMode == 0 && location.isFromMockProvider) {
            // Only reached with debug mode off, so mock fixes are accepted in debug mode.
            LogUtil.d("location is invalid")
            return
        }
        
        LogUtil.d("onLocationUpdated ,$location")
        recorder.lastLocation = location
        
        // Restart the delayed system callback
        with(recorder) {
            handler.apply {
                // Removing before posting leaves one pending run, so the callback fires only once
                // 5 seconds pass without an accepted fix.
                removeCallbacks(systemCallback)
                postDelayed(systemCallback, 5000L)
            }
        }
        
        // Record location for tracking
        recorder.recordJob?.launch {
            // Raw fixes go to trackJob, whereas DistanceCallback writes filtered fixes to
            // sampleJob. If recordJob or trackJob is null, the fix is not recorded.
            recorder.trackJob?.addLocation(
                location,
                recorder.getGpsStatus().activeSatelliteCount
            )
        }
        
        LogUtil.d("onOriginLocationChange")
        if (SportConfig.sportDebugMode != 0) {
            LogUtil.d("onLocationUpdated SPORT_DEBUG_MODE=true")
        }
        // Statistics receive every accepted fix, whether or not it was recorded.
        recorder.statistics.onLocation(location)
    }
}
