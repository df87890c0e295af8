/*
 * Queries the watch's electronic-card count, passing the callback shared holders for the result
 * and the job, then suspends ten seconds.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ElectronCardCountCoroutine(
    private val connection: CrpWatchConnection,
    private val countInfo: Ref.ObjectRef<CRPElectronicCardCountInfo?>,
    private val job: Ref.ObjectRef<Job?>
) {
    suspend operator fun invoke() {
        // When bleConnection is null, the query is skipped but the delay still runs.
        connection.bleConnection?.queryElectronicCardCount(ElectronicCardCountCallback(countInfo, job))
        delay(10000L)
    }
}
