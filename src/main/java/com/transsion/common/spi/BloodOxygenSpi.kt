package com.transsion.common.spi

import com.transsion.spi.common.IBloodOxygenSpi
import kotlin.Pair
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BloodOxygenSpi : IBloodOxygenSpi {


    /**
     * Shared by all instances; no replay or buffer, so values emitted with no collector are
     * dropped.
     */
    companion object {
        // 血氧和心率数据
        @JvmField
        val bloodOxygenAndHeartRateDataFlow = MutableSharedFlow<Pair<Int, Int>>()
        @JvmField
        val updateBloodOxygenAndHeartRateDataFlow = MutableSharedFlow<Boolean>()
    }


    /**
     * Exposed read-only, so callers cannot emit.
     */
    override fun getBloodOxygenAndHeartRateDataFlow(): SharedFlow<Pair<Int, Int>> {
        return bloodOxygenAndHeartRateDataFlow
    }

    override fun getUpdateBloodOxygenAndHeartRateDataFlow(): SharedFlow<Boolean> {
        return updateBloodOxygenAndHeartRateDataFlow
    }
}
