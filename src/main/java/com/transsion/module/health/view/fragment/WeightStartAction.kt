/*
 * Sends an analytics event of type weight with the connected device's PID and MAC, then opens the
 * id_weight Flutter page on the main dispatcher.
 */
package com.transsion.module.health.view.fragment

import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.flutter.FlutterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HealthFragment.startWeightInternal() {
    val athenaDataBundle = Bundle()
    athenaDataBundle.putString("type", "weight")
    val device = deviceManager.getConnectedDevice()
    // PID and MAC both default to "0" when no device is connected or the field is null.
    var pid = "0"
    device?.pid?.let { pid = it }
    athenaDataBundle.putString("PID", pid)
    var mac = "0"
    device?.getMacAddress()?.let { mac = it }
    athenaDataBundle.putString("MAC", mac)
    AthenaUtil.sendAthenaData(athenaDataBundle, "cards_on_the_front_page_cl")
    // Only opening the page is moved to Dispatchers.Main; the analytics send runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        FlutterUtil.openPage(requireContext(), "id_weight")
    }
}
