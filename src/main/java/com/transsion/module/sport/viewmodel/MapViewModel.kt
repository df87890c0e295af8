/*
 * A ViewModel for a sport map screen: it exposes Google Play services and network availability as
 * LiveData, builds a tip about GPS and location permissions, and draws recorded routes on a map
 * through a GoogleMapController. setupMap has to run first to create the controller. Until then,
 * showPolyLines, updatePolyLines and clipBounds reach the map only through mapController and do
 * nothing. Route points are filtered and converted on an IO coroutine, then framed by clipBounds
 * and drawn with start and end markers on the main thread. onCleared releases the controller, the
 * network callback and the location provider.
 */
package com.transsion.module.sport.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.NetworkUtil
import com.transsion.common.utils.drawableToBitmap
import com.transsion.common.utils.hasBackgroundLocationPermission
import com.transsion.common.utils.hasPermission
import com.transsion.common.utils.openAppSettings
import com.transsion.common.utils.openLocationSettings
import com.transsion.module.sport.R
import com.transsion.module.sport.maps.controller.GoogleMapController
import com.transsion.module.sport.maps.controller.MapController
import com.transsion.module.sport.maps.lcoation.SportLocationProviderFactory
import com.transsion.module.sport.utils.CoordinateConverter
import mapfactory.MapDelegateFactory
import locationconfig.LocationSettings
import mapapi.LatLng2
import mapapi.MapInstance
import app.map.GoogleMapCameraListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MapViewModel (application: Application): AndroidViewModel(application ){
    /**
     * Kept as a field so the same manager that registers networkCallback in init can unregister it
     * in onCleared.
     */
    private val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    //google play是否可用
    val gmsAvailable = MutableLiveData<Boolean>()
    val networkAvailable = MutableLiveData<Boolean>()
    //提示文本
    val tipsText = MutableLiveData<String>()
    /**
     * showTips reads this flag only when tipsText emits, so changing it does not update showTips
     * until the next tipsText post; updateTips returns early while it is false.
     */
    var tipsEnabled = true
    val gpsWeakVisible = MutableLiveData<Boolean>(true)
    /**
     * Each branch of updateTips replaces this with an action that opens the settings screen
     * matching the current tip.
     */
    var tipsUpdater: (()->Unit)? = null
    /**
     * Checked by updateTips only after GPS is on and both location permissions are granted, so a
     * missing permission always outranks the weak-signal tip.
     */
    var gpsWeak = false
    //是否显示提示
    val showTips : LiveData<Boolean> = tipsText.map {
        (it.length > 0).and( tipsEnabled)
    }
    /**
     * Created by setupMap and set to null in onCleared; every map call goes through it with a null
     * check.
     */
    var mapController: GoogleMapController? = null
    /**
     * Uses postValue so the availability can be updated from the callback's thread as well as the
     * main thread.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            LogUtil.logDebug("NetworkCallback true")
            networkAvailable.postValue(true)
        }

        override fun onLost(network: Network) {
            LogUtil.logDebug("NetworkCallback false")
            networkAvailable.postValue(false)
        }
    }
    /**
     * The local gmsAvailable shadows the LiveData property, which is why the post below names
     * this.gmsAvailable. The initial network state comes from NetworkUtil, and the callback
     * registered last keeps it current.
     */
    init {
        val gmsAvailable = MapDelegateFactory.get()
            .isGooglePlayServicesAvailable(getApplication<Application>())
        LogUtil.logDebug("mGooglePlayServicesAvailable $gmsAvailable")
        networkAvailable.postValue(
            NetworkUtil.isNetworkValidated(getApplication<Application>()))
        this.gmsAvailable.postValue(gmsAvailable)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }
    /**
     * Used only by updateTips, to check whether GPS is enabled, and destroyed in onCleared.
     */
    private val locationProvider= SportLocationProviderFactory.createDefault(
        context = getApplication<Application>()
    )
    /**
     * A null or empty list draws nothing. Routes use the primary_F80 colour, while updatePolyLines
     * uses sport_color_polyline.
     */
    fun showPolyLines(
         locations: List<List< LatLng2>>?,
    ) {
        if (locations != null && locations.isNotEmpty()) {
            mapController?.updatePolylines(
                locations, MapController.PolylineStyle(
                color = getApplication<Application>().getColor(R.color.primary_F80),
                width = getApplication<Application>().resources.getDimensionPixelSize(R.dimen.margin_15px)
            )
            )
        }
    }
    /**
     * Each call builds a new controller and replaces any earlier one, then styles the map and
     * hides the compass and zoom buttons. With showLocation, the controller gets its own location
     * provider, and the map takes its location source and a camera-move listener. Existing
     * polylines and map content are cleared only when gmsAvailable is exactly true; null and false
     * skip the clearing.
     */
    fun setupMap(
        googleMap: MapInstance,
        gmsAvailable:Boolean?,
        showLocation:Boolean
    ) {
        val controller = GoogleMapController()
        mapController  = controller
        val application = getApplication<Application>()
        controller.mGoogleMap = googleMap
        googleMap.setMapStyle(application)
        controller.mGoogleMap.uiSettings.disableCompass()
        controller.mGoogleMap.uiSettings.uiSettings.setZoomControlsEnabled(false)
        if (showLocation) {
            mapController?.let {
                it.locationProvider = SportLocationProviderFactory.create(
                    getApplication<Application>(), 1, LocationSettings(0f, true)
                )
                it.mGoogleMap.setLocationSource(it.locationSource)
                it.mGoogleMap.setOnCameraMoveListener(GoogleMapCameraListener(it))
            }
        }
        if (gmsAvailable == true) {
            mapController?.let {
                it.polylines.clear()
                it.mGoogleMap.clear()
            }
        }
    }
    /**
     * Branches are tested in priority order: GPS off, then permission combinations, then a weak
     * signal. For example, with GPS on, fine location granted and background location denied, the
     * background tip is shown. When nothing applies, an empty string is posted, which makes
     * showTips false.
     */
    fun updateTips(context: Context) {
        if (!tipsEnabled) return
        val hasLocationPer = context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        val hasBgPer = context.hasBackgroundLocationPermission()
        val isGPSEnabled = locationProvider.isGpsEnabled()
        val tips = if(!isGPSEnabled){
            tipsUpdater = {context.openLocationSettings() }
            context.getString(R.string.sport_no_gps_tracker_tips)
        }else if (!hasLocationPer && !hasBgPer) {
            tipsUpdater = {context.openAppSettings()}
            context.getString(R.string.sport_no_access_and_background_tips)
        } else if (hasLocationPer && !hasBgPer) {
            tipsUpdater = {context.openAppSettings()}
            context.getString(R.string.sport_no_backgound_tips)
        } else if (!hasLocationPer && hasBgPer) {
            tipsUpdater = {context.openAppSettings()}
            context.getString(R.string.sport_no_access_tips)
        } else if (gpsWeak) {
            tipsUpdater = {context.openAppSettings()}
            // Assigns value directly instead of posting it, so this branch must run on the main
            // thread.
            gpsWeakVisible.value = false
            context.getString(R.string.sport_gps_weak_tips)
        }else {
            tipsUpdater = {context.openAppSettings()}
           null
        }
        if (tips != null) {
            tipsText.postValue(tips)
        } else {
            tipsText.postValue("")
        }
    }
    /**
     * Returns at once when either view dimension is 0. Otherwise the points are converted on IO,
     * and the camera, polylines and markers are handled on Main.
     */
    fun updatePolyLines(type:Int,locations: List<List<Location>>?,width: Int,height: Int) {
        if (width == 0 || height == 0) return
        viewModelScope.launch(Dispatchers.IO) {
            val outPuts: ArrayList<List<LatLng2>> =
                convertLocations(locations) ?: return@launch
            withContext(Dispatchers.Main) {
                // The controller is captured once for the markers below; if none exists yet,
                // nothing is drawn.
                val controller = mapController?:return@withContext
                // Frames all points with padding 0 at the top and 100 at the bottom, and passes 0
                // as the scale.
                clipBounds(
                   outPuts,0f,100f,width,height
                   ,0
                )
                // Waits 200 ms after moving the camera before drawing the route.
                delay(200)
                mapController?.updatePolylines(
                    outPuts, MapController.PolylineStyle(
                        color = getApplication<Application>().getColor(R.color.sport_color_polyline),
                        width = getApplication<Application>().resources.getDimensionPixelSize(R.dimen.margin_15px)
                    )
                )
                // The start marker is offset from the first point toward the second. If the
                // segment has one point, the point itself is used as the direction. If
                // offsetLatLng returns null, the raw first point is used.
                val firstSeg = outPuts.first()
                val start = controller.offsetLatLng(
                    origin = firstSeg.first(),
                    other = if (1 < firstSeg.size) firstSeg[1] else outPuts.first().first(),
                    isStart = true
                )?:outPuts.first().first()
                val lastSeg = outPuts.last()
                // The range check holds when the last segment has at least 2 points. In that case
                // the offset runs from the second-to-last point toward the last one; otherwise the
                // last point is used for both.
                val end = controller.offsetLatLng(
                    origin = if (lastSeg.size-2 in 0..<lastSeg.size) lastSeg[lastSeg.size-2] else  lastSeg.last(),
                    other = lastSeg.last(),
                    isStart = false
                )?:lastSeg.last()
                // Type 0 gets the walking icon, type 2 the cycling icon, and any other value the
                // generic start icon.
                val startIcon = when(type){
                    0 -> R.drawable.sport_ic_marker_start_walk
                    2 -> R.drawable.sport_ic_marker_start_cycling
                    else -> R.drawable.sport_ic_marker_start
                }
                controller.addMarker(
                    start.latitude,start.longitude,getApplication<Application>()
                        .drawableToBitmap(startIcon)
                )
                controller.addMarker(
                    end.latitude,end.longitude,getApplication<Application>()
                        .drawableToBitmap(R.drawable.sport_ic_marker_end)
                )
            }
        }
    }
    companion object {
        /**
         * Drops null or empty segments, then converts each in-range point through
         * CoordinateConverter. A segment whose points are all out of range is still added, as an
         * empty list. Example: [[], [A, B with latitude 95]] becomes [[A converted]].
         */
        fun convertLocations(locations: List<List<Location>>?): ArrayList<List<LatLng2>>? {
            if (locations == null) return null
            val locationsList = ArrayList<List<Location>>()
            var i = 0

            while (i < locations.size) {
                val lst = locations[i]
                if (!lst.isNullOrEmpty()) {
                    locationsList.add(lst)
                }

                i++
            }

            val start = locationsList.firstOrNull()?.firstOrNull()
            val end = locationsList.lastOrNull()?.lastOrNull()
            LogUtil.logDebug("start $start," + "end $end")
            // The remaining segments are all non-empty, so start or end is null only when no
            // segment is left.
            if (start == null || end == null) return null

            val result = ArrayList<List<LatLng2>>(locationsList.size)

            var segmentIndex = 0
            while (segmentIndex < locationsList.size) {
                val list = locationsList[segmentIndex]
                val subListOut = ArrayList<LatLng2>()

                var locationIndex = 0
                while (locationIndex < list.size) {
                    val location: Location = list[locationIndex]


                    val latitude = location.latitude
                    val longitude = location.longitude
                    // skip points outside the valid coordinate range
                    if (latitude !in -90.0..90.0 ||
                        longitude !in -180.0..180.0) {
                        locationIndex++

                        continue
                    }

                    val gcj =
                        CoordinateConverter.convertLocation(location, false)
                    subListOut.add(
                        LatLng2(gcj.latitude, gcj.longitude)
                    )

                    locationIndex++
                }

                result.add(subListOut)

                segmentIndex++
            }
            return result
    }

    }

    /**
     * Finds the latitude and longitude extremes over all points. It then widens the box on every
     * side by half of the larger span. Example: latitudes 10 to 12 and longitudes 20 to 21 give an
     * offset of 1 and bounds of 9 to 13 by 19 to 22.
     */
    suspend fun clipBounds(
        polylines: List<List<LatLng2>>, top: Float, bottom: Float,width: Int, height: Int,
        scale:Int,
    ) {
        var count = 0
        var latSum = 0.0
        var lngSum = 0.0
        var latMax = -90.0
        var latMin = 90.0
        var lngMax = -180.0
        var lngMin = 180.0
        // The scan runs on IO, and the caller suspends until it finishes, so the extremes are
        // complete before they are read below.
        withContext(Dispatchers.IO) {
            polylines.forEach {
                if (it.isNotEmpty())   it.forEach { point ->
                    count += 1
                    latSum += point.latitude
                    lngSum += point.longitude
                    latMax = max(latMax, point.latitude)
                    lngMax = max(lngMax, point.longitude)
                    latMin = min(latMin, point.latitude)
                    lngMin = min(lngMin, point.longitude)
                }
            }
        }
        // When there are no points, neither the camera nor the padding changes.
        if (count > 0) {
            val offset =
                max(abs(latMin - latMax),
                    abs(lngMin - lngMax)) / 2
            LogUtil.logDebug("camera $offset $latMin,$latMax,$lngMin,$lngMax")
            // A failure in moveCameraToBounds is only logged, and the padding below is still
            // applied.
            runCatching {
                val south = latMin - offset
                val west = lngMin - offset
                val north = latMax + offset
                val east = lngMax + offset
                // the corner with the smaller latitude goes first
                mapController?.mGoogleMap?.moveCameraToBounds(
                    if (south < north) LatLng2(south, west) else LatLng2(north, east),
                    if (south < north) LatLng2(north, east) else LatLng2(south, west),
                    width, height, scale
                )
            }.onFailure {
                LogUtil.logError("moveCameraWithBounds error $it")
            }
            // Padding is applied after the camera move and uses the top and bottom values passed
            // in.
            mapController?.mGoogleMap?.setCameraPadding(top,bottom)
        }
    }

    /**
     * Dropping the controller stops any later drawing calls. Unregistering the callback and
     * destroying the provider release the resources acquired in init and at construction.
     */
    override fun onCleared() {
        LogUtil.logDebug(this::class.java.name + "onCleared " )
        mapController = null
        connectivityManager.unregisterNetworkCallback(networkCallback)
        locationProvider.destroy()
        super.onCleared()
    }
}
