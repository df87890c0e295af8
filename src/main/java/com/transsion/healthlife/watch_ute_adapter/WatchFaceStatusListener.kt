/*
 * Reacts to the watch's custom watch-face status: status 0 triggers adapter.loadWatchFace, and
 * every status then cancels the Job held in the shared reference, if one is set. The progress and
 * params callbacks do nothing.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.data.log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import callbacks.OnWatchFaceListener

internal class WatchFaceStatusListener(
    private val job: Ref.ObjectRef<Job?>,
    private val adapter: UteWatchAdapter
) : OnWatchFaceListener {
    override fun onWatchFaceCustomProgress(progress: Int) {

    }

    override fun onWatchFaceCustomStatus(status: Int) {
        log("onWatchFaceCustomStatus:$status")
        if (status == 0) {
            adapter.loadWatchFace()
        }
        job.element?.cancel()
    }

    override fun <T> onWatchFaceParams(type: Int, data: T?) {

    }
}
