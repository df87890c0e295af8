/*
 * Decides what happens after the location permission request returns, and from Android 12 the
 * Bluetooth request too. It checks in a fixed order: permissions, then a location provider, then
 * Bluetooth, and only then the work that asked for them. A failed check launches the matching
 * dialog or retry block on the main dispatcher and stops there. When every check passes, it
 * branches on the fragment's requestType, then sets requestType back to NORMAL.
 */
package com.transsion.module.device.view.fragment

import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationPermissionResultHandler(
    private val fragment: DeviceFragment
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // A permission missing from the result map counts as denied because of getOrDefault.
        val fineLocationGranted = result.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)
        val coarseLocationGranted = result.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and later also need precise location and the Bluetooth scan/connect permissions
            if (!fineLocationGranted || !coarseLocationGranted) {
                val content = fragment.getString(R.string.device_dialog_content_precise_location_permission)
                val positive = fragment.getString(R.string.device_dialog_positive_location_permission)
                CoroutineScope(Dispatchers.Main).launch {
                    permissionLauncherDialogBlock(fragment, content, positive)
                }
                return
            }
            val scanGranted = result.getOrDefault("android.permission.BLUETOOTH_SCAN", false)
            val connectGranted = result.getOrDefault("android.permission.BLUETOOTH_CONNECT", false)
            // This is reached only when both location grants are present; missing either Bluetooth
            // grant shows the nearby-devices prompt.
            if (!scanGranted || !connectGranted) {
                CoroutineScope(Dispatchers.Main).launch {
                    nearbyDevicesPermissionBlock(fragment)
                }
                return
            }
        }
        // Below Android 12 this is the first check. On 12 and later it is always true here,
        // because the denied cases returned above.
        if (fineLocationGranted && coarseLocationGranted) {
            val gpsEnabled = fragment.locationManager.isProviderEnabled("gps")
            val networkEnabled = fragment.locationManager.isProviderEnabled("network")
            // One provider is enough; the location dialog appears only when both gps and network
            // are off.
            if (!gpsEnabled && !networkEnabled) {
                CoroutineScope(Dispatchers.Main).launch {
                    gpsEnableDialogBlock(fragment)
                }
            } else {
                val bluetoothEnable = fragment.mDeviceManager.isBluetoothEnable()
                LogUtil.logDebug("isBluetoothEnable: status=$bluetoothEnable")
                if (!bluetoothEnable) {
                    CoroutineScope(Dispatchers.Main).launch {
                        fragment.showBluetoothEnableDialog()
                    }
                } else {
                    when (fragment.requestType) {
                        DeviceFragment.PermissionRequestType.NORMAL -> {
                            // handlePermissionGranted runs on the IO dispatcher inside the
                            // fragment's lifecycleScope, so it is cancelled when that lifecycle is
                            // destroyed.
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                fragment.handlePermissionGranted()
                            }
                        }
                        DeviceFragment.PermissionRequestType.T_CIRCLE_ACTION -> {
                            // Replay the action that was waiting for the permissions
                            val bundle = fragment.pendingTCircleBundle
                            // The bundle is cleared before it is replayed, so it runs at most
                            // once, and a null bundle is skipped.
                            fragment.pendingTCircleBundle = null
                            if (bundle != null) {
                                fragment.handleTCircleAction(bundle)
                            }
                        }
                        else -> {}
                    }
                    // The reset happens only on this fully granted path; every branch that showed
                    // a dialog leaves requestType unchanged.
                    fragment.requestType = DeviceFragment.PermissionRequestType.NORMAL
                }
            }
        } else {
            val content = fragment.getString(R.string.device_dialog_content_location_permission)
            val positive = fragment.getString(R.string.device_dialog_open_permission)
            CoroutineScope(Dispatchers.Main).launch {
                permissionLauncherRetryBlock(fragment, content, positive)
            }
        }
    }
}
