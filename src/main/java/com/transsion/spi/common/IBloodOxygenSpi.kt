package com.transsion.spi.common

import kotlinx.coroutines.flow.MutableSharedFlow

interface IBloodOxygenSpi {
    val bloodOxygenAndHeartRateDataFlow: MutableSharedFlow<Pair<Int, Int>>//血氧与心率数据来源
    val updateBloodOxygenAndHeartRateDataFlow: MutableSharedFlow<Boolean>//更新血氧与心率数据
}
