package com.pritezo.melritec.sdk.v2.dfu

import download.DownloadProgress
import io.reactivex.rxjava3.functions.Predicate

/**
 * 根据进度判断是否完成
 */
internal class DfuCompletionPredicate(private val manager: FcDfuManager) : Predicate<DownloadProgress> {
    override fun test(progress: DownloadProgress): Boolean {
        val value = manager.progressSubject.value
        val state = value?.state
        // Percent is republished only in DFU_ING, so a failed or other state is not overwritten.
        if (state == FcDfuManager.DfuState.DFU_ING) {
            manager.progressSubject.onNext(FcDfuManager.DfuStateProgress(state, progress.percent))
        }
        // The stream ends only when percent is 100 and isCompleted is true; 100 alone keeps it
        // going.
        return (progress.percent == 100) && progress.isCompleted == true
    }
}
