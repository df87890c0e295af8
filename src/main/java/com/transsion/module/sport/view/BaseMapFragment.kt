/*
 * Base fragment that creates a map widget in onViewCreated, keeps references to the widget, its
 * host and the loaded map instance, and forwards the fragment's start, resume, pause, stop and
 * destroy-view callbacks to the host. When the host reports the map ready, the fragment stores the
 * instance, starts collecting a shared load-complete flow that sets mapLoaded, and then calls
 * onMapReady for subclasses. Subclasses supply the widget through createMapView and may resize it
 * by a screen-height ratio.
 */
package com.transsion.module.sport.view

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.NetworkUtil
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.sport.R
import com.transsion.module.sport.view.widget.MapView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import mapapi.MapHost
import mapapi.MapInstance
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/**
 * 所有使用响应式引用地图的基类, 用于保存地图相关引用, 生命周期相关的回调处理
 */
abstract class BaseMapFragment<T : ViewBinding> :
    SensorBindingFragment<T>() {

    /**
     * Assigned in the getMapAsync callback in onViewCreated, so it stays null until the host
     * reports the map ready.
     */
    var map: MapInstance? = null
    var mapView: MapView? = null
    var mapContainer: MapHost? = null
    var hasSavedState = false
    /**
     * Set to true once by the collector launched in onViewCreated; getMapLoadCompleteFlow reads it
     * so that a later start emits right away instead of waiting on a listener.
     */
    var mapLoaded = false
    val coverDelayMillis = 500L
    private var mapLoadCompleteSharedFlow: SharedFlow<Boolean>? = null
    /**
     * Builds the shared flow on the first call and returns the same instance afterwards. Upstream
     * emits true at once if mapLoaded is already set; otherwise it registers a load listener on
     * map. If map is still null at that moment, no listener is registered and nothing is emitted.
     * The zero stop timeout cancels upstream, and removes the listener, as soon as the last
     * collector leaves, and upstream restarts for the next collector.
     */
    fun getMapLoadCompleteFlow(): Flow<Boolean> {
        if (mapLoadCompleteSharedFlow == null) {
            val flow = callbackFlow {
                if (mapLoaded) {
                    LogUtil.logDebug("send mapComplete 1")
                    channel.trySend(true)
                } else {
                    map?.setOnMapLoadedListener(object : MapCompleteCallback {
                        override fun onComplete() {
                            LogUtil.logDebug("send mapComplete 2")
                            channel.trySend(true)
                        }
                    })
                }
                awaitClose {
                    map?.setOnMapLoadedListener(null)
                }
            }
            mapLoadCompleteSharedFlow =
                flow.shareIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(0, Long.MAX_VALUE)
                )
        }
        return mapLoadCompleteSharedFlow!!
    }

    protected abstract fun createMapView(): MapView

    protected open fun getMapHeightRatio(): Float {
        return 0f
    }

    protected open fun onMapReady(map: MapInstance) {
    }

    /**
     * Waits one second, then removes the foreground drawable from both the host's view and the
     * widget.
     */
    suspend fun removeCover() {
        val context = requireContext()
        delay(1000L)
        LogUtil.logDebug("removeCover")
        mapContainer?.getMapView()?.foreground = null
        mapView?.foreground = null
    }

    /**
     * Suspends until the map view has been laid out with its current size; returns at once when
     * there is no map view or it is already laid out with no layout pending.
     */
    suspend fun awaitMapLayout() {
        val view = mapContainer?.getMapView() ?: return
        if (view.isLaidOut && !view.isLayoutRequested) return
        suspendCancellableCoroutine<Unit> { cont ->
            view.doOnLayout { if (cont.isActive) cont.resume(Unit) }
        }
    }

    /**
     * Sets the host view's height to a share of the screen height. For example, 2400 px at ratio
     * 0.4 gives 960 px. A ratio of zero or less, the default, leaves the layout untouched, as does
     * a view without layout params.
     */
    fun updateMapHeight() {
        val ratio = getMapHeightRatio()
        if (ratio <= 0f) {
            return
        }
        val screenHeight = resources.displayMetrics.heightPixels
        val mapHeight = (screenHeight * ratio).roundToInt()
        mapContainer?.getMapView()?.layoutParams?.let {
            it.height = mapHeight
            mapContainer?.getMapView()?.requestLayout()
        }
    }

    /**
     * Destroys the host, drops the child views of its map view and clears the map's content.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapContainer?.onDestroy()
        mapContainer?.getMapView()?.removeAllViews()
        map?.clear()
    }

    override fun onPause() {
        super.onPause()
        mapContainer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapContainer?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapContainer?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapContainer?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasSavedState = savedInstanceState != null
        mapView = createMapView()
        mapContainer = mapView!!.mapView
        mapContainer?.getMapAsync {
            LogUtil.logDebug("onMapReady")
            // The ready callback can arrive after the view is gone; returning here leaves map
            // unset and skips onMapReady.
            if (destroyed) {
                return@getMapAsync
            }
            map = it
            mapContainer?.getWatermarkView()?.visibility = View.INVISIBLE
            val context = requireContext()
            if (!NetworkUtil.isNetworkValidated(context)) {
                ToastUtil.showStringRes(R.string.common_network_not_available, requireContext())
            }
            // False values and any value after the first true are ignored, so mapLoaded flips only
            // once however often the shared flow restarts.
            lifecycleScope.launch {
                getMapLoadCompleteFlow().collectLatest {
                    if (mapLoaded || !it) {
                        return@collectLatest
                    }
                    LogUtil.logDebug("onMapLoaded")
                    mapLoaded = true
                }
            }
            onMapReady(it)
        }
        // The resize runs before the host's onCreate, which receives the saved state; the ready
        // callback was already registered above.
        updateMapHeight()
        mapContainer?.onCreate(savedInstanceState)
    }

}
