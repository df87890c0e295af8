/*
 * Asks the watch for its quick-view time period, giving the callback the connection and job
 * holder, then suspends ten seconds.
 */
package com.transsion.devices.watchcrp

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class QuickViewQueryCoroutine(
    private val connection: CrpWatchConnection,
    private val job: Ref.ObjectRef<Job?>
) {
    suspend operator fun invoke() {
        connection.bleConnection?.queryQuickViewTime(QuickViewPeriodCallback(connection, job))
        delay(10000L)
    }
}
