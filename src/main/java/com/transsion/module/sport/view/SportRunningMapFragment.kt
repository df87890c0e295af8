/*
 * Shows the map screen of a running session. Once the map is ready, it turns on my-location
 * controls if a location permission is held, replaces the map's own watermark image, draws the
 * tracker's pace polylines and centres the camera. Running state comes from a
 * SportRunningRecordActivityViewModel stored under LocalServiceBinder, while MapViewModel belongs
 * to this fragment. onViewCreated binds both view models to the layout and pushes the root below
 * the status bar. onMapReady then keeps the polylines and camera current from location updates and
 * hides the cover once loading and location both report ready.
 */
package com.transsion.module.sport.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.BaseLibLog
import com.transsion.common.utils.StatusBarUtil
import com.transsion.common.utils.hasAnyPermission
import com.transsion.module.sport.R
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.view.widget.MapView
import com.transsion.module.sport.viewmodel.MapViewModel
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel
import sport.databinding.SportRecordingBaseBinding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mapapi.MapInstance

/**
 * 跑步地图界面 Fragment
 * - 显示当前跑步轨迹（PolyLine）
 */
class SportRunningMapFragment : BaseMapFragment<SportRecordingBaseBinding>() {

    /**
     * The store owner is LocalServiceBinder, so every lookup through that owner gets the same
     * instance. Because the property is lazy, the provider is only built on first use.
     */
    private val activityViewModel by lazy {
        // 以 LocalServiceBinder 作为 ViewModelStoreOwner 获取共享的 ViewModel
        ViewModelProvider(LocalServiceBinder,
            defaultViewModelProviderFactory)[SportRunningRecordActivityViewModel::class.java]
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SportRecordingBaseBinding = SportRecordingBaseBinding.inflate(
        inflater, container, false
    )

    /**
     * Requires the binding to be inflated already; the !! throws otherwise.
     */
    override fun createMapView(): MapView = binding!!.mapView

    val mapViewModel: MapViewModel by viewModels<MapViewModel>()

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: MapInstance) {
        // Returns early when the destroyed flag is set, so a map callback that arrives late
        // touches no view.
        if (destroyed) return
        // 尝试开启我的位置按钮，但可能因为权限问题导致异常
        if (requireContext().hasAnyPermission(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            // runCatching swallows any exception here; if enableMyLocation throws, the compass and
            // button settings after it are skipped.
            runCatching {
                map.enableMyLocation()
                map.getUiSettings().disableCompass()
                // 获取UiSettings实例来禁用自带定位按钮
                map.getUiSettings().uiSettings.setMyLocationButtonEnabled(false)
            }
        }
        // 用自定义图片替换地图自带的水印
        val mapView: View = binding!!.mapView
        val currentBinding = binding!!
        val watermarkResId = map.getLogoResId()
        val watermark = mapView.findViewWithTag<View>("GoogleWatermark")
        val zoomOutButton: ImageView? = currentBinding.zoomOutButton
        // The watermark is hidden only when the layout has a zoomOutButton. The image is replaced
        // only for a positive resource id, so an id of 0 leaves the button's current drawable.
        if (zoomOutButton != null) {
            watermark?.visibility = View.GONE
            zoomOutButton.visibility = View.VISIBLE
            if (watermarkResId > 0) {
                zoomOutButton.setImageResource(watermarkResId)
            }
        }
        // Configure map settings
        mapViewModel.setupMap(map, false, true)

        val serviceBinder = activityViewModel.serviceBinder
        // With no service binder, showPolyLines receives null.
        mapViewModel.showPolyLines(serviceBinder?.motionTracker?.paceLists)


        // Move to current location
        activityViewModel.locationLiveData.value?.apply {
            // The LiveData location wins and is applied without animation. Otherwise the
            // controller's lastLocation is used with animation.
            mapViewModel.mapController?.moveToLocation(this, false)
        } ?: mapViewModel.mapController?.let { controller ->
            val lastLocation = controller.lastLocation
            if (lastLocation == null) {
                // With no location yet, the pending action re-reads lastLocation when it runs and
                // moves only if one exists by then.
                controller.pendingAction = Runnable { controller.lastLocation?.let { controller.moveToLocation(it, true) } }
            } else {
                controller.moveToLocation(lastLocation, true)
            }
        }

        // Zooms to the default level only while the controller is not following.
        mapViewModel.mapController?.takeIf { !it.isFollowing }?.mGoogleMap?.zoomToDefault()

        // Each new location redraws the polylines from the current binder and moves the camera
        // without animation. The observer stops with the view lifecycle.
        activityViewModel.locationLiveData.observe(viewLifecycleOwner) {
            mapViewModel.showPolyLines(activityViewModel.serviceBinder?.let { binder ->
                binder.motionTracker?.paceLists
            })
            mapViewModel.mapController?.moveToLocation(it, false)
        }

        lifecycleScope.launch {
            // If the controller or its locationFlow is null, nothing is collected and the cover
            // stays visible.
            mapViewModel.mapController
                ?.locationFlow
                ?.let { locationFlow ->
                    getMapLoadCompleteFlow().combine(locationFlow) { mapLoadComplete, location ->
                        mapLoadComplete && location != null
                    }.collectLatest {
                        // collectLatest cancels a pending delay when a newer value arrives, so a
                        // false value before the hide stops it.
                        if (!it) return@collectLatest
                        // Throws if the fragment is detached, ending the coroutine before the
                        // cover is touched.
                        requireContext()
                        delay(coverDelayMillis * 2)
                        binding!!.mapCover.visibility = View.GONE
                        // Cancels the launched coroutine, so the cover is hidden at most once.
                        cancel()
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tips are refreshed on every resume.
        mapViewModel.updateTips(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.setNavigationBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sport_color_FFF_333
            )
        )
        StatusBarUtil.setTransparentStatusBar(requireActivity(), true, true)
        StatusBarUtil.disableLightStatusBar(requireActivity())
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.runningViewModel = activityViewModel
        binding!!.mapViewModel = mapViewModel
        val context = requireContext()
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Falls back to a 0 top margin when the platform dimen is not found.
        val statusBarHeight = if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        BaseLibLog.INSTANCE.info("BarHeight getStatusBarHeight :$statusBarHeight")

        // Set dynamic margin on rootLayout: status bar height on top
        val params = binding!!.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = statusBarHeight
        // requestLayout applies the changed margin.
        binding!!.rootLayout.requestLayout()

        // The locate button navigates back instead of locating.
        binding!!.locateButton.setOnClickListener { requireActivity().onBackPressed() }
        mapViewModel.gmsAvailable.observe(viewLifecycleOwner) {
            // zoomInButton is shown only when GMS is reported unavailable.
            binding!!.zoomInButton.visibility = if (it) View.GONE else View.VISIBLE
        }
    }
}
