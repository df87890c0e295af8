/*
 * Builds a shareable picture of a finished sport record, with a map that cannot be touched, the
 * record card and the user's info. The fragment binds the record, user-info and share view models
 * to the layout. A coroutine waits until the record wants a map and the map has loaded, draws the
 * track once and removes the cover. Tapping the share card snapshots the map, or uses a bundled
 * cover image if the map never loaded, paints the share frame over it into a bitmap and passes
 * that to the activity's share sheet. Size-dependent work runs in post blocks because views have
 * zero width before layout.
 */
package com.transsion.module.sport.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.isTablet
import com.transsion.common.utils.shareBitmap
import com.transsion.module.sport.R
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.view.widget.DebouncedClickListener
import com.transsion.module.sport.view.widget.MapView
import com.transsion.module.sport.viewmodel.ActivityScopeShareViewModel
import com.transsion.module.sport.viewmodel.MapViewModel
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel
import com.transsion.module.sport.viewmodel.SportRunDetailViewModel
import com.transsion.module.sport.viewmodel.UserInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mapapi.MapInstance
import mapapi.SnapshotReadyCallback
import mapfactory.MapDelegateFactory
import sport.databinding.SportRunDetailBinding
import app.login.listener.DensityUtil

class SportTrackerShareFragment : BaseMapFragment<SportRunDetailBinding>() {
    private val mSportRecordDetailViewModel: SportRunDetailViewModel by activityViewModels(
        factoryProducer = {
            ActivityScopeShareViewModel.ShareViewModelFactory(
                defaultViewModelProviderFactory
            )
        }
    )
    private val mMapViewModel: MapViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    val activityShareViewModel: SportActivityShareViewModel by viewModels()
    /**
     * Same class, same default key and activity scope as mSportRecordDetailViewModel, so both
     * properties resolve to one instance in the activity's ViewModelStore.
     */
    private val mSportRunDetailViewModel: SportRunDetailViewModel by activityViewModels(
        factoryProducer = {
            ActivityScopeShareViewModel.ShareViewModelFactory(
                defaultViewModelProviderFactory
            )
        }
    )
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SportRunDetailBinding.inflate(
            layoutInflater,
            container,
            false
        )

    override fun getMapHeightRatio() = 0.68f

    override fun createMapView(): MapView = binding.mapView

