/*
 * Sits between a workout and one location source. start registers this provider as the source's
 * listener and starts the source if it is not yet running; each fix then passes through
 * onLocationChanged to this provider's own listeners, and stop detaches and stops the source. The
 * searching flag covers the span from a successful start to the first fix or to stop, and each
 * change of it is reported once to the callback. Settings changes reach the callback through a
 * receiver that the first non-null callback registers and only destroy removes.
 */
package com.transsion.module.sport.maps.lcoation

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import androidx.core.content.ContextCompat
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.utils.SportGpsStatus

/**
 * A workout's location provider: the updates come from [source]; the providers' switches and the
 * satellite status from the system's LocationManager.
 */
class SportLocationProvider(
    private val source: LocationListenerRegistry,
    context: Context,
) : LocationProvider, LocationChangedCallback {
    /**
     * The receiver and the system service are held on the application context when there is one,
     * so the registration does not depend on a shorter-lived context passed in.
     */
    private val appContext = context.applicationContext ?: context
    private val locationManager =
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var callback: GpsStatusListener? = null
    private var searching = false
    private val settingsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Both switches are read fresh on each broadcast, so the callback gets the current GPS
            // and network states, not just the one that changed.
            callback?.onGpsEnabledChange(isGpsEnabled(), isNetworkEnabled())
        }
    }
    private var receiverRegistered = false

    override fun isGpsEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    override fun isNetworkEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    override fun setCallback(callback: GpsStatusListener?) {
        this.callback = callback
        // Registered at most once. Later callbacks reuse the same receiver, and setting null
        // leaves it registered until destroy.
        if (callback != null && !receiverRegistered) {
            ContextCompat.registerReceiver(
                appContext, settingsReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            receiverRegistered = true
        }
    }

    override fun start() {
        source.addListener(this)
        // A source that is already running keeps going and no search state is reported, so only a
        // start made here can raise searching.
        if (source.isStarted()) {
            return
        }
        if (source.startLocationUpdate()) {
            searching = true
            callback?.onSearchStateChanged(true, false)
        } else {
            LogUtil.logDebug("location updates not started")
        }
    }

    override fun stop() {
        source.removeListener(this)
        source.stop()
        // Cleared here when no fix came, so a listener never sees searching left true after stop.
        if (searching) {
            searching = false
            callback?.onSearchStateChanged(false, false)
        }
    }

    /** Listeners hear every fix of this provider, once each. */
    override fun addListener(listener: LocationChangedCallback) {
        listeners.add(listener)
    }

    override fun removeListener(listener: LocationChangedCallback) {
        listeners.remove(listener)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArraySet<LocationChangedCallback>()

    override fun onLocationChanged(location: Location?) {
        // The first fix after a start ends the search. Later fixes skip this and only fan out.
        if (searching) {
            searching = false
            callback?.onSearchStateChanged(false, false)
        }
        // Fixes pass through unchanged, null included. The copy-on-write set lets a listener
        // remove itself during this loop.
        listeners.forEach { it.onLocationChanged(location) }
    }

    @SuppressLint("MissingPermission")
    override fun registerGpsStatus(gpsStatus: SportGpsStatus, handler: Handler?) {
        runCatching {
            locationManager.registerGnssStatusCallback(gpsStatus, handler)
        }.onFailure {
            // Without the location permission there is no satellite status.
            LogUtil.logDebug("registerGnssStatusCallback failed: ${it.message}")
        }
    }

    override fun unregisterGpsStatus(gpsStatus: SportGpsStatus) {
        locationManager.unregisterGnssStatusCallback(gpsStatus)
    }

    override fun destroy() {
        callback = null
        listeners.clear()
        if (receiverRegistered) {
            // runCatching absorbs an unregister the system rejects. The flag is reset so that a
            // later setCallback can register again.
            runCatching { appContext.unregisterReceiver(settingsReceiver) }
            receiverRegistered = false
        }
    }
}
