/*
 * Starts QR scanning on a device screen by simulating a click on the parent fragment's scan icon.
 * It does so only while one of three known child fragments is added in the main container.
 */
package com.transsion.healthlife.view

import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.view.fragment.DeviceConnectedFragment
import com.transsion.module.device.view.fragment.DeviceDisconnectFragment
import com.transsion.module.device.view.fragment.DeviceFragment
import com.transsion.module.device.view.fragment.DeviceNoConnectFragment
import device.binding.ScanDeviceBindingBase

object HandleScanQrCodeAction : (DeviceFragment) -> Unit{
    override fun invoke(p1: DeviceFragment) {
        LogUtil.logDebug("${p1.TAG}, 开始执行扫码功能")
        val fragment = p1.childFragmentManager.findFragmentById(R.id.device_fl_main_container)

        fragment?.let { fr ->
            if (fr.isAdded) {
                // All three known child types lead to the same click on the parent binding. Any
                // other child, an empty container or a child that is not added yet does nothing.
                when (fr) {
                    is DeviceNoConnectFragment -> {
                        // The cast assumes the parent binding implements ScanDeviceBindingBase.
                        // Otherwise it throws ClassCastException.
                        val binding = p1.binding
                        (binding as ScanDeviceBindingBase).deviceIvScanDevice.performClick()
                    }

                    is DeviceConnectedFragment, is DeviceDisconnectFragment -> {
                        val binding = p1.binding
                        (binding as ScanDeviceBindingBase).deviceIvScanDevice.performClick()
                    }
                }
            }
        }
    }
}
