/*
 * Handles a front-page card click for the rings type inside the fragment's lifecycle scope. It
 * reads two stored guide values and sends a click event with the connected device's PID and MAC.
 * It then marks the click as active and opens either the three-circle guide page or the step page.
 */
package com.transsion.module.health.view.fragment

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.AthenaActiveUtil
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.launch

internal class GuideLaunchAction(
    private val fragment: HealthFragment
) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            // Defaults of 0 and false apply when nothing has been stored under these keys yet.
            val guideCloseCount = DataStoreUtil.output(
                fragment.viewModel.getApplication<Application>(),
                "close_three_circle_guide_count",
                0
            )
            val isSeenGuide = DataStoreUtil.output(
                fragment.viewModel.getApplication<Application>(),
                "has_seen_three_circle_guide",
                false
            )
            LogUtil.logDebug("${fragment.logTag},getGuideCloseCount=$guideCloseCount")
            LogUtil.logDebug("${fragment.logTag},isSeenGuide=$isSeenGuide")
            val bundle = Bundle()
            bundle.putString("type", "rings")
            val device = fragment.deviceManager.getConnectedDevice()
            val hasConnected = fragment.deviceManager.hasConnectedDevice()
            // With no connected device, both PID and MAC are sent as "0". If a device is connected
            // but getConnectedDevice returns null, a null string is stored instead.
            bundle.putString("PID", if (hasConnected) device?.pid else "0")
            bundle.putString("MAC", if (hasConnected) device?.getMacAddress() else "0")
            AthenaUtil.sendAthenaData(bundle, "cards_on_the_front_page_cl")
            AthenaActiveUtil.markActiveClick()
            // The guide opens only when it was closed at least twice and not yet seen. For
            // example, count 2 with false opens the guide, while count 1, or any count with true,
            // opens the step page. recordIsSeenGuide runs before the guide page opens.
            if (guideCloseCount >= 2 && !isSeenGuide) {
                fragment.viewModel.recordIsSeenGuide()
                FlutterUtil.openPage(fragment.requireContext(), "id_three_circle_guide")
            } else {
                FlutterUtil.openPage(fragment.requireContext(), "id_step")
            }
        }
    }
}
