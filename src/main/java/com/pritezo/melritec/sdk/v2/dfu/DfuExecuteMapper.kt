/*
 * Publishes DFU_ING with progress -1, runs the process that manager.processFor returns for the
 * mode, and ends the stream when DfuCompletionPredicate accepts a progress item.
 */
package com.pritezo.melritec.sdk.v2.dfu

import app.dfu.DfuTask
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class DfuExecuteMapper(
        private val manager: FcDfuManager,
        private val mode: FcDfuManager.DfuMode,
        private val force: Boolean,
        private val noTimeout: Boolean
) : Function<FcDfuManager.FileDevice, Any> {
    /**
     * ignoreElements drops every progress item, so the caller sees only completion or error;
     * listeners get progress through progressSubject.
     */
    override fun apply(fileDevice: FcDfuManager.FileDevice): Any {
        manager.progressSubject.onNext(FcDfuManager.DfuStateProgress(FcDfuManager.DfuState.DFU_ING, -1))
        var dfuProgressObservable = manager.processFor(mode)
                .execute(fileDevice.file, fileDevice.device, force)
                //根据进度百分比判断是否结束
                .takeUntil(DfuCompletionPredicate(manager))
        // With noTimeout set, the transfer starts at once, with no disconnect and no delay.
        if (!noTimeout) {
            //订阅时先断开连接，延迟3500毫秒后再开始升级
            dfuProgressObservable = dfuProgressObservable
                .delaySubscription(3500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .doOnSubscribe(DfuDisconnectAction(manager))
        }
        // DfuTask 0 (state back to NONE) runs on completion, error or dispose alike.
        return dfuProgressObservable.doFinally(DfuTask(manager, 0)).ignoreElements()
    }
}
