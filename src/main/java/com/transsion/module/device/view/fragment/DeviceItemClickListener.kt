/*
 * Routes taps on device-page list items by the runtime subtype of the clicked entity. Dial entries
 * open the shared Flutter activity and push the dial route, function entries are dispatched by
 * operateType inside the fragment's lifecycleScope, and untying entries hand off to
 * showUntyingDialog. Every Flutter launch starts DeviceFlutterActivity on the cached engine
 * "id_main", which is not destroyed with the activity, and then pushes a route name through
 * FlutterUtil. Native screens get the mac of the entity's mHealthDeviceClient. A null item matches
 * none of the three type checks, so nothing happens.
 */
package com.transsion.module.device.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.R
import com.transsion.common.flutter.FlutterUtil
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.module.device.flutter.DeviceFlutterActivity
import com.transsion.module.device.view.activity.AlarmActivity
import com.transsion.module.device.view.activity.AppMesActivity
import com.transsion.module.device.view.activity.CallInActivity
import com.transsion.module.device.view.activity.CameraActivity
import com.transsion.module.device.view.activity.OtherSettingsActivity
import com.transsion.module.device.view.activity.UpdateActivity
import com.transsion.module.device.view.activity.UteZenActivity
import com.transsion.module.device.view.activity.ZenActivity
import com.transsion.module.device.view.adapter.ItemViewClickListener
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import kotlinx.coroutines.launch

/**
 * Holds only the fragment, and most branches call requireContext or requireActivity, which throw
 * if a click arrives after the fragment has detached.
 */
