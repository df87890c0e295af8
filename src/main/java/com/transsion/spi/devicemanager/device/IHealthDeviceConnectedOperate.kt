/*
 * Declares operations available while a device is connected: a synchronous battery read, an
 * operation call keyed by an Int type, and suspend queries and data syncs.
 */
package com.transsion.spi.devicemanager.device

import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import kotlin.Pair

/**
 * 连接状态下操作
 */
interface IHealthDeviceConnectedOperate {

    /**这里添加的连接状态相关的一些东西。
     *  同步连接相关操作都放在这里。
     */

    fun getBattery(): DeviceBatteryEntity
    fun onOperate(type: Int, bundle: Pair<Any, Any>): OperateFeature.OperateResult
    suspend fun queryOperateState(type: Int, param: Pair<Any, Any> = Pair("", "")): Any?
    suspend fun asyncData(): AsyncDataState?
    suspend fun asyncTypeData(type: Int): AsyncDataState?
}
