/*
 * Asks the watch for its drink-water reminder period, handing the shared job reference to the
 * callback, then suspends ten seconds so the caller waits for an answer.
 */
package com.transsion.devices.watchcrp

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DrinkWaterQueryBlock(
    private val connection: CrpWatchConnection,
    private val drinkWaterJob: Ref.ObjectRef<Job?>
) {

    suspend operator fun invoke() {
        connection.bleConnection?.queryDrinkWaterReminderPeriod(
            DrinkWaterPeriodCallback(connection, drinkWaterJob)
        )
        // Give the watch up to 10 s to answer
        delay(10 * 1000L)
    }
}
