/*
 * Caps automatic classic Bluetooth pairing at three attempts per device. It stores a single
 * mac-and-count record as JSON under one DataStore key. Only one device is tracked at a time: a
 * different mac replaces the record with a count of 0, and removeDevice clears it.
 */
package com.transsion.healthlife.watch_ute_adapter.utils

import android.content.Context

import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil

/**
 *
 * 未配对次数
 */
@Suppress("MagicNumber")
object BtUnpairedManager {

    private val mGson = Gson()
    private const val CLASSIC_BLUETOOTH_UNPAIRED_COUNT = "classic_bluetooth_unpaired_count"

    //设备最大不配对次数
    private const val DEVICE_MAX_UNPAIRED_COUNT = 3
    /**
     * Returns the stored record when it belongs to this mac. Otherwise it writes and returns a
     * fresh record with count 0, so callers always get a non-null record.
     */
    private suspend fun getDeviceUnpairCount(context: Context, mac: String): DeviceUnpairedCountEntity {
        val deviceUnpairedCount =
            DataStoreUtil.output(context, CLASSIC_BLUETOOTH_UNPAIRED_COUNT, "")
        var deviceUnpairedCountEntity: DeviceUnpairedCountEntity? =
            mGson.fromJson(deviceUnpairedCount, DeviceUnpairedCountEntity::class.java)
        //原值为空 或 配对的mac有变化
        if (deviceUnpairedCountEntity == null || deviceUnpairedCountEntity.mac != mac) {
            deviceUnpairedCountEntity = DeviceUnpairedCountEntity(mac, 0)
            val input = mGson.toJson(deviceUnpairedCountEntity)
            DataStoreUtil.input(context, CLASSIC_BLUETOOTH_UNPAIRED_COUNT, input)
        }
        return deviceUnpairedCountEntity
    }

    /**
     * 是否继续配对
     */
    suspend fun isContinuePaired(context: Context, mac: String):Boolean {
        val deviceUnpairedCountEntity = getDeviceUnpairCount(context, mac)
        var canPair = false
        // The count is checked before it is incremented, so the caller is allowed three attempts.
        if (deviceUnpairedCountEntity.count < DEVICE_MAX_UNPAIRED_COUNT) {
            //未达到最大次数 继续配对
            canPair = true
        }
        // The count rises on every call, including refused ones. A stored 3 returns false and
        // saves 4.
        deviceUnpairedCountEntity.count += 1
        val input = mGson.toJson(deviceUnpairedCountEntity)
        DataStoreUtil.input(context, CLASSIC_BLUETOOTH_UNPAIRED_COUNT, input)
        return canPair
    }

    /**
     * 删除结果
     */
    suspend fun removeDevice(context: Context) {
        // Clears the key, so the next read creates a new zero record for whichever mac asks.
        DataStoreUtil.input(context, CLASSIC_BLUETOOTH_UNPAIRED_COUNT, "")
    }

}
