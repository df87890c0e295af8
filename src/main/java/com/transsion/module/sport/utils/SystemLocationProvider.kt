/*
 * Creates a new location provider from the recorder's context on each invocation, with
 * distanceFilter set to 0 and address data requested.
 */
package com.transsion.module.sport.utils

import com.transsion.module.sport.maps.lcoation.LocationProvider
import com.transsion.module.sport.maps.lcoation.SportLocationProviderFactory
import locationconfig.LocationSettings

/**
 * Lazy-initialized system location provider.
 */
internal class SystemLocationProvider(
    private val recorder: GpsRecorder,
) : () -> LocationProvider {
    /**
     * Each call returns a separate provider.
     */
    override fun invoke(): LocationProvider =
        SportLocationProviderFactory.create(
            recorder.context,
            4,
            LocationSettings(
                distanceFilter = 0f,
                needAddress = true
            )
        )
}
