/*
 * Click handler for the pressure card. It sends the pressure analytics event on the IO dispatcher,
 * then opens the pressure Flutter page, or the chart-about page with the supported device list.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.utils.DataUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class PressureClickAction(private val fragment: HealthFragment) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            lifecycleScope.launch(Dispatchers.IO) {
                sendPressureAthena()
            }
            LogUtil.logDebug("cardPressure onClick:mPressureHasData:${viewModel.mPressureHasData.value}")
            // A null mPressureHasData counts as no data, so without a connected device the about
            // page opens.
            if (viewModel.isDeviceConnected() || viewModel.mPressureHasData.value == true) {
                FlutterUtil.openPage(
                    requireContext(),
                    route = "id_pressure"
                )
            } else {
                FlutterUtil.openPage(
                    requireContext(),
                    route = "id_chart_about",
                    args = mapOf(
                        "type" to 0,
                        "supportDeviceList" to DataUtil.mPressureBrandSupportNameList
                    )
                )
            }
        }
    }
}