    override fun onMapReady(map: MapInstance) {
        // The map callback can arrive after the fragment is torn down, when binding is no longer
        // usable.
        if (destroyed) return
        LogUtil.logDebug("onMapReady $hasSavedState,${binding.mapView.width}")
        this.googleMap = map
        // The map is only a picture for sharing, so panning and zooming are switched off.
        map.uiSettings.disableAllGestures()
        mMapViewModel.setupMap(map, hasSavedState, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            runDetailModel = mSportRecordDetailViewModel
            userInfoModel = userInfoViewModel
            shareModel = activityShareViewModel
            activityShareViewModel.isSharePage.postValue(true)
            // Posted so the widths read in getUserInfoLayoutMaxWidth are measured, not zero.
            shareTitle.post {
                shareTitle.setMaxWidth(getUserInfoLayoutMaxWidth())
            }
            shareCardView.setOnClickListener(DebouncedClickListener { _ ->
                SportTypeHelper.launchSportPage(
                    "second_click_of_share_button",
                    "button",
                    SportTypeHelper.getSportName(mSportRecordDetailViewModel.motionRecord.value?.type ?: 0)
                )
                // Without a loaded map there is nothing to snapshot, so a bundled cover image
                // fills the map area instead.
                if (mapLoaded) {
                    googleMap?.takeSnapshot(object : SnapshotReadyCallback {
                        override fun onSnapshotReady(bitmap: Bitmap?) {
                            // captureLayout returns null while the frame has no size, and then
                            // nothing is shared.
                            captureLayout(binding.shareFrame, bitmap)?.let {
                                requireActivity().shareBitmap(it, getString(R.string.common_share))
                            }
                        }
                    })
                } else {
                    val bitmap = captureLayout(
                        binding.shareFrame,
                        BitmapFactory.decodeResource(resources, R.mipmap.sport_bg_map_cover_share)
                    )
                    if (bitmap != null) {
                        requireActivity().shareBitmap(bitmap, getString(R.string.common_share))
                    }
                }
            })
            mapIcon.post {
                val width = root.width
                // Integer math keeps four fifths: a root 1080 px wide gives 1080 - 216 = 864.
                val targetWidth = width - width / 5
                ViewUtil.adjustTargetLead(mapIcon, shareTitle, targetWidth, 7)
            }
        }
        mSportRunDetailViewModel.motionRecord.observe(viewLifecycleOwner) {
            it ?: return@observe
            activityShareViewModel.populateRecord(it)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // combine emits whenever either flow changes, but only the case where both are true
            // gets through.
            mSportRunDetailViewModel.combinedFlow.combine(getMapLoadCompleteFlow()) { showMap, mapLoadComplete -> showMap && mapLoadComplete }
                .collectLatest {
                    // Draw the tracks once, then stop listening
                    if (it && isActive) {
                        // UI work is moved off the IO dispatcher onto lifecycleScope's main
                        // dispatcher.
                        lifecycleScope.launch {
                            LogUtil.logDebug("receive map complete")
                            if (googleMap != null) {
                                LogUtil.logDebug("updatePolyLines")
                                // The track is fitted to the map view's width and a height of 400
                                // dp converted to pixels.
                                mMapViewModel.updatePolyLines(
                                    mSportRecordDetailViewModel.getMotionType(),
                                    mSportRecordDetailViewModel.locationLists.value,
                                    binding.mapView.width,
                                    DensityUtil.dpToPx(400.0f)
                                )
                            }
                            // The cover is removed even when no map instance exists.
                            removeCover()
                        }
                        // Cancels the collecting coroutine, so the track is drawn at most once
                        // however often the flows emit later.
                        cancel()
                    }
                }
        }
        mMapViewModel.gmsAvailable.observe(viewLifecycleOwner) {
            mSportRecordDetailViewModel.deviceFlag.value = it
        }
        mSportRecordDetailViewModel.mediator.observe(viewLifecycleOwner) {
            LogUtil.logDebug("isShowMap $it")
            // A true mediator value shows the map, and false shows the static back image instead.
            binding.backImage.visibility = if (!it) View.VISIBLE else View.GONE
            binding.mapView.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Gives shareFrame fixed bounds, the share layout minus the card's height. For example, a
        // 1080x1800 layout with a 200 px card gives a 1080x1600 frame.
        binding.shareLayout.post {
            binding.shareFrame.layout(
                0,
                0,
                binding.shareLayout.width,
                binding.shareLayout.height - binding.shareCardView.height
            )
        }
    }

    /**
     * Draws a background colour, then the map bitmap at the top left, then the frame's own views,
     * so the frame's see-through areas show the map.
     */
    private fun captureLayout(layout: FrameLayout, mapBm: Bitmap?): Bitmap? {
        if (layout.width == 0 || layout.height == 0) return null
        val capturedBitmap = Bitmap.createBitmap(
            layout.width,
            layout.height - if (requireContext().isTablet()) {
                0
            } else {
                binding.shareCardView.height
            },
            Bitmap.Config.RGB_565
        )
        capturedBitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(capturedBitmap)
        // RGB_565 stores no alpha, so this opaque fill is the background the map and frame are
        // drawn over.
        canvas.drawColor(requireActivity().getColor(R.color.sport_color_FFF_111))

        if (mapBm != null) {
            // The factory that scales the snapshot to the frame's width: a 540 px wide snapshot in
            // a 1080 px frame gives 2.0, so a 400 px height becomes 800.
            val aspectRatio = layout.width.toFloat() / mapBm.width
            canvas.drawBitmap(
                if (MapDelegateFactory.type != 0) {
                    Bitmap.createScaledBitmap(mapBm, layout.width, (mapBm.height * aspectRatio).toInt(), true)
                } else {
                    mapBm
                }, 0f, 0f, null
            )
        }
        layout.draw(canvas)
        return capturedBitmap
    }

    /** The user's name shares its row with the map icon, so it may take the rest of the card. */
    private fun getUserInfoLayoutMaxWidth(): Int =
        binding.shareLayout.width - binding.mapIcon.width

    /**
     * Null until onMapReady stores the map; the share click and the track drawing both depend on
     * it.
     */
    private var googleMap: MapInstance? = null
}
