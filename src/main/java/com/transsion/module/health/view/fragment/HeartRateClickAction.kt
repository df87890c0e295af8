/*
 * Click handler for the heart-rate card. It sends the heart-rate analytics event on the IO
 * dispatcher without waiting for it, then opens a view chosen by the current heart-rate type:
 * phone uses table 2, watch uses table 1, and any other value, null included, opens the about
 * page.
 */
package com.transsion.module.health.view.fragment

import com.transsion.module.health.viewmodel.HealthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class HeartRateClickAction(private val fragment: HealthFragment) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            lifecycleScope.launch(Dispatchers.IO) {
                sendHeartRateAthena()
            }
            when (viewModel.mHeartRateType.value) {
                HealthViewModel.EHearRateType.PHONE_HEART_RATE -> {
                    trackHeartRateTable(2)
                }

                HealthViewModel.EHearRateType.WATCH_HEART_RATE -> {
                    trackHeartRateTable(1)
                }

                else -> {
                    openHeartBloodAbout("1")
                }
            }
        }
    }
}
