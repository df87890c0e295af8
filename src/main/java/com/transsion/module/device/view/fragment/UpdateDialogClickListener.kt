/*
 * Handles the "update" choice of the device update dialog. When the fragment is attached, it
 * dismisses the dialog and sends two analytics events. It then picks the upgrade path from the
 * connected client in the view model. Clients flagged isUseCustomUpgrade open
 * DeviceFlutterActivity on the cached engine "id_main" and push the firmware-check route; all
 * others, including a null client, open UpdateActivity with the device MAC.
 */
package com.transsion.module.device.view.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.core.os.bundleOf
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.R
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.device.flutter.DeviceFlutterActivity
import com.transsion.module.device.view.activity.UpdateActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

class UpdateDialogClickListener(
    private val fragment: DeviceConnectedFragment,
    private val mac: String
) : OnDialogActionListener {

    override fun onAction(dialog: Dialog) {
        // A detached fragment leaves the dialog open and sends no events.
        if (!fragment.isAdded) {
            LogUtil.logWarn("DeviceConnectedFragment, showDeviceUpdateDialog()-update is not attached to a activity!!!")
            return
        }
        dialog.dismiss()
        AthenaUtil.sendAthenaData(bundleOf("choose" to "1"), "health_device_ota_new")
        AthenaUtil.sendAthenaData(bundleOf("way" to "2"), "health_device_ota_show")
        val deviceInfo = mac
        val entry = fragment.viewModel.connectedClientLiveData.value
        // A missing client value counts as false, which sends the flow to UpdateActivity.
        val useCustomUpgrade = entry?.isUseCustomUpgrade == true

        if (useCustomUpgrade) {
            // Custom upgrades are handled by the firmware check page of the cached Flutter engine
            val context = fragment.requireContext()
            val startFlag = false
            val launchConfig = FlutterActivityLaunchConfigs.DEFAULT_BACKGROUND_MODE
            val intent = Intent(context, DeviceFlutterActivity::class.java)
            intent.putExtra("cached_engine_id", "id_main")
            // Passing false keeps the cached engine alive after this activity is destroyed.
            intent.putExtra("destroy_engine_with_activity", startFlag)
            intent.putExtra("background_mode", launchConfig)
            (context).startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.enter_anim_end,
                R.anim.exit_anim_end
            )
            // startActivity only queues the launch, so this route push runs before the new
            // activity is shown.
            FlutterUtil.pushRoute("id_firmware_check", null)
        } else {
            // requireActivity would throw if the fragment were detached, but the isAdded check
            // above has already returned in that case.
            val activity = fragment.requireActivity()
            val intent = Intent(activity, UpdateActivity::class.java)
            intent.putExtra("key_update_device_mac", deviceInfo)
            fragment.startActivity(intent)
        }
    }
}
