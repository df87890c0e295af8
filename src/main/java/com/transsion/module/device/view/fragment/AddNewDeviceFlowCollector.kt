package com.transsion.module.device.view.fragment

import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.flow.FlowCollector

/** Hands each device the device manager reports as newly added to the device tab. */
internal class AddNewDeviceFlowCollector(private val fragment: DeviceFragment) : FlowCollector<HealthDeviceClient> {
    override suspend fun emit(value: HealthDeviceClient) = fragment.handleNewDeviceFlow(value)
}
