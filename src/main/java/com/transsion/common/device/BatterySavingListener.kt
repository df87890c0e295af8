/*
 * Switches the watch's bright-screen feature off while battery saving is on and restores it
 * afterwards. device.initialized carries the remembered switch state from the "saving on" call to
 * the later "saving off" call. Entering saving mode reads the current switch on a new IO
 * coroutine. If the switch was on, it sends off and records false in operateStates[2]. Leaving
 * saving mode sends on and records true, but only when initialized is true, and then resends the
 * stored quick-view period.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import com.transsion.wearablelinksdk.listener.OnBatterySavingListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 省电模式监听器
 */
class BatterySavingListener(private val device: BaseWearableDevice) : OnBatterySavingListener {
    override fun onBatterSaving(saving: Boolean) {
        device.log("onBatterSaving=${saving}")
        if (saving) {
            // This is a fresh CoroutineScope, not device.scope, so cancelling the device's scope
            // does not stop this query.
            CoroutineScope(Dispatchers.IO).launch {
                device.initialized = device.queryBrightScreenSwitch()
                device.log("onBatterSaving---Saving Mode, Original brightScreenSwitchState=${device.initialized}")
                if (device.initialized) {
                    device.healthDevice().sendBrightScreenSwitchState(false)
                    device.operateStates[2] = false
                }
            }
        } else {
            device.log("onBatterSaving---Exiting Saving Mode, Original brightScreenSwitchState=${device.initialized}")
            if (device.initialized) {
                device.healthDevice().sendBrightScreenSwitchState(true)
                device.operateStates[2] = true
                //如果原来是开启状态,则需要设置quickView
                device.quickViewEntity?.run {
                    device.sendBrightScreenEntity(
                        WatchBrightScreenPeriodBean(
                            startHour, startMinute, endHour, endMinute
                        )
                    )
                }
            }
        }
    }
}
