/*
 * Abstract base fragment for a watch sport home page: subclasses supply the sport type, page type,
 * device name and tip icon, and onViewCreated pushes these into the SportWatchDetailViewModel
 * before asking it to refresh. The fragment then observes watchRecord. A null record builds an
 * empty tip view, once, whose supported-device list is loaded in the background from
 * SportWatchRepo. A non-null record inflates one of two view stubs, chosen by isSportSupported.
 * Each emission toggles the tip against the data views, and clicks on the data area and the card
 * open the record list and the record detail.
 */
package com.transsion.module.sport.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.sport.R
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.repository.SportWatchRepo
import com.transsion.module.sport.utils.RunnableClickListener
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.spi.fromWatchSportList
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.goal.config.DeviceSuggestEntity
import sport.databinding.TipBaseBinding
import sport.databinding.WatchDetailBinding
import java.util.Locale

abstract class SportBaseWatchHomeFragment :
    SensorBindingFragment<WatchDetailBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so each subclass instance gets its own view model.
     */
    val viewModel: SportWatchDetailViewModel by viewModels()

    /**
     * Created the first time watchRecord emits null and then reused; while it stays null, the
     * visibility update and setSupportDeviceBrands do nothing to it.
     */
    private var emptyBinding: TipBaseBinding? = null

    abstract fun getDeviceName(): String
    abstract fun getPageType(): Int
    abstract fun getSportType(): Int

    abstract fun getTipResId(): Int

    final override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): WatchDetailBinding {
        return WatchDetailBinding.inflate(inflater, container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // These are set before updateSportType and refreshData, and setSupportDeviceBrands later
        // reads selectedIndex to pick which device list to load.
        viewModel.selectedIndex = getPageType()
        viewModel.sportUnit = getDeviceName()

        viewModel.updateSportType(getSportType())
        viewModel.refreshData()

        viewModel.watchRecord.observe(viewLifecycleOwner) {
            if (it == null) {
                // No record yet: show the empty tip view instead of the data views
                val container = binding.root as ViewGroup
                // The null check stops repeated null emissions from inflating a second tip view.
                if (emptyBinding == null) {
                    emptyBinding =
                        TipBaseBinding.inflate(
                            LayoutInflater.from(requireContext()),
                            binding.root as ViewGroup, false
                        )

                    emptyBinding?.let { empty ->
                        empty.lifecycleOwner = viewLifecycleOwner
                        empty.tipModel = DeviceSuggestEntity(
                            getTipResId(),
                            StringFormatUtil.formatUs(
                                getString(R.string.sport_device_support_tips),
                                // Hungarian puts the article "a" or "az" before the sport name
                                if (Locale.getDefault()
                                        .toString() == "hu_HU"
                                ) {
                                    // The device name is compared with the localized swim and
                                    // rope-jump strings, which take "az"; any other name takes
                                    // "a", and a name that differs from those strings only
                                    // slightly still gets "a".
                                    if (TextUtils.equals(
                                            getString(R.string.sport_swim),
                                            getDeviceName()
                                        )
                                        || TextUtils.equals(
                                            getString(R.string.sport_jumprose),
                                            getDeviceName()
                                        )
                                    ) {
                                        "az ${getDeviceName()}"
                                    } else {
                                        "a ${getDeviceName()}"
                                    }
                                } else {
                                    getDeviceName()
                                }
                            ),
                            MutableLiveData(),
                        )
                        // A view that is already a child of the container would throw if added
                        // again, so it is added only when indexOfChild reports it absent.
                        if (container.indexOfChild(empty.root) < 0) {
                            container.addView(empty.root)
                        }
                        // Starts the device list load as soon as the tip model exists, because the
                        // earlier onResume call found emptyBinding still null and did nothing.
                        setSupportDeviceBrands()
                    }
                }
            } else {
                // A known sport type uses mountainStub and any other type uses commonStub; the
                // isInflated checks make each stub inflate at most once across emissions.
                if (isSportSupported()) {
                    if (!binding.mountainStub.isInflated) {
                        binding.mountainStub.setOnInflateListener(
                            HomeViewStubInflateListener(this)
                        )
                        binding.mountainStub.viewStub?.inflate()
                    }
                } else {
                    if (!binding.commonStub.isInflated) {
                        binding.commonStub.setOnInflateListener(
                            HomeViewStubSecondInflateListener(this)
                        )
                        binding.commonStub.viewStub?.inflate()
                    }
                }
            }
            // Runs on every emission, so a record turning null and back switches between the tip
            // and the data views each time.
            emptyBinding?.root?.visibility = if (it == null) View.VISIBLE else View.GONE
            binding.scrollView.visibility = if (it == null) View.GONE else View.VISIBLE
            binding.dataFrame.visibility = if (it == null) View.GONE else View.VISIBLE
            binding.rootLayout.visibility = if (it == null) View.GONE else View.VISIBLE
        }

        binding.rootLayout.setOnClickListener(
            RunnableClickListener(lifecycleScope, requireActivity(), requireActivity().supportFragmentManager, null) {
                onRunningChartsClick()
            }
        )

        binding.cardView.setOnClickListener(
            RunnableClickListener(lifecycleScope, requireActivity(), requireActivity().supportFragmentManager, null) {
                onRadarChartClick()
            }
        )
    }

    final override fun onResume() {
        super.onResume()
        // Retries the device list load on each resume while the list is still null or empty.
        setSupportDeviceBrands()
        // Reports a page-show event, passing the sport name of getSportType as the "type"
        // parameter.
        SportTypeHelper.launchSportPage(
            "run_ride_page_show",
            "type",
            SportTypeHelper.getSportName(getSportType())
        )
    }

    /**
     * Open so subclasses can choose the stub themselves; by default the choice follows
     * SportResUtil.isKnownSportType.
     */
    open fun isSportSupported(): Boolean {
        return SportResUtil.isKnownSportType(getSportType())
    }

    /**
     * The data area opens this sport's record list.
     */
    private fun onRunningChartsClick() {
        val intent = Intent(requireActivity(), SportMotionRecordListActivity::class.java).apply {
            // Passes the sport type under the "KEY_MOTION" extra.
            putExtra("KEY_MOTION", getSportType())
        }
        startActivity(intent)
    }

    /**
     * The card opens the detail of the record it shows; nothing without one.
     */
    private fun onRadarChartClick() {
        // Reads the current value at click time, so a click before any record arrives is ignored.
        val record = viewModel.watchRecord.value ?: return
        SportWatchDetailActivity.start(requireContext(), record.fromWatchSportList(), false)
    }

    private fun setSupportDeviceBrands() {
        val supportDevices = emptyBinding?.tipModel?.deviceListDesc?.value
        LogUtil.d("SportBaseWatchHomeFragment#setSupportDeviceBrands, supportDevices: $supportDevices")

        // Fetches only when nothing is loaded yet, so a filled list is not requested again on
        // later resumes.
        if (supportDevices.isNullOrEmpty()) {
            // Load the supported device list and publish it to the empty tip view
            CoroutineScope(Dispatchers.Main).launch {
                // emptyBinding is read again when the coroutine runs, and the fetched list is
                // posted to deviceListDesc, which the tip view observes.
                emptyBinding?.tipModel?.deviceListDesc?.postValue(
                    SportWatchRepo.getSupportDevices(viewModel.selectedIndex)
                )
            }
        }
    }
}
