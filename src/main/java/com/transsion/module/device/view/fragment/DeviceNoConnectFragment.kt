/*
 * Inflates the no-device screen, shrinks two bottom margins on screens below 450 dpi, and makes
 * the card start a device scan. A tap first runs SeltaLioUtil.ensureLoggedIn inside
 * lifecycleScope; the scan can open either from its callback or from its true result. The resumed
 * flag, kept by onResume and onPause, lets the callback skip the scan once the screen has left the
 * foreground.
 */
package com.transsion.module.device.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.login.listener.DensityUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.view.SensorBindingFragment
import com.transsion.spi.device.IDeviceSpi
import device.binding.NoDeviceBindingBase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Shown when no device is connected; lets the user start scanning for a device.
 */
class DeviceNoConnectFragment :
    SensorBindingFragment<NoDeviceBindingBase>() {

    /**
     * Read only by the login callback, which may run after the screen has been paused; false means
     * the scan is not opened from there.
     */
    private var resumed = false

    /**
     * Koin resolves IDeviceSpi lazily, so nothing is looked up until the first tap reads value.
     */
    private val deviceSpiLazy: Lazy<IDeviceSpi> = inject()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NoDeviceBindingBase {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        return NoDeviceBindingBase.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // loginCallback is held on SeltaLioUtil, which outlives this fragment; clearing it with the
        // view keeps it from being held past this screen.
        if (SeltaLioUtil.loginCallback != null) {
            SeltaLioUtil.loginCallback = null
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logVerbose("DeviceNoConnectFragment#onPause isVisible$isVisible")
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logVerbose("DeviceNoConnectFragment#onResume isVisible$isVisible")
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logVerbose("DeviceNoConnectFragment, init viewModel onViewCreated!!!")
        activity?.let { activity ->
            binding.let {
                // Binds data-binding observers to the view lifecycle, so they stop when the view
                // is destroyed even if the fragment survives.
                it.lifecycleOwner = viewLifecycleOwner
                LogUtil.logVerbose("DeviceNoConnectFragment, init viewModel in mBinding!!!")
                // densityDpi is an Int widened for the comparison: a 420 dpi screen gets 50dp and
                // 80dp bottom margins, while 450 dpi or more keeps the layout's own margins.
                if (isAdded && resources.displayMetrics.densityDpi < 450f) {
                    (it.cardView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                        DensityUtil.dpToPx(50)
                    (it.ivNoConnect.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                        DensityUtil.dpToPx(80)
                }
                it.cardView.setDebouncedClickListener {
                    // The coroutine is tied to the fragment's lifecycle, not the view's, so it is
                    // cancelled only when the fragment is destroyed.
                    lifecycleScope.launch {
                        val resolvedAvailable =
                            SeltaLioUtil.ensureLoggedIn(requireActivity(), requireActivity().supportFragmentManager) {
                                if (resumed) {
                                    deviceSpiLazy.value.startScanActivity(activity, "device", false)
                                }
                            }
                        // A true result opens the scan directly, with the same arguments as the
                        // callback path.
                        if (resolvedAvailable) {
                            deviceSpiLazy.value.startScanActivity(activity, "device", false)
                        }
                    }
                }
            }
        }
    }
}
