/*
 * Handles the watch-face customization reply: status 0 reconfigures watch faces, and any status
 * cancels the job in the shared Ref. Progress and parameter callbacks are ignored.
 */
package com.transsion.watchute

import com.transsion.common.api.IntLogger
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import callbacks.OnWatchFaceListener

internal class WatchFaceCustomListener(
    private val job: Ref.ObjectRef<Job?>
) : OnWatchFaceListener {
    override fun onWatchFaceCustomStatus(status: Int) {
        IntLogger.logInt("onWatchFaceCustomStatus:", status, LogUtil)
        if (status == 0) {
            WatchUteConnection.configureWatchFaces()
        }
        // The Ref is read when the reply arrives, so a job stored after registration still gets
        // cancelled; null cancels nothing.
        job.element?.cancel()
    }

    override fun onWatchFaceCustomProgress(progress: Int) {
    }

    override fun <T : Any?> onWatchFaceParams(type: Int, params: T?) {
    }
}
