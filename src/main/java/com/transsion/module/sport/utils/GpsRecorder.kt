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

class GpsRecorder(private val serviceBinder: LocalServiceBinder, private val context: Context) {
    /**
     * Messages are handled on the main thread, so gpsEnabled is written there.
     */
    private val handler = GpsRecorderHandler(this, Looper.getMainLooper())
    private val systemCallback = LocationLostRunnable(this)

    /**
     * Created on the first getGpsStatus() call, not during construction.
     */
    private val gpsStatus = lazy { SportGpsStatus(context) }
    private val systemLocationProvider = lazy { SystemLocationProvider(context) }

    fun getGpsStatus(): SportGpsStatus {
        return gpsStatus.value
    }

    /**
     * For providerType 2 the factory provider is used and systemLocationProvider is never created.
     * For any other type, that lazy value is forced here.
     */
    private val locationProvider: LocationProvider = if (LocationConfig.providerType == 2) {
        // create sport location provider by type
        SportLocationProviderFactory.createDefault(3, 4, context)
    } else {
        systemLocationProvider.value
    }

    private val statistics = LocationFilter()

    private val mutex = Mutex()
    private var trackJob: PathRecorder? = null
    private var sampleJob: PathRecorder? = null
    private var recordJob: CoroutineScope? = null

    private val distanceCallback = GpsRecorderDistanceCallback(this)
    private val listener = GpsRecorderListener(this)
    private val gpsAction = "com.transsion.healthlife.gps"
    private val callbacks = SportBroadcastReceiver(this)
    private var lastLocation: Location? = null
    private var lastStatus = -2
    var gpsEnabled = false
    private var lastGpsStatus = -1

    /**
     * Runs after all property initializers above, so locationProvider already exists. The initial
     * state is reported with lastStatus -2 before the callback is attached.
     */
    init {
        val gpsEnable = locationProvider.isGpsEnabled
        val networkEnable = locationProvider.isNetworkEnabled
        serviceBinder.onGpsEnableChange(lastStatus, gpsEnable, networkEnable)
        locationProvider.setCallback(GpsRecorderLocationCallback(this))
    }
}
