package com.transsion.watchute

import callback.OnVersionListener
import log.UteLogger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes with the version string on success or null on failure.
 */
public class ContinuationFirmwareCallback(val continuation: CancellableContinuation<String?>) : OnVersionListener {
    override fun queryFirmwareVersionFail() {
        UteLogger.d("queryFirmwareVersionFail")
        // Skips the resume if already resumed or cancelled, since resuming twice throws.
        if (!continuation.isCompleted) {
            continuation.resume(null)
        }
    }

    override fun queryFirmwareVersionSuccess(version: String) {
        UteLogger.d("getLocalDeviceOtaVersion $version")
        if (!continuation.isCompleted) {
            continuation.resume(version)
        }
    }
}
