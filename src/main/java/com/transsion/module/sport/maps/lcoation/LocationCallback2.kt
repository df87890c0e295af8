package com.transsion.module.sport.maps.lcoation

import android.location.Location

/**
 * Callback for location changes.
 */
interface LocationCallback2 {
    /** Called when a new location is available. */
    fun onLocationChanged(location: Location?)
}
