/*
 * Asks the watch for its face layout through a callback that shares the job reference, then
 * suspends 500 ms.
 */
package com.transsion.devices.watchcrp

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal suspend fun CrpWatchConnection.requestWatchFaceLayout(
    queryWatchLayoutJob: Ref.ObjectRef<Job?>,
) {
    bleConnection?.queryWatchFaceLayout(WatchFaceLayoutCallback(this, queryWatchLayoutJob))
    delay(500)
}
