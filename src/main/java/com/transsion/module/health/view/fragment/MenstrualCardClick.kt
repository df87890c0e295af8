/*
 * Handles a tap on the menstrual card: logs a click event with device PID and MAC on the IO
 * dispatcher, then opens one of two Flutter pages chosen by the card status.
 */
package com.transsion.module.health.view.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.flutter.FlutterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MenstrualCardClick(private val fragment: HealthFragment) : Function0<Unit> {

   override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val mensBundle = Bundle().also {
                it.putString("type", "menstrual")
                val deviceManager = fragment.deviceManager
                val device = deviceManager?.getConnectedDevice()
                // No connection check is made here: "0" is used only when there is no device or no
                // value.
                it.putString("PID", device?.pid ?: "0")
                it.putString("MAC", device?.getMacAddress() ?: "0")
            }
            AthenaUtil.sendAthenaData(mensBundle,"cards_on_the_front_page_cl")
        }
        // Status 1 opens the three-elements page; any other value, null included, opens the chart
        // page.
        FlutterUtil.openPage(fragment.requireContext(),
            if (fragment.viewModel.mMenstrualCardStatus.value == 1) "id_menstrual_3elements_page" else "id_menstrual_chart_page")
    }
}
