package com.transsion.module.sport.maps.lcoation

import android.location.Location

/**
 * Callback for location changes.
 */
interface LocationChangedCallback {
    /** Called when a new location is available. */
    fun onLocationChanged(location: Location?)
}
