/*
 * Builds the shared context for sport GPS recording. It picks the location provider: a
 * factory-made one when LocationConfig.providerType is 2, otherwise the system provider. It also
 * holds the handler, callbacks, filter, mutex and last-known state that other components reach
 * through this object. Construction reports the provider's initial GPS and network state to the
 * service binder, then registers a SportLocationCallback.
 */
package com.transsion.module.sport.utils

import android.content.Context
import android.location.Location
import android.os.Looper
import app.gps.LocationFilter
import app.logging.PathRecorder
import com.transsion.module.sport.maps.lcoation.LocationProvider
import com.transsion.module.sport.maps.lcoation.SportLocationProviderFactory
import com.transsion.module.sport.service.LocalServiceBinder
import config.LocationConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class GpsRecorder(val serviceBinder: LocalServiceBinder, val context: Context) {
    /**
     * These helpers receive the recorder while it is still under construction; properties declared
     * below them are not yet set, so their constructors must not read those.
     */
    val handler = GpsRecorderHandler(this, Looper.getMainLooper())
    val systemCallback = LocationLostRunnable(this)

    private val gpsStatus = lazy(GnssStatusCallback(this))
    private val systemLocationProvider = lazy(SystemLocationProvider(this))

    fun getGpsStatus(): SportGpsStatus {
        return gpsStatus.value
    }

    /**
     * Declared after systemLocationProvider, so that lazy already exists when .value is read here.
     */
    val locationProvider: LocationProvider = if (LocationConfig.providerType == 2) {
        // create sport location provider by type
        SportLocationProviderFactory.createDefault(3, 4, context)
    } else {
        systemLocationProvider.value
    }

    val statistics = LocationFilter()

    val mutex = Mutex()
    var trackJob: PathRecorder? = null
    var sampleJob: PathRecorder? = null
    var recordJob: CoroutineScope? = null

    internal val distanceCallback = DistanceCallback(this)
    internal val listener = GpsLocationListener(this)
    val channelId = "com.transsion.healthlife.gps"
    val callbacks = SportBroadcastReceiver(this)
    var lastLocation: Location? = null
    var lastStatus = -2
    var gpsEnabled = false
    var lastGpsStatus = -1

    init {
        val gpsEnable = locationProvider.isGpsEnabled
        val networkEnable = locationProvider.isNetworkEnabled
        // Runs after every property initializer above, so locationProvider is set; lastStatus
        // still holds its initial -2.
        serviceBinder.onGpsEnableChange(lastStatus, gpsEnable, networkEnable)
        locationProvider.setCallback(SportLocationCallback(this))
    }
}
