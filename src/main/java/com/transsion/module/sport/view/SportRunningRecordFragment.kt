/*
 * Runs the live running-record screen and binds its layout to a
 * SportRunningRecordActivityViewModel kept in LocalServiceBinder's store. When the view is created
 * it styles the system bars and shows or hides the paused group from pauseButtonVisible. It also
 * adds a ring lock drawable tied to the stop button, except during monkey tests. When a slide is
 * cancelled, it moves the toggle's block back and sets isLockLiveData to false.
 */
package com.transsion.module.sport.view

import android.app.ActivityManager
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.sport.R
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.view.widget.RingLockDrawable
import com.transsion.module.sport.view.widget.SlideToggleView
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel
import sport.databinding.RunningRecordBinding

class SportRunningRecordFragment : SensorBindingFragment<RunningRecordBinding>() {

    // Kept in the store of LocalServiceBinder's companion rather than the fragment's own
    private val mActivityViewModel by lazy {
        ViewModelProvider(LocalServiceBinder,
            defaultViewModelProviderFactory
        )[SportRunningRecordActivityViewModel::class.java]
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Asks the view model to refresh its record display after every configuration change, such
        // as a rotation.
        mActivityViewModel.updateRecordDisplay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting every flag to 0 removes the light-status-bar style, so status bar icons are
        // drawn light.
        requireActivity().window.decorView.systemUiVisibility = 0
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        mActivityViewModel.pauseButtonVisible.observe(viewLifecycleOwner){
            binding.apply {
                // Only true shows the group, so a null value hides it.
                groupPaused.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
        requireActivity().window.navigationBarColor = ContextCompat.getColor(requireContext(),R.color.sport_color_FBFBFB_111)
        if (!ActivityManager.isUserAMonkey()) {
            binding.apply {
                // The drawable uses the fragment's lifecycleScope and becomes the divider's
                // background.
                val ringLockDrawable = RingLockDrawable(
                    stopButton,
                    this@SportRunningRecordFragment.lifecycleScope,
                    R.dimen.margin_12px,
                    R.color.white,
                    R.color.color_transparent,
                    Paint.Cap.ROUND
                )
                divider.setBackgroundDrawable(ringLockDrawable)
            }
        }
        binding.apply {
            slideToggle.slideToggleListener = object : SlideToggleView.SlideToggleListener {
                override fun onSlideComplete(view: SlideToggleView) {

                }

                override fun onSlideCancel(view: SlideToggleView) {
                    // Slide the icon back to its start position
                    val left = view.paddingLeft + view.iconPadding
                    val top = view.paddingTop + view.blockMargin
                    // The !! throws if blockView is null.
                    view.mViewDragHelper.smoothSlideViewTo(view.blockView!!, left, top)
                    view.invalidate()
                    mActivityViewModel.isLockLiveData.value = false
                }
            }
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RunningRecordBinding {
       val binding =  RunningRecordBinding.inflate(layoutInflater, container, false)
        binding.apply {
            // Data binding expressions in the layout read the same shared view model that the
            // observers above use.
            viewModel = mActivityViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding
    }
}
