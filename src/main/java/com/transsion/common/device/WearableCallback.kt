package com.transsion.common.device

/**
 * The callback a connected wearable leaves in WearableCallbackHolder: it names the device that set it.
 */
class WearableCallback(val device: BaseWearableDevice)
