package com.pritezo.melritec.sdk.v2.dfu

import download.DownloadProgress
import io.reactivex.rxjava3.functions.Predicate

/**
 * 根据进度判断是否完成
 */
internal class DfuCompletionPredicate(private val manager: FcDfuManager) : Predicate<DownloadProgress<Boolean>> {
    override fun test(progress: DownloadProgress<Boolean>): Boolean {
        val value = manager.progressSubject.value
        val state = value?.state
        // Percent is republished only in DFU_ING, so a failed or other state is not overwritten.
        if (state == FcDfuManager.DfuState.DFU_ING) {
            manager.progressSubject.onNext(FcDfuManager.DfuStateProgress(state, progress.progress))
        }
        // The stream ends only when progress is 100 and data is true; 100 alone keeps it
        // going.
        return (progress.progress == 100) && progress.data == true
    }
}
