/*
 * Handles a tap on the blood-oxygen card: an IO coroutine logs a click event with the connected
 * device's PID and MAC, while the calling thread at once picks a destination from the view model's
 * blood-oxygen type.
 */
package com.transsion.module.health.view.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.module.health.viewmodel.HealthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BloodOxygenCardClick(private val fragment: HealthFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val spo2Bundle = Bundle().also {
                it.putString("type", "blood")
                val deviceManager = fragment.deviceManager
                val device = deviceManager?.getConnectedDevice()
                // A null manager makes this null, which the == true checks treat as not connected,
                // so both fields become "0".
                val isConnected = fragment.deviceManager?.hasConnectedDevice()
                it.putString("PID", if (isConnected == true) device?.pid else "0")
                it.putString("MAC", if (isConnected == true) device?.getMacAddress() else "0")
            }
            AthenaUtil.sendAthenaData(spo2Bundle,"cards_on_the_front_page_cl")
        }
        // Watch type passes 1 and phone type passes 2; any other value, null included, goes to
        // openHeartBloodAbout.
        when (fragment.viewModel.mBloodOxygenType.value) {
            HealthViewModel.EBloodOxygenType.WATCH_BLOOD_OXYGEN -> trackBloodOxygenTable(
                fragment,
                1
            )
            HealthViewModel.EBloodOxygenType.PHONE_BLOOD_OXYGEN -> trackBloodOxygenTable(
                fragment,
                2
            )
            else -> openHeartBloodAbout(fragment, "2")
        }
    }
}
