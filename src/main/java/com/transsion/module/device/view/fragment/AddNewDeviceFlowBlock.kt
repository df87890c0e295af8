/*
 * Suspends while collecting the manager's add-new-device flow, handing each value to
 * AddNewDeviceFlowCollector.
 */
package com.transsion.module.device.view.fragment

import kotlinx.coroutines.flow.collect

internal suspend fun addNewDeviceFlowBlock(fragment: DeviceFragment) {
    fragment.mDeviceManager.getAddNewDeviceFlow().collect(AddNewDeviceFlowCollector(fragment))
}
