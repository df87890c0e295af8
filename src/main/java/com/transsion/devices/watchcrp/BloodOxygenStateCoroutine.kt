/*
 * Asks the watch for its timed and then its continuous blood-oxygen measurement state, waiting ten
 * seconds after each query.
 */
package com.transsion.devices.watchcrp

import kotlinx.coroutines.delay

class BloodOxygenStateCoroutine(private val connection: CrpWatchConnection) {
    suspend operator fun invoke() {
        connection.bleConnection?.queryTimingBloodOxygenMeasureState()
        delay(10000L)
        connection.bleConnection?.queryContinueBloodOxygenState()
        delay(10000L)
    }
}