class DeviceItemClickListener(private val fragment: DeviceConnectedFragment) : ItemViewClickListener<HistoryConnectDeviceEntity>() {
    override fun onClick(view: View, data: HistoryConnectDeviceEntity?) {
        if (data is HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity) {
            val context = fragment.requireContext()
            // The intent carries no route name; the screen to show is chosen by the pushRoute call
            // made right after the start request.
            context.startActivity(
                Intent(context, DeviceFlutterActivity::class.java)
                    .putExtra("cached_engine_id", "id_main")
                    .putExtra("destroy_engine_with_activity", false)
                    .putExtra("background_mode", FlutterActivityLaunchConfigs.BackgroundMode.opaque.name)
            )
            (context as Activity).overridePendingTransition(R.anim.enter_anim_end,R.anim.exit_anim_end)
            FlutterUtil.pushRoute("id_dial", null)
            // Analytics event sent with no extra bundle, after the launch has been requested.
            AthenaUtil.sendAthenaData(null,"dial_center_cl")
        }

        if (data is HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity) {
            // The dispatch runs as a coroutine in the fragment's lifecycleScope, which is
            // cancelled once the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                // operateType is matched by exact equality, so any value with no branch here, for
                // example 24, falls through and the click does nothing.
                when (data.operateType) {
                    8 -> {
                        // Passes the tapped view and false, whereas autoSearchDevice makes the
                        // same call with a null view and true.
                        fragment.onFindDeviceClicked(data, view, false)
                    }

                    16 -> {
                        val intent = Intent(fragment.requireActivity(), AlarmActivity::class.java)
                        // The alarm screen reads the device mac from the key_alarm_device_mac
                        // extra.
                        intent.putExtra("key_alarm_device_mac", data.mHealthDeviceClient.mac)
                        fragment.startActivity(intent)
                    }

                    64 -> {
                        val intent = Intent(fragment.requireActivity(), CallInActivity::class.java)
                        // Same screen and extra key as CallInAction, but the mac comes from the
                        // clicked entity's client rather than from fragment.macAddress.
                        intent.putExtra("key_call_int_device_mac", data.mHealthDeviceClient.mac)
                        fragment.startActivity(intent)
                    }

                    128 -> {
                        fragment.startActivity(
                            AppMesActivity.createIntent(
                                fragment.requireActivity(),
                                data.mHealthDeviceClient.mac
                            )
                        )
                    }

                    256 -> {
                        // Uses the nullable activity instead of requireActivity, so a detached
                        // fragment silently skips both the launch and the analytics event.
                        fragment.activity?.let { activity ->
                            val intent = if (data.mHealthDeviceClient.hasNoDisturbSwitch()) {
                                Intent(activity, UteZenActivity::class.java).apply {
                                    putExtra("key_zen_device_mac", data.mHealthDeviceClient.mac)
                                }
                            } else {
                                Intent(activity, ZenActivity::class.java).apply {
                                    putExtra("key_zen_device_mac", data.mHealthDeviceClient.mac)
                                }
                            }
                            fragment.startActivity(intent)
                            AthenaUtil.sendAthenaData(null,"do_not_disturb_switch_cl")
                        }
                    }

                    512 -> {
                        // The upgrade path is chosen from the view model's connected client, not
                        // from the clicked entity's client.
                        val item = fragment.viewModel.connectedClientLiveData.value

                        // A null connected client counts the same as isUseCustomUpgrade being
                        // false and leads to the native UpdateActivity branch.
                        if (item != null && item.isUseCustomUpgrade) {
                            // The OTA-shown event, with way set to "1", is sent only on the
                            // Flutter upgrade path and before the screen is launched.
                            AthenaUtil.sendAthenaData(Bundle().apply {
                                putString("way", "1")
                            },"health_device_ota_show")
                            val context = fragment.requireContext()
                            context.startActivity(
                                Intent(context, DeviceFlutterActivity::class.java)
                                    .putExtra("cached_engine_id", "id_main")
                                    .putExtra("destroy_engine_with_activity", false)
                                    .putExtra("background_mode", FlutterActivityLaunchConfigs.BackgroundMode.opaque.name)
                            )
                            (context as Activity).overridePendingTransition(R.anim.enter_anim_end,R.anim.exit_anim_end)
                            FlutterUtil.pushRoute("id_firmware_check", null)
                        } else {
                            val intent = Intent(fragment.requireActivity(), UpdateActivity::class.java)
                            // The native update screen gets the mac of the clicked entity's
                            // client.
                            intent.putExtra("key_update_device_mac", data.mHealthDeviceClient.mac)
                            fragment.startActivity(intent)
                        }
                    }

                    262144 -> {
                        val intent = Intent(fragment.requireActivity(), CameraActivity::class.java)
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing CameraActivity in the
                        // task to the front instead of stacking a second one; no device mac is
                        // passed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        fragment.startActivity(intent)
                    }

                    1073741824 -> {
                        // OtherSettingsActivity is started with no extras.
                        fragment.startActivity(
                            Intent(fragment.requireActivity(), OtherSettingsActivity::class.java)
                        )
                    }

                    1048576 -> {
                        // Same Flutter launch as the dial entry; in this branch and the next three
                        // only the pushed route name differs.
                        val context = fragment.requireContext()
                        context.startActivity(
                            Intent(context, DeviceFlutterActivity::class.java)
                                .putExtra("cached_engine_id", "id_main")
                                .putExtra("destroy_engine_with_activity", false)
                                .putExtra("background_mode", FlutterActivityLaunchConfigs.BackgroundMode.opaque.name)
                        )
                        (context as Activity).overridePendingTransition(R.anim.enter_anim_end,R.anim.exit_anim_end)
                        FlutterUtil.pushRoute("id_contact", null)
                    }

                    2097152 -> {
                        val context = fragment.requireContext()
                        context.startActivity(
                            Intent(context, DeviceFlutterActivity::class.java)
                                .putExtra("cached_engine_id", "id_main")
                                .putExtra("destroy_engine_with_activity", false)
                                .putExtra("background_mode", FlutterActivityLaunchConfigs.BackgroundMode.opaque.name)
                        )
                        (context as Activity).overridePendingTransition(R.anim.enter_anim_end,R.anim.exit_anim_end)
                        FlutterUtil.pushRoute("id_electron_card", null)
                    }

                    4194304 -> {
                        val context = fragment.requireContext()
                        context.startActivity(
                            Intent(context, DeviceFlutterActivity::class.java)
                                .putExtra("cached_engine_id", "id_main")
                                .putExtra("destroy_engine_with_activity", false)
                                .putExtra("background_mode", FlutterActivityLaunchConfigs.BackgroundMode.opaque.name)
                        )
                        (context as Activity).overridePendingTransition(R.anim.enter_anim_end,R.anim.exit_anim_end)
                        FlutterUtil.pushRoute("id_mes_quick_reply", null)
                    }

                    117440512 -> {
                        val context = fragment.requireContext()
                        context.startActivity(
                            Intent(context, DeviceFlutterActivity::class.java)
                                .putExtra("cached_engine_id", "id_main")
                                .putExtra("destroy_engine_with_activity", false)
                                .putExtra("background_mode", FlutterActivityLaunchConfigs.BackgroundMode.opaque.name)
                        )
                        (context as Activity).overridePendingTransition(R.anim.enter_anim_end,R.anim.exit_anim_end)
                        FlutterUtil.pushRoute("id_message_quick_reply", null)
                    }
                }
            }
        }

        if (data is HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity) {
            // The dialog flow for this entity is left entirely to the fragment.
            fragment.showUntyingDialog(data)
        }
    }
}
