/*
 * Shows a preview of a watch workout's share card. onContentReady reads a WatchSportListEntity
 * from the "data" extra and passes it to the view model. On each sportType emission it puts one of
 * four nested share fragments into R.id.fl_share under the tag "share". The ring layouts from
 * SportResUtil.getLayoutType decide first, and other layouts split on whether the sport type is
 * known. Each nested fragment inflates its binding in createContent and attaches it to
 * activityViewModel in bindContent.
 */
package com.transsion.module.sport.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.transsion.baselib.view.fragment.FragmentUtil
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.isTablet
import com.transsion.module.sport.R
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.view.widget.TitleBarProperty
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel
import sport.databinding.ShareActivityBinding
import databinding.SportShareIncludeRingTwoBinding
import sport.databinding.SportShareMetricsBaseBinding
import sport.databinding.SportShareBinding
import sport.databinding.SportTitleBarContainerBinding
import display.dp

class SportWatchShareActivity : SportBindingActivity<SportTitleBarContainerBinding>() {
    /**
     * viewModels() creates the model lazily on first use and keeps it across configuration changes
     * for this activity.
     */
    private val viewModel: SportActivityShareViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater): SportTitleBarContainerBinding = SportTitleBarContainerBinding.inflate(inflater)

    override fun onContentReady() {
        // Needed so LiveData used in the container's binding expressions updates with this
        // activity's lifecycle.
        mBinding.lifecycleOwner = this
        mBinding.titleBarBinding.setViewModel(TitleBarProperty().apply {
            title = getString(R.string.sport_preview)
            onBackClick = {
                finish()
            }
        })
        // runCatching swallows any exception from reading the extra or wiring the observer.
        // Because runCatching is inline, the return below exits onContentReady itself.
        kotlin.runCatching {
            // getParcelableExtra yields null when the extra is absent, so the activity closes with
            // nothing to preview.
            val watchSportListEntity = intent.getParcelableExtra<WatchSportListEntity>("data")
            if (watchSportListEntity == null) {
                finish()
                return
            }
            // The fragment choice happens only when sportType emits, not here.
            viewModel.loadWatchData(watchSportListEntity)
            viewModel.sportType.observe(this) { sportType ->
                val layoutType = SportResUtil.getLayoutType(watchSportListEntity)
                LogUtil.logDebug("SportWatchShareActivity layoutType:$layoutType")
                // layoutType comes from the captured entity rather than the emitted value, so only
                // the final else branch reacts to a changed sportType.
                when (layoutType) {
                    // Each branch checks the tagged fragment's class first, so on a repeat
                    // emission, or when a fragment of the right type was restored, that fragment
                    // is kept rather than replaced.
                    SportResUtil.DetailLayoutType.RING_RUN_WALK ->
                        if (supportFragmentManager.findFragmentByTag("share") !is RingRunWalkShareFragment) {
                            with(FragmentUtil) { replaceFragment(
                                RingRunWalkShareFragment(), R.id.fl_share, "share"
                            ) }
                        }

                    SportResUtil.DetailLayoutType.RING_OUTDOOR_CYCLING -> if (supportFragmentManager.findFragmentByTag(
                            "share"
                        ) !is CyclingShareFragment
                    ) {
                        with(FragmentUtil) { replaceFragment(
                            CyclingShareFragment(), R.id.fl_share, "share"
                        ) }
                    }

                    else -> when {
                        // Only non-ring layouts split on sport type: distance sports get the
                        // two-value layout, everything else the single layout.
                        SportResUtil.isKnownSportType(sportType) -> if (supportFragmentManager.findFragmentByTag(
                                "share"
                            ) !is SportWatchMontainShareFragment
                        ) {
                            with(FragmentUtil) { replaceFragment(
                                SportWatchMontainShareFragment(), R.id.fl_share, "share"
                            ) }
                        }

                        else -> if (supportFragmentManager.findFragmentByTag("share") !is WatchOneShareFragment) {
                            with(FragmentUtil) { replaceFragment(
                                WatchOneShareFragment(), R.id.fl_share, "share"
                            ) }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The watch card with one line of values.
     */
    class WatchOneShareFragment : SportShareFragment<ViewBinding>() {
        override fun createContent(context: Context): ViewBinding {
            return SportShareMetricsBaseBinding.inflate(layoutInflater)
        }

        /**
         * The cast holds because createContent returns this binding type, as in the three
         * fragments below; any other ViewBinding here would throw ClassCastException.
         */
        override fun bindContent(binding: ViewBinding) {
            (binding as SportShareMetricsBaseBinding).apply {
                // The fragment itself, not its view lifecycle, is the lifecycle owner, so bound
                // LiveData updates follow the fragment's lifecycle.
                lifecycleOwner = this@WatchOneShareFragment
                setViewModel(activityViewModel)
            }
        }
    }

    class SportWatchMontainShareFragment : SportShareFragment<ViewBinding>() {
        override fun createContent(context: Context): ViewBinding {
            return SportShareBinding.inflate(layoutInflater)
        }

        override fun bindContent(binding: ViewBinding) {
            (binding as SportShareBinding).apply {
                lifecycleOwner = this@SportWatchMontainShareFragment
                setViewModel(activityViewModel)
                // Adjusts visibility and margin in code on every sportType emission, after the
                // binding has its view model.
                activityViewModel.sportType.observe(this@SportWatchMontainShareFragment) {
                    // INVISIBLE hides the unit and hint text but keeps their space, so the layout
                    // around them does not shift.
                    if (!SportResUtil.isKnownSportType(it)) {
                        unitText.visibility = View.INVISIBLE
                        hintText.visibility = View.INVISIBLE
                    }
                    // Steps and date stay only for types found in sportTypesOne, sportTypesFour or
                    // sportTypesFive; a type in none of the three loses both views, and GONE also
                    // drops their space.
                    if (it !in SportResUtil.sportTypesOne + SportResUtil.sportTypesFour + SportResUtil.sportTypesFive) {
                        tvSteps.visibility = View.GONE
                        tvDate.visibility = View.GONE
                    }
                    (hintText.layoutParams as ConstraintLayout.LayoutParams).marginEnd = requireContext().run {
                        dp(if (isTablet()) 84 else 0)
                    }
                }
            }
        }

    }

    class CyclingShareFragment : SportShareFragment<ViewBinding>() {
        override fun createContent(context: Context): ViewBinding {
            return ShareActivityBinding.inflate(layoutInflater)
        }

        override fun bindContent(binding: ViewBinding) {
            (binding as ShareActivityBinding).apply {
                lifecycleOwner = this@CyclingShareFragment
                // This layout names its variable shareViewModel, hence setShareViewModel instead
                // of setViewModel.
                setShareViewModel(activityViewModel)
            }
        }

    }

    /**
     * Card for the RING_RUN_WALK layout; it binds the same way as CyclingShareFragment but with
     * its own layout.
     */
    class RingRunWalkShareFragment : SportShareFragment<ViewBinding>() {
        override fun createContent(context: Context): ViewBinding {
            return SportShareIncludeRingTwoBinding.inflate(layoutInflater)
        }


        override fun bindContent(binding: ViewBinding) {
            (binding as SportShareIncludeRingTwoBinding).apply {
                lifecycleOwner = this@RingRunWalkShareFragment
                setShareViewModel(activityViewModel)
            }
        }


    }
}
