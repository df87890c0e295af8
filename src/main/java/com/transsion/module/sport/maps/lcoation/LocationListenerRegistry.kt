package com.transsion.module.sport.maps.lcoation

import java.util.concurrent.CopyOnWriteArraySet

interface LocationListenerRegistry {

    fun isEnabled(): Boolean

    fun start()

    /** Starts the updates; false when they cannot start (no permission). */
    fun startLocationUpdate(): Boolean {
        start()
        return isStarted()
    }

    /** Stops the updates; the listeners stay. */
    fun stop() {}

    fun isStarted(): Boolean

    /**
     * The set is a CopyOnWriteArraySet, so adding the same listener twice keeps one entry.
     */
    fun addListener(listener: LocationChangedCallback) {
        println("gsa addLocationListener " + getListeners())
        getListeners().add(listener)
    }

    fun removeListener(listener: LocationChangedCallback)

    fun getListeners(): CopyOnWriteArraySet<LocationChangedCallback>
}
