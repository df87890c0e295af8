/*
 * Decides what DeviceScanActivity does once its scan permission request returns. On Android 12 and
 * later, missing precise or approximate location shows a manual-permission dialog, and missing
 * Bluetooth scan or connect shows the nearby-devices dialog; each case ends the handler. With both
 * location permissions granted, it checks the location providers and then Bluetooth, asking to
 * enable whichever is off. Only when both are on does it start the remind-and-scan step on the IO
 * dispatcher. Dialogs are launched on the main dispatcher.
 */
package com.transsion.module.device.view.activity

import android.Manifest
import android.location.LocationManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceScanPermissionResultListener(
    private val activity: DeviceScanActivity,
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val ctx = activity
        // A permission absent from the result map counts as not granted.
        val fineLocationGranted = result[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        val coarseLocationGranted = result[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
        LogUtil.logInfo("DeviceScanActivityDebug#fineLocationGranted=$fineLocationGranted")
        LogUtil.logInfo("DeviceScanActivityDebug#coarseLocationGranted=$coarseLocationGranted")
        // Below Android 12 the Bluetooth entries are never checked here, and a missing location
        // permission is handled by the final else branch with a different message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!fineLocationGranted || !coarseLocationGranted) {
                val message = ctx.getString(R.string.device_dialog_content_precise_location_permission)
                val actionText = ctx.getString(R.string.device_dialog_positive_location_permission)
                CoroutineScope(Dispatchers.Main).launch {
                    activity.showManualOpenPermissionDialog(message, actionText)
                }
                return
            }
            val scanning = result[Manifest.permission.BLUETOOTH_SCAN] ?: false
            val connecting = result[Manifest.permission.BLUETOOTH_CONNECT] ?: false
            if (!scanning || !connecting) {
                CoroutineScope(Dispatchers.Main).launch {
                    activity.showNearbyDevicesPermissionDialog()
                }
                return
            }
        }
        if (coarseLocationGranted && fineLocationGranted) {
            val locationManager = ctx.mLocationManager
            val isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            LogUtil.logInfo("DeviceScanActivityDebug#isGpsProviderEnabled=$isGpsProviderEnabled")
            LogUtil.logInfo("DeviceScanActivityDebug#isNetProviderEnabled=$isNetProviderEnabled")
            // Location counts as off only when both the GPS and network providers are disabled;
            // one enabled provider is enough to continue.
            if (!isGpsProviderEnabled && !isNetProviderEnabled) {
                // If the reminder was already shown, the activity closes instead of asking again.
                if (ctx.isRemindShown) {
                    ctx.finish()
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        ctx.showGpsEnableDialog()
                    }
                }
            } else {
                val isBluetoothEnable = ctx.deviceManager.isBluetoothEnable()
                LogUtil.logDebug("isBluetoothEnable: status=$isBluetoothEnable")
                if (!isBluetoothEnable) {
                    CoroutineScope(Dispatchers.Main).launch {
                        ctx.showBluetoothEnableDialog()
                    }
                } else {
                    // search device
                    ctx.lifecycleScope.launch(Dispatchers.IO) {
                        ctx.checkRemindAndShowScanDialog()
                    }
                }
            }
        } else {
            val content = ctx.getString(R.string.device_dialog_content_location_permission)
            val openText = ctx.getString(R.string.device_dialog_open_permission)
            CoroutineScope(Dispatchers.Main).launch {
                activity.showManualOpenPermissionDialog(content, openText)
            }
        }
    }
}
