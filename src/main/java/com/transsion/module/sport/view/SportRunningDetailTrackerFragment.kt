/*
 * Shows a finished workout's track on a map, then draws it as an animated line once both the track
 * data and the map are ready. onViewCreated binds three view models to the layout and wires
 * observers for GPS tips, the loading overlay, share data and the device flag. When the map
 * arrives, onMapReady stores it, hides the loading view on its own timer, and starts
 * updatePolyLinesFlow on a background coroutine. That flow fits the camera to the route and runs
 * the animation at most once. onDestroy stops the animation that onMapReady created.
 */
package com.transsion.module.sport.view

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.drawableToBitmap
import com.transsion.common.utils.isTablet
import com.transsion.module.sport.R
import com.transsion.module.sport.maps.util.MapAnimatedPolyline
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.view.widget.MapView
import com.transsion.module.sport.viewmodel.ActivityScopeShareViewModel
import com.transsion.module.sport.viewmodel.MapViewModel
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel
import com.transsion.module.sport.viewmodel.SportRunDetailViewModel
import sport.databinding.MapActivityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapapi.MapInstance
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SportRunningDetailTrackerFragment : BaseMapFragment<MapActivityBinding>() {
    /**
     * This view model and runDetailViewModelLazy below come from two different providers (Koin's
     * sharedViewModel versus activityViewModels with a custom factory). Loading and track flows
     * are read from the second one, while the locations, the motion type and the layout binding
     * use this one.
     */
    private val sportRunDetailLazy: SportRunDetailViewModel by sharedViewModel()
    private val mapViewModelLazy: MapViewModel by viewModels()
    private val shareViewModelLazy: SportActivityShareViewModel by viewModels()
    private val runDetailViewModelLazy: SportRunDetailViewModel by activityViewModels {
        ActivityScopeShareViewModel.ShareViewModelFactory(defaultViewModelProviderFactory)
    }

    /**
     * Stays null until onMapReady runs, so a non-null value makes any later onMapReady call return
     * early.
     */
    private var googleMap: MapInstance? = null
    private var animatedPolyline: MapAnimatedPolyline? = null
    /**
     * Holds the single collector that clears the loading overlay, so a new mediator value can
     * cancel the old collector before starting another.
     */
    private var loadingClearJob: Job? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MapActivityBinding {
        LogUtil.logDebug("SportRunningDetailTrackerFragment createBindingView")
        return DataBindingUtil.inflate(
            inflater,
            R.layout.sport_fragment_detail_tracker,
            container,
            false
        )
    }

    override fun createMapView(): MapView {
        return binding.mapView
    }

    /**
     * This value is handed to the base class through its override.
     */
    override fun getMapHeightRatio(): Float {
        return 0.95F
    }

    override fun onMapReady(map: MapInstance) {
        LogUtil.logDebug("SportRunningDetailTrackerFragment onMapLoaded start, destroyed=$destroyed, mGoogleMap=${googleMap != null}")
        // Guards against a map callback arriving after destruction, or a second time, which would
        // otherwise create a second polyline and collector.
        if (destroyed || googleMap != null) {
            LogUtil.logDebug("SportRunningDetailTrackerFragment onMapLoaded: early return")
            return
        }
        // The timer flow makes the map count as complete after 3000 ms even if
        // getMapLoadCompleteFlow never emits true. The view is hidden only when loading is false
        // and one of those two sources has produced true.
        lifecycleScope.launch {
            // the map counts as loaded after 3 s at the latest
            runDetailViewModelLazy.loadingFlow.combine(
                merge(
                    getMapLoadCompleteFlow(),
                    flow {
                        delay(3000)
                        emit(true)
                    }
                )
            ) { loading, mapComplete -> !loading && mapComplete }.collectLatest {
                // Only a true value hides the view; nothing here shows it again if the combined
                // value later turns false.
                if (it) {
                    binding.loadingView.visibility = View.GONE
                }
            }
        }

        googleMap = map
        // hasSavedState is set in onViewCreated from whether savedInstanceState was non-null.
        getMapViewModel().setupMap(map, hasSavedState, false)

        val mRecordLocation = IntArray(2)
        val mDataContainer = IntArray(2)
        binding.mapDataInclude.root.getLocationOnScreen(mRecordLocation)
        binding.pagerContainer.getLocationOnScreen(mDataContainer)
        LogUtil.logDebug("SportRunningDetailTrackerFragment updatePolyLines start, mGoogleMap=${googleMap != null}")
        googleMap?.let { map ->

            val polyline =
                MapAnimatedPolyline(
                    lifecycleScope,
                    binding.pagerContainer,
                    map
                )
            animatedPolyline = polyline
            LogUtil.logDebug("SportRunningDetailTrackerFragment updatePolyLines: MapAnimatedPolyline created")


            // Collection starts on IO; any view and map work inside updatePolyLinesFlow switches
            // to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                updatePolyLinesFlow(polyline)
            }

        }
    }

    /**
     * Waits until combinedFlow and the map-load flow both hold true, then fits the camera and
     * starts the animation. collectLatest cancels a still-running block if a newer value arrives.
     */
    private suspend fun CoroutineScope.updatePolyLinesFlow(animatedPolyline: MapAnimatedPolyline) {
        combine(runDetailViewModelLazy.combinedFlow, getMapLoadCompleteFlow()) { trackReady, isMaped ->
            trackReady && isMaped
        }.collectLatest {
            LogUtil.logDebug("receive map complete $it")
            // A false value returns without calling cancel, so collection keeps waiting for a
            // later true.
            if (!(it && isActive)
            ) {
                return@collectLatest
            }
            LogUtil.logDebug("start anim")
            // If convertLocations yields null, the camera and animation steps are skipped, but the
            // cancel below still ends collection.
            MapViewModel.convertLocations(getSportRunDetailViewModel().locationLists.value)
                ?.let { positions ->
                    withContext(Dispatchers.Main) {
                        // On phones the top padding is a third of the space above the data panel.
                        // For example, a 2000 px map with an 800 px panel gives (2000 - 800) / 3 =
                        // 400 px. Tablets always use 100.
                        val paddingTop =
                            if (requireContext().isTablet()) 100f else (binding.mapView.height - binding.mapDataInclude.root.height) / 3f
                        // The visible height passed here excludes the data panel's height, so the
                        // route is fitted into the map area the panel does not cover.
                        getMapViewModel().clipBounds(
                            positions,
                            0f,
                            paddingTop,
                            binding.mapView.width,
                            binding.mapView.height - binding.mapDataInclude.root.height,
                            0
                        )

                        // Motion type 0 selects walk.json and 2 selects ridding.json. Every other
                        // value, 1 included, falls back to running.json.
                        val url =
                            when (getSportRunDetailViewModel().getMotionType()) {
                                0 -> "walk.json"
                                2 -> "ridding.json"
                                else -> "running.json"
                            }
                        animatedPolyline.setData(
                            positions,
                            getMapViewModel().getApplication<Application>().drawableToBitmap(R.drawable.sport_ic_marker_end),
                            url
                        )
                        // The animation starts only after the map has laid out, so it begins from
                        // the camera bounds set above.
                        awaitMapLayout()
                        animatedPolyline.start()
                    }
                }
            // Cancels the coroutine launched in onMapReady after the first true value is handled,
            // so the route is animated at most once per map.
            cancel()
        }
    }

    private fun getMapViewModel() = mapViewModelLazy

    private fun getSportRunDetailViewModel() = sportRunDetailLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.logDebug("SportRunningDetailTrackerFragment onCreate")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logDebug("SportRunningDetailTrackerFragment onViewCreated")
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setRunDetailViewModel(getSportRunDetailViewModel())
        binding.setMapViewModel(getMapViewModel())
        binding.setShareViewModel(shareViewModelLazy)

        binding.loadingView.mVisibilityChangedReStartAnim = true

        // Tips stay disabled unless the state holds true under "save_state_from"; a missing key
        // counts as false.
        getMapViewModel().tipsEnabled = getSportRunDetailViewModel().state["save_state_from"] ?: false
        hasSavedState = savedInstanceState != null
        updateMapHeight()
        getSportRunDetailViewModel().motionRecord.observe(viewLifecycleOwner) { record ->
            if (record == null) return@observe

            val lastBadTrackerRecord = LocalServiceBinder.lastStopState


            // GPS counts as weak only when the last stop state is non-null, belongs to this
            // record's start time, and has its second flag set. A stop state from another workout
            // leaves the flag false.
            val isLastRecordTrackerBad =
                lastBadTrackerRecord != null && lastBadTrackerRecord.first == record.mStartTime && lastBadTrackerRecord.second


            LogUtil.logDebug("isLastRecordTrackerBad $isLastRecordTrackerBad")
            getMapViewModel().gpsWeak = isLastRecordTrackerBad
            getMapViewModel().updateTips(requireContext())
        }
        // A true value hides imageView. A false value shows it and, once loadingFlow reports
        // false, removes both map foregrounds and hides the loading view.
        getSportRunDetailViewModel().mediator.observe(viewLifecycleOwner) { msg ->
            binding.imageView.visibility = if (msg) View.GONE else View.VISIBLE
            if (!msg) {
                // Cancelling first keeps at most one loading collector alive when the mediator
                // emits false repeatedly.
                loadingClearJob?.cancel()
                // Launched in the view lifecycle scope, so the collector ends with the view rather
                // than with the fragment.
                loadingClearJob = viewLifecycleOwner.lifecycleScope.launch {
                    runDetailViewModelLazy.loadingFlow.collectLatest {
                        if (!it) {
                            mapContainer?.getMapView()?.foreground = null
                            mapView?.foreground = null
                            binding.loadingView.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Null records are skipped, so populateRecord only ever receives a loaded workout.
        runDetailViewModelLazy.motionRecord.observe(viewLifecycleOwner) { runData ->
            if (runData == null) {
                return@observe
            }
            shareViewModelLazy.populateRecord(runData)
        }

        // Copies each gmsAvailable value into deviceFlag, so views bound to the run detail model
        // follow it.
        getMapViewModel().gmsAvailable.observe(viewLifecycleOwner){
            getSportRunDetailViewModel().deviceFlag.value = it
        }
    }

    override fun onStart() {
        super.onStart()
        LogUtil.logDebug("SportRunningDetailTrackerFragment onStart")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug("SportRunningDetailTrackerFragment onResume")
        // Tips are recomputed on every resume, not only when a record arrives.
        getMapViewModel().updateTips(requireContext())
    }

    override fun onPause() {
        LogUtil.logDebug("SportRunningDetailTrackerFragment onPause start, isFinishing=${activity?.isFinishing}, isChangingConfigurations=${activity?.isChangingConfigurations}, mGoogleMapAnimatedPolyline=${animatedPolyline != null}")
        super.onPause()
        LogUtil.logDebug("SportRunningDetailTrackerFragment onPause end")
    }

    override fun onStop() {
        LogUtil.logDebug("SportRunningDetailTrackerFragment onStop start, isFinishing=${activity?.isFinishing}, isChangingConfigurations=${activity?.isChangingConfigurations}, mGoogleMapAnimatedPolyline=${animatedPolyline != null}")
        super.onStop()
        LogUtil.logDebug("SportRunningDetailTrackerFragment onStop end")
    }

    override fun onDestroyView() {
        LogUtil.logDebug("SportRunningDetailTrackerFragment onDestroyView start, mGoogleMapAnimatedPolyline=${animatedPolyline != null}")
        super.onDestroyView()
        LogUtil.logDebug("SportRunningDetailTrackerFragment onDestroyView end")
    }

    override fun onDestroy() {
        LogUtil.logDebug("SportRunningDetailTrackerFragment onDestroy start, mGoogleMapAnimatedPolyline=${animatedPolyline != null}")
        super.onDestroy()
        // animatedPolyline is null if no map ever became ready, and the safe call then does
        // nothing.
        animatedPolyline?.cancelAnimations()
        LogUtil.logDebug("SportRunningDetailTrackerFragment onDestroy end")
    }
}
