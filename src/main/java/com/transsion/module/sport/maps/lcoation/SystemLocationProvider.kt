/*
 * Requests fixes from one LocationManager provider and forwards each fix to the listeners in its
 * set. startLocationUpdate makes the request once, after a permission check, and marks the
 * provider started; stop removes the updates and clears the mark. Repeated calls of either do
 * nothing more.
 */
package com.transsion.module.sport.maps.lcoation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.transsion.common.utils.LogUtil
import locationconfig.LocationSettings
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Location updates from the system's LocationManager. [highAccuracy] asks for the most accurate
 * fixes, else for balanced power; [provider] is the system provider asked (GPS unless given).
 */
class SystemLocationProvider @JvmOverloads constructor(
    context: Context,
    private val settings: LocationSettings,
    private val highAccuracy: Boolean,
    private val provider: String = LocationManager.GPS_PROVIDER,
) : LocationListenerRegistry, LocationListener {
    private val appContext = context.applicationContext ?: context
    private val locationManager =
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = CopyOnWriteArraySet<LocationChangedCallback>()
    private var started = false

    /**
     * Reads only the system switch for this provider. It says nothing about permission or whether
     * updates are running.
     */
    override fun isEnabled(): Boolean = locationManager.isProviderEnabled(provider)

    override fun start() {
        startLocationUpdate()
    }

    /** False without a location permission; the request is then not made. */
    @SuppressLint("MissingPermission")
    override fun startLocationUpdate(): Boolean {
        // Already requested, so nothing is asked again and the caller sees success.
        if (started) {
            return true
        }
        // Either the fine or the coarse permission is enough to go on.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(appContext, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 the request is built from the settings, with the interval in
            // milliseconds and the minimum move in metres. For example, 1000 and 5f ask for about
            // one fix a second and skip fixes closer than 5 m to the last one. The main executor
            // delivers the fixes on the main thread.
            val request = LocationRequest.Builder(settings.interval)
                .setMinUpdateDistanceMeters(settings.distanceFilter)
                .setQuality(
                    if (highAccuracy) LocationRequest.QUALITY_HIGH_ACCURACY
                    else LocationRequest.QUALITY_BALANCED_POWER_ACCURACY
                )
                .build()
            locationManager.requestLocationUpdates(provider, request, ContextCompat.getMainExecutor(appContext), this)
        } else {
            // Before API 31 the same interval and distance go straight into the call, with
            // delivery on the main looper, so listeners run on the main thread in both branches.
            locationManager.requestLocationUpdates(
                provider, settings.interval, settings.distanceFilter, this, Looper.getMainLooper()
            )
        }
        // Set only after the request call returns, so a request that throws leaves the provider
        // not started.
        started = true
        LogUtil.logDebug("system location start $provider")
        return true
    }

    override fun stop() {
        if (started) {
            // Only a started provider removes its updates, so a second stop does nothing.
            locationManager.removeUpdates(this)
            started = false
        }
    }

    override fun isStarted(): Boolean = started

    override fun removeListener(listener: LocationChangedCallback) {
        listeners.remove(listener)
    }

    override fun getListeners(): CopyOnWriteArraySet<LocationChangedCallback> = listeners

    override fun onLocationChanged(location: Location) {
        // Each fix reaches every listener in the set; a listener removed during the loop does not
        // disturb it.
        listeners.forEach { it.onLocationChanged(location) }
    }
}
