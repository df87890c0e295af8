/*
 * Hands out two companion-held shared flows, so every instance of this spi returns the same flows.
 */
package com.transsion.common.spi

import com.transsion.spi.common.IBloodOxygenSpi
import kotlin.Pair
import kotlinx.coroutines.flow.MutableSharedFlow

class BloodOxygenSpi : IBloodOxygenSpi {


    companion object {
        // 血氧和心率数据
        @JvmField
        val bloodOxygenAndHeartRateDataFlow = MutableSharedFlow<Pair<Int, Int>>()
        @JvmField
        val updateBloodOxygenAndHeartRateDataFlow = MutableSharedFlow<Boolean>()
    }


    override fun getBloodOxygenAndHeartRateDataFlow(): MutableSharedFlow<Pair<Int, Int>> {
        return bloodOxygenAndHeartRateDataFlow
    }

    override fun getUpdateBloodOxygenAndHeartRateDataFlow(): MutableSharedFlow<Boolean> {
        return updateBloodOxygenAndHeartRateDataFlow
    }
}
