/*
 * Turns the SDK's suspending EPO file request into a wait on a CompletableDeferred kept in the
 * owner. It notifies the Flutter side, waits on the deferred, and returns owner.epoFile, which may
 * be null, once the deferred completes.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.listener.EpoFileBean
import com.transsion.wearablelinksdk.listener.EpoFileRequestInterface
import kotlinx.coroutines.CompletableDeferred

class EpoFileRequester(val owner: OdmTCConnectWatchV1) : EpoFileRequestInterface {
    /**
     * 请求星历数据,挂起方法
     */
    override suspend fun requestEpoFiles(): EpoFileBean? {
        owner.logDebug("requestEpoFiles start")
        owner.flutterDispatcher.notifyEpoFileRequest()
        // Cancelling the earlier deferred makes any caller still awaiting it throw
        // CancellationException, so only the newest request waits.
        owner.epoFileJob?.cancel()
        // Wait until the EPO file has been delivered and this job is completed
        val job = CompletableDeferred<Unit>()
        owner.epoFileJob = job
        job.await()
        owner.logDebug("requestEpoFiles end ${owner.epoFile}")
        return owner.epoFile
    }
}
