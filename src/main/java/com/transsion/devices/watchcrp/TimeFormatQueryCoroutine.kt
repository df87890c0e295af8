/*
 * Queries the watch's time system, handing the callback the connection and the time-format job
 * holder, then suspends ten seconds.
 */
package com.transsion.devices.watchcrp

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class TimeFormatQueryCoroutine(
    private val connection: CrpWatchConnection,
    private val queryTimeFormatJob: Ref.ObjectRef<Job?>
) {
    suspend operator fun invoke() {
        connection.bleConnection?.queryTimeSystem(TimeSystemCallback(connection, queryTimeFormatJob))
        delay(10000L)
    }
}
