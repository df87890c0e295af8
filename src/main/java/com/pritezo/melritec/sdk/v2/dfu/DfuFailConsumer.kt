/*
 * Publishes DFU_FAIL with progress -1 for any error and ignores the throwable itself.
 */
package com.pritezo.melritec.sdk.v2.dfu

import io.reactivex.rxjava3.functions.Consumer

internal class DfuFailConsumer(private val manager: FcDfuManager) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        manager.progressSubject.onNext(FcDfuManager.DfuStateProgress(FcDfuManager.DfuState.DFU_FAIL, -1))
    }
}
