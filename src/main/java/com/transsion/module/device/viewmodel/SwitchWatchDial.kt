/*
 * Asks the device, through its suspending queryOperateState, to apply the given dial by passing
 * the set-dial-index operation paired with the entity, suspending until that call returns.
 */
package com.transsion.module.device.viewmodel

import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

suspend fun switchWatchDial(device: AbsHealthDevice, entity: WatchDialEntity) {
    device.queryOperateState(
        1,
        OperateFeature.OperateType.OPERATE_SET_DIAL_TYPE_INDEX to entity
    )
}
