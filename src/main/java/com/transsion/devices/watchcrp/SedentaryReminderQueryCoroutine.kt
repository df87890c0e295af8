/*
 * Queries the sedentary-reminder period, giving the callback the connection and a shared holder
 * for the resulting entity, then suspends ten seconds.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.bean.DeviceSedentaryReminderEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class SedentaryReminderQueryCoroutine(
    private val connection: CrpWatchConnection,
    private val sedentaryReminderEntity: Ref.ObjectRef<DeviceSedentaryReminderEntity?>
) {
    suspend operator fun invoke() {
        // Unlike the other query classes here, no job holder is passed to this callback.
        connection.bleConnection?.querySedentaryReminderPeriod(
            SedentaryReminderPeriodCallback(
                connection, sedentaryReminderEntity
            )
        )
        delay(10000L)
    }
}
