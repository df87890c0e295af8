/*
 * Supplies shared flows carrying pairs of blood-oxygen and heart-rate values, plus a flow
 * signalling updates.
 */
package com.transsion.spi.common

import kotlinx.coroutines.flow.MutableSharedFlow

interface IBloodOxygenSpi {
    fun getBloodOxygenAndHeartRateDataFlow(): MutableSharedFlow<Pair<Int, Int>>//血氧与心率数据来源
    fun getUpdateBloodOxygenAndHeartRateDataFlow(): MutableSharedFlow<Boolean>//更新血氧与心率数据
}
