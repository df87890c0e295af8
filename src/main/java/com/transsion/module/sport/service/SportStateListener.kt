/*
 * Callbacks for sport tracking events; LocationUpdateService calls only onStateChanged, passing
 * the binder and its forced state 4.
 */
package com.transsion.module.sport.service

import android.location.Location

interface SportStateListener {
    fun onTrackingStarted()

    fun onStateChanged(binder: LocalServiceBinder, state: Int)

    fun onStateChanging(binder: LocalServiceBinder, state: Int)


    fun onProgressChanged(pro: Int)

    fun onCountChanged(cnt: Int)

    fun onLocationChanged(location: Location?)

    fun onAutoPauseChanged(show: Boolean)
}
