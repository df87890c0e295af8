/*
 * Handles the confirm button of the scan page's Bluetooth-off dialog. It dismisses the dialog and
 * then, on an IO coroutine, checks the permission list and tries to switch the adapter on. If the
 * direct enable call reports false, it opens the system enable screen instead. The permission list
 * is read from DeviceConnectedFragment, and on Android 12 and later the Bluetooth scan and connect
 * permissions are added to it there first.
 */
package com.transsion.module.device.view.fragment

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build

import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.hasAllPermissions
import com.transsion.common.view.OnDialogActionListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 扫描页面蓝牙未开启dialog，点击打开蓝牙的点击事件
 */
class BluetoothEnableDialogListener(private val fragment: DeviceScanDialogFragment) :
    OnDialogActionListener {
    /**
     * Runs on the IO dispatcher outside any lifecycle scope; the activity is taken before the
     * coroutine starts, so a later detach of the fragment does not affect it.
     */
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        // If no activity is attached, there is nothing to get the Bluetooth service from or start
        // an intent with, so the click only dismisses the dialog.
        val activity = fragment.activity ?: return
        CoroutineScope(Dispatchers.IO).launch {
            val btManager = activity
                .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The property on DeviceConnectedFragment is reassigned, not copied locally, so
                // other readers of locationPermissions see the extended array too.
                DeviceConnectedFragment.locationPermissions = DeviceConnectedFragment.locationPermissions.plus(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                )
            }
            // When a permission is missing, the only result is a verbose log line; nothing is
            // requested from the user here.
            if (!activity.hasAllPermissions(DeviceConnectedFragment.locationPermissions)) {
                LogUtil.logVerbose("${fragment.logTag}, has no permissions")
            } else {
                val adapterEnableResult = btManager.adapter.enable()
                LogUtil.logInfo("${fragment.logTag}, adapter.enable() result: $adapterEnableResult")
                // When the direct enable is refused, ACTION_REQUEST_ENABLE lets the user turn
                // Bluetooth on through the system prompt.
                if (!adapterEnableResult) {
                    activity.startActivity(
                        Intent(
                            BluetoothAdapter.ACTION_REQUEST_ENABLE
                        )
                    )
                }
            }
        }
    }
}
