package com.transsion.module.device.view.share

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.bean.WeatherDetail
import com.transsion.common.bean.WeatherInfoBean
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.City
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.devicemanager.refreshWeather
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.java.KoinJavaComponent

/**
 * The weather city (located or chosen), the weather fetched for it and its sync to the connected
 * watch.
 */
object WeatherDataManager {

    /** DataStore key of the auto-locate switch. */
    const val LOCATE_KEY = "weather_auto_locate"

    /** DataStore key of the current weather city, kept as JSON. */
    private const val CITY_KEY = "weather_city"

    private const val WEATHER_DAYS = 7

    private val deviceManager: IDeviceManagerSpi by KoinJavaComponent.inject(IDeviceManagerSpi::class.java)

    private val scope = CoroutineScope(Dispatchers.IO)

    /** Each city that becomes current, chosen or located. */
    val cityFlow = MutableSharedFlow<City>(extraBufferCapacity = 1)

    /** The last weather fetched. */
    var weatherInfo: WeatherInfoBean? = null
        private set

    private val context: Context
        get() = HealthDataBase.context

    suspend fun getSavedCity(context: Context): City? {
        val json = DataStoreUtil.output(context, CITY_KEY, "")
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, City::class.java)
        } catch (e: Exception) {
            LogUtil.logError("WeatherDataManager#getSavedCity, $e")
            null
        }
    }

    private suspend fun saveCity(city: City) {
        DataStoreUtil.input(context, CITY_KEY, Gson().toJson(city))
        cityFlow.emit(city)
    }

    /** Makes the chosen city current, then fetches its weather and sends it to the watch. */
    fun updateCity(city: City) {
        scope.launch {
            saveCity(city)
            refreshWeather()
        }
    }

    fun getAllCity(): MutableList<City>? = HealthDataBase.getInstance().getCityDao().getAll()

    fun searchCity(key: String): MutableList<City>? =
        HealthDataBase.getInstance().getCityDao().findByName("%$key%")

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * The phone's current location, from GPS when it is on and fine location is granted, else from
     * the network; null without
     * the location permission or when no fix comes.
     */
    suspend fun locate(): Location? {
        val context = context
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            LogUtil.logWarn("WeatherDataManager#locate, no location permission")
            return null
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val useGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        return suspendCancellableCoroutine { continuation ->
            LocationManagerCompat.getCurrentLocation(
                locationManager,
                if (useGps) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER,
                null,
                ContextCompat.getMainExecutor(context),
                if (useGps) GpsLocationCallback<Location>(continuation) else NetLocationCallback<Location>(continuation)
            )
        }
    }

    /** The weather of [day] days at the place, asked up to [times] times until one answer comes. */
    suspend fun getRemoteWeatherWithRetries(longitude: Float, latitude: Float, day: Int, times: Int): WeatherInfoBean? {
        repeat(times) {
            val weather = UserRepository.getWeatherData(longitude, latitude, day, Locale.getDefault().language)
            if (weather != null) {
                weatherInfo = weather
                return weather
            }
        }
        return null
    }

    suspend fun getRemoteWeather(longitude: Float, latitude: Float): WeatherInfoBean? =
        getRemoteWeatherWithRetries(longitude, latitude, WEATHER_DAYS, 1)

    /** Makes the weather's place the current city, named after its first day. */
    suspend fun saveCityFromWeather(weatherData: WeatherInfoBean) {
        val cityName = weatherData.data?.firstOrNull()?.cityName ?: return
        saveCity(City(cityName, cityName, weatherData.laitude, weatherData.longitude))
    }

    /**
     * Sends the earliest day as today's weather and the following days (from today on, for
     * watches that take 7 days) as the forecast.
     */
    fun syncWeatherToDevice(cityName: String, list: List<WeatherDetail>?) {
        if (list.isNullOrEmpty()) return
        val device = deviceManager.getConnectedDevice() ?: return
        val sortedList = list.sortedBy { it.dateMillis }
        val today = sortedList[0]
        device.sendTodayWeather(
            WatchTodayWeatherBean(
                cityName, "", "", 0, today.currentTemperature, today.iconId,
                today.lowTemperature, today.highTemperature
            )
        )
        if (sortedList.size > 1) {
            val start = if (device.isSend7DayWeather()) 0 else 1
            device.sendFutureWeather(
                sortedList.subList(start, sortedList.size).map {
                    WatchFutureWeatherBean(it.iconId, it.lowTemperature, it.highTemperature)
                }
            )
        }
    }

    /**
     * Fetches the weather of the located place (auto-locate on) or of the saved city and sends it
     * to the watch.
     */
    suspend fun updateWeather() {
        val autoLocate = DataStoreUtil.output(context, LOCATE_KEY, true)
        var weather: WeatherInfoBean? = null
        if (autoLocate) {
            locate()?.let { location ->
                weather = getRemoteWeather(location.longitude.toFloat(), location.latitude.toFloat())
                weather?.let { saveCityFromWeather(it) }
            }
        }
        if (weather == null) {
            weather = getSavedCity(context)?.let { getRemoteWeather(it.longitude, it.latitude) }
        }
        LogUtil.logDebug("WeatherDataManager#updateWeather, $weather")
        val data = weather?.data ?: return
        data.firstOrNull()?.cityName?.let { syncWeatherToDevice(it, data) }
    }

    /** The country of the SIM's network, else of the phone's locale, in upper case. */
    fun getCountryCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = telephonyManager?.networkCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: telephonyManager?.simCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: Locale.getDefault().country
        return iso.uppercase(Locale.ROOT)
    }
}
