/*
 * Base bottom sheet that always opens fully expanded and, on tablets, becomes a large window
 * anchored at the top. onCreate applies the BottomSheetDialog style and registers a listener with
 * the application for configuration changes; onDestroy removes it. When a configuration changes,
 * the listener dismisses the sheet and shows it again under the same tag, unless state has already
 * been saved.
 */
package com.transsion.common.base

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.transsion.common.utils.isTablet
import me.jessyan.autosize.utils.ScreenUtils
import app.login.listener.DensityUtil

open class BottomSheetBaseFragment: BottomSheetDialogFragment() {

    /**
     * Registered on the application rather than the activity, so it receives every configuration
     * change while this fragment lives.
     */
    @JvmField
    val configurationListener: ComponentCallbacks = ConfigurationListener()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.transsion.common.R.style.BottomSheetDialog)
        requireActivity().application.registerComponentCallbacks(configurationListener)
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Without this, the application would keep a reference to the listener, and through it to
        // the fragment, after destruction.
        requireActivity().application.unregisterComponentCallbacks(configurationListener)
    }

    final override fun onStart() {
        super.onStart()
        // The container view exists once the dialog is built, which has happened by the time
        // onStart runs.
        val sheet = dialog?.findViewById<FrameLayout>(com.transsion.common.R.id.design_bottom_sheet)!!
        // 获取behavior实例
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(sheet)
        // Skipping the collapsed state means a downward drag hides the sheet instead of stopping
        // halfway.
        behavior.skipCollapsed = true
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        if (requireContext().isTablet()) {
            dialog?.apply {
                val layoutParams = window?.attributes as WindowManager.LayoutParams
                layoutParams.let {
                    val size = ScreenUtils.getScreenSize(requireContext())
                    val screenWidth = size[0]
                    val screenHeight = size[1]

                    val pencentWidth = 0.14
                    // 14% of the width is removed on each side; a 2000 px wide screen gives a 280
                    // px margin and a 1440 px window.
                    val marginWidth = (screenWidth * pencentWidth).toInt()
                    it.width = screenWidth - marginWidth * 2
                    // The height leaves 40 dp free, and TOP gravity puts that gap at the bottom.
                    it.height = screenHeight - DensityUtil.dp(40)
                    it.gravity = Gravity.TOP

                    window?.attributes = it
                }

            }
        }
    }

    private inner class ConfigurationListener : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            // Both branches dismiss the sheet and show it again under the same tag, so it is
            // recreated after the change.
            // Once state is saved the transactions cannot be committed; the saved state restores
            // the sheet when the activity returns.
            if (isStateSaved || requireActivity().supportFragmentManager.isStateSaved) return
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    dismiss()
                    show(requireActivity().supportFragmentManager, tag)
                }
                else -> {
                    dismiss()
                    show(requireActivity().supportFragmentManager, tag)
                }
            }
        }
        /**
         * Required by ComponentCallbacks; low memory needs no action here.
         */
        override fun onLowMemory() {}
    }

}
