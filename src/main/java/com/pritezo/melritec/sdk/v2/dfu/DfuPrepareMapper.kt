/*
 * Publishes PREPARE_DFU, then uses the manager's preparer, or a new DfuConnectionPreparer when
 * none is set, and pairs the device with the file.
 */
package com.pritezo.melritec.sdk.v2.dfu

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.io.File

internal class DfuPrepareMapper(
    private val manager: FcDfuManager,
    private val mode: FcDfuManager.DfuMode,
    private val type: FcDfuManager.DfuType
) : Function<File, Single<FcDfuManager.FileDevice>> {
    override fun apply(file: File): Single<FcDfuManager.FileDevice> {
        manager.progressSubject.onNext(FcDfuManager.DfuStateProgress(FcDfuManager.DfuState.PREPARE_DFU, -1))
        val preparer = manager.preparer
        val preparer2 = preparer ?: DfuConnectionPreparer(manager.connector)
        return preparer2.startDfu(mode, type).map(FileDeviceMapper(manager, file))
    }
}
