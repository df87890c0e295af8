/*
 * Contract for a location source: active and available checks, GPS status registration and
 * notification, a status listener, and teardown.
 */
package com.transsion.module.sport.maps.lcoation

import android.os.Handler
import com.transsion.module.sport.utils.SportGpsStatus

interface SportLocationSource {

    fun isActive(): Boolean

    fun isAvailable(): Boolean

    fun destroy()

    fun registerGpsStatus(gpsStatus: SportGpsStatus, rootHandler: Handler?)

    fun notifyGpsStatus(gpsStatus: SportGpsStatus)

    fun setLocationListener(locationListener: GpsStatusListener)
}
