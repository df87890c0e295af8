package com.transsion.healthlife.watch_ute_adapter.utils

/**
 * Persisted pairing-attempt record: the device mac and its attempt count.
 */
data class DeviceUnpairedCountEntity(var mac : String, var count: Int)
