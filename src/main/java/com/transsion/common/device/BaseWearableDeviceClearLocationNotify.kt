/*
 * Clears the location-state notification through HealthNotifyManager, passing the device's
 * mApplication.
 */
package com.transsion.common.device

import com.transsion.common.step.HealthNotifyManager

internal suspend fun BaseWearableDevice.clearLocationNotifyBlock() {
        HealthNotifyManager.clearLocationStateNotify(mApplication)
    }
