/*
 * Hides both AI dial tip views on tap, then persists that the tips were shown.
 */
package com.transsion.module.device.view.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import binding.FragmentDeviceConnectedBinding
import kotlinx.coroutines.launch

internal fun DeviceConnectedFragment.onAiDialTipsClick(thisRun: FragmentDeviceConnectedBinding) {
    thisRun.aiDialTipsPrimaryView.visibility = View.GONE
    thisRun.aiDialTipsSecondaryView.visibility = View.GONE
    // Saving suspends, so it runs in the fragment's lifecycle scope.
    lifecycleScope.launch {
        saveAiDialTipsShown()
    }
}
