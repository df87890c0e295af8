/*
 * Forwards a single battery value to the shared battery flow.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

class BatteryFlowEmitter(private val battery: Int) {
    suspend fun run() {
        UteDataListener.mBatteryFlow.emit(battery)
    }
}
