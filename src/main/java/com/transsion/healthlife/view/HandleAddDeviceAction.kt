/*
 * Starts the add-device flow on a device screen by simulating a click on the view that opens it.
 * Which view gets the click depends on which child fragment currently sits in the main container.
 */
package com.transsion.healthlife.view

import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.view.fragment.DeviceConnectedFragment
import com.transsion.module.device.view.fragment.DeviceDisconnectFragment
import com.transsion.module.device.view.fragment.DeviceFragment
import com.transsion.module.device.view.fragment.DeviceNoConnectFragment
import device.binding.NoDeviceBindingBase
import device.binding.ScanDeviceBindingBase

object HandleAddDeviceAction : (DeviceFragment) -> Unit {
    override fun invoke(it: DeviceFragment) {
        LogUtil.logDebug("${it.TAG}, 开始执行添加设备功能")
        val fragment = it.childFragmentManager.findFragmentById(R.id.device_fl_main_container)

        fragment?.let { fr ->
            if (fr.isAdded) {
                // Nothing happens when the container is empty, the child is not added yet, or the
                // child is some other fragment type.
                when (fr) {
                    is DeviceNoConnectFragment -> {
                        val binding = fr.binding
                        (binding as NoDeviceBindingBase).cardView.performClick()
                    }

                    is DeviceConnectedFragment, is DeviceDisconnectFragment -> {
                        // For connected or disconnected children, the click goes to the scan icon
                        // on the parent DeviceFragment's binding, not the child's.
                        val binding = it.binding
                        (binding as ScanDeviceBindingBase).deviceIvScanDevice.performClick()
                    }
                }
            }
        }
    }
}
