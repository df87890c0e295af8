/*
 * Turns the firmware-version listener's callbacks into the result of a suspended coroutine. A
 * successful query resumes it with the version string, and a failed query resumes it with null.
 */
package com.transsion.watchute

import callbacks.OnVersionListener
import log.Logger2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class ContinuationFirmwareCallback(val continuation: CancellableContinuation<String?>) : OnVersionListener {
    override fun queryFirmwareVersionFail() {
        Logger2.debug("queryFirmwareVersionFail")
        // CancellableContinuation counts a cancelled continuation as completed, so this check
        // skips resuming after cancellation or after an earlier callback, where a second resume
        // would throw.
        if (!continuation.isCompleted) {
            continuation.resume(null)
        }
    }

    override fun queryFirmwareVersionSuccess(version: String) {
        Logger2.debug("getLocalDeviceOtaVersion $version")
        if (!continuation.isCompleted) {
            continuation.resume(version)
        }
    }
}
