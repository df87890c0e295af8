/*
 * Handles a tap on the sleep card: a background coroutine logs a click event with device PID and
 * MAC, while the tap opens the Flutter sleep page or SleepAboutActivity, depending on the last
 * sleep total.
 */
package com.transsion.module.health.view.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.module.health.view.activity.SleepAboutActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SleepCardClick(private val fragment: HealthFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val sleepBundle = Bundle().also {
                it.putString("type", "sleep")
                val deviceManager = fragment.deviceManager
                val device = deviceManager.getConnectedDevice()
                // Disconnected gives "0" for both; connected with a null device lookup stores
                // nulls.
                val isConnected = deviceManager.hasConnectedDevice()
                it.putString("PID", if (isConnected) device?.pid else "0")
                it.putString("MAC", if (isConnected) device?.getMacAddress() else "0")
            }
            AthenaUtil.sendAthenaData(sleepBundle,"cards_on_the_front_page_cl")
        }
        // Any nonzero total, negative included, opens the Flutter page; only exactly zero opens
        // the about screen.
        if (fragment.viewModel.mLastSleepTotal != 0) {
            FlutterUtil.openPage(fragment.requireContext(),
                "id_sleep")
        } else {
            val intent = Intent(fragment.requireContext(), SleepAboutActivity::class.java)
            // Always false here, whatever the real connection state.
            intent.putExtra("device_connect", false)
            fragment.startActivity(intent)
        }
    }
}
