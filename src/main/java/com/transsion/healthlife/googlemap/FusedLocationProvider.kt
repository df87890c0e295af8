/*
 * Delivers location fixes from the Google Play services fused provider to a set of registered
 * callbacks. startLocationUpdate first checks the location permissions, then configures one shared
 * LocationRequest and registers locationCallback with the fused client. Each result batch that
 * arrives is reduced to its newest fix, which is passed to every listener in the set. Listeners
 * are added and read through the set returned by getListeners.
 */
package com.transsion.healthlife.googlemap

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.hasAnyPermission
import com.transsion.module.sport.maps.lcoation.LocationChangedCallback
import com.transsion.module.sport.maps.lcoation.LocationListenerRegistry
import locationconfig.LocationSettings
import java.util.concurrent.CopyOnWriteArraySet

/**
 * GoogleLocationProvider
 */
class FusedLocationProvider(
    private val mContext: Context,
    private val mLocationSettings: LocationSettings,
) : LocationListenerRegistry {

    /**
     * Google location  provider
     */
    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(mContext)

    /**
     * One request object is created per provider, and every start call overwrites its settings.
     */
    private val locationRequest: LocationRequest = LocationRequest.create()
    /**
     * Iteration works on a snapshot, so a listener removed during dispatch does not break the
     * forEach. Adding the same callback twice keeps only one entry.
     */
    private val listeners: CopyOnWriteArraySet<LocationChangedCallback> = CopyOnWriteArraySet()
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            LogUtil.logDebug("onLocationAvailability")
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest fix of a batch is used. For example, a batch of three locations
            // forwards only the third, and an empty batch gives null, so no listener is called.
            val location =
                if (locationResult.locations.size > 0) locationResult.locations.last() else null


            LogUtil.logDebug("location Change $location")

            location?.let { location1 ->
                listeners.forEach {
                    it.onLocationChanged(location1)
                }
            }

        }
    }

    /**
     * Reports whether location is switched on in system settings. It does not report whether the
     * permissions are granted.
     */
    override fun isEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    override fun start() {
        startLocationUpdate()
    }

    override fun removeListener(listener: LocationChangedCallback) {
        listeners.remove(listener)
    }

    /**
     * Returns true whether or not updates were ever requested.
     */
    override fun isStarted(): Boolean {
        return true
    }

    /**
     * Returns the live set rather than a copy, so changes made by the caller directly change who
     * receives fixes.
     */
    override fun getListeners(): CopyOnWriteArraySet<LocationChangedCallback> {
        return listeners
    }

    /**
     * Returns false only when neither coarse nor fine location is granted. Otherwise it returns
     * true right away, before the asynchronous request has succeeded or failed.
     */
    override fun startLocationUpdate(): Boolean {
        LogUtil.logDebug("location startLocationUpdate")
        // 1. 检查定位权限
        if (mContext.hasAnyPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).not()
        ) {
            return false
        }
        // 2. 构建定位对象
        // 定位请求设置项：有效间隔、最小有效间隔、运动距离限制、定位优先级
        // 通过setPriority接口指定PRIORITY_HIGH_ACCURACY（高精度）、PRIORITY_BALANCED_POWER_ACCURACY（平衡）、PRIORITY_LOW_POWER（低功耗）、PRIORITY_NO_POWER（无功耗）定位策略
        // 也可以通过setNumUpdates(1)，设置单次定位
        // 或者通过setExpirationDuration接口，设置定位的有效时间
        // 1000代表每秒最多触发一次定位，0代表立即触发一次定位
        locationRequest
            .setInterval(1000)
            .setFastestInterval(1000)
            .setSmallestDisplacement(mLocationSettings.smallestDisplacement)
            .priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Registers the shared callback with the settings above. The fixes it receives reach the
        // listeners through onLocationResult.
        val updateTask = locationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null
        )
        // These listeners only log the outcome. A failure here does not change the value returned
        // below, and it does not reach any listener.
        updateTask.addOnSuccessListener {
            LogUtil.logDebug("fused start success")
        }.addOnFailureListener {
            LogUtil.logError("fused start failed: ${it.message}")
        }
        return true
    }

}
