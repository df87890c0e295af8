package com.transsion.spi.common

import kotlinx.coroutines.flow.e0_2

interface IBloodOxygenSpi {
    val bloodOxygenAndHeartRateDataFlow: e0_2<Pair<Int, Int>>//血氧与心率数据来源
    val updateBloodOxygenAndHeartRateDataFlow: e0_2<Boolean>//更新血氧与心率数据
}
