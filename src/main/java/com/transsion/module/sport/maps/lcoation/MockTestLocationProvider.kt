package com.transsion.module.sport.maps.lcoation

import android.location.Location
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A location source for tests and debug runs: it has no device behind it, and hands its listeners
 * the locations pushed into it while started.
 */
class MockTestLocationProvider : LocationListenerRegistry {
    private val listeners = CopyOnWriteArraySet<LocationChangedCallback>()
    private var started = false

    override fun isEnabled(): Boolean = true

    override fun start() {
        started = true
    }

    override fun stop() {
        started = false
    }

    override fun isStarted(): Boolean = started

    override fun removeListener(listener: LocationChangedCallback) {
        listeners.remove(listener)
    }

    override fun getListeners(): CopyOnWriteArraySet<LocationChangedCallback> = listeners

    /** Delivers [location] while started; false (and nothing delivered) otherwise. */
    fun push(location: Location): Boolean {
        if (!started) {
            return false
        }
        listeners.forEach { it.onLocationChanged(location) }
        return true
    }
}
