package com.transsion.healthlife.watch_ute_adapter

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun queryWatchDialLayout(
    adapter: UteWatchAdapter,
    job: Ref.ObjectRef<Job?>
) {
    adapter.uteBleClient.deviceStore.readWatchFaceConfig()
    // The listener gets the job so that any status reply can cancel the wait.
    adapter.uteBleClient.deviceStore.setWatchFaceListener(WatchFaceStatusListener(job, adapter))
    // Wait up to 5 s; the listener cancels the job once the watch reports its status
    delay(5000)
}
