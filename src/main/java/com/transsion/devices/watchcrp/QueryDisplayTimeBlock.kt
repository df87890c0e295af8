/*
 * Registers a display-time listener that shares the job reference, then suspends ten seconds; if
 * the referenced job runs this wait, the listener's cancel ends it early.
 */
package com.transsion.devices.watchcrp

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class QueryDisplayTimeBlock(
    private val connection: CrpWatchConnection,
    private val queryDisplayTimeJob: Ref.ObjectRef<Job?>
) {

    suspend operator fun invoke() {
        connection.bleConnection?.setDisplayTimeListener(
            QueryDisplayTimeListener(connection, queryDisplayTimeJob)
        )
        // Give the watch up to 10 s to answer
        delay(10 * 1000L)
    }
}
