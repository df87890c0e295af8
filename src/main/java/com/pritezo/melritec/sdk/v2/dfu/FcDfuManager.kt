package com.pritezo.melritec.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import android.net.Uri
import app.device2.OtaDfuManager
import app.dfu.DfuProcess
import app.melritec.FcConnectorImpl
import com.pritezo.melritec.sdk.core.FcCore
import download.DownloadProgress
import download.HttpDownloader
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File

/**
 * One firmware or watch-face update over a connector: fetches the file, sends the prepare
 * commands, hands file and device to the DFU process and publishes each state on
 * [progressSubject].
 */
class FcDfuManager(
    val fcCore: FcCore,
    val connector: FcConnectorImpl,
    private val force: Boolean,
    private val dir: File?
) : DfuFileTransfer {

    enum class DfuState { NONE, DOWNLOAD_FILE, PREPARE_DFU, DFU_ING, DFU_FAIL }

    enum class DfuType { FIRMWARE, DIAL }

    // GATT: the chip's GattDfuProcess; OTA: the OTA commands of OtaDfuManager
    enum class DfuMode { GATT, OTA }

    class DfuStateProgress(val state: DfuState, val percent: Int)

    class FileDevice(val file: File, val device: BluetoothDevice)

    val progressSubject: BehaviorSubject<DfuStateProgress> =
        BehaviorSubject.createDefault(DfuStateProgress(DfuState.NONE, -1))

    // null: DfuPrepareMapper falls back to a DfuConnectionPreparer on the connector
    var preparer: DfuStarter? = null

    // the process of the running update, released when it ends
    var dfuClient: DfuProcess? = null

    fun processFor(mode: DfuMode): DfuProcess {
        dfuClient?.release()
        val process = when (mode) {
            DfuMode.GATT -> GattDfuProcess(fcCore.context)
            DfuMode.OTA -> OtaDfuManager(fcCore.context, connector)
        }
        dfuClient = process
        return process
    }

    /**
     * A file uri is used in place; any other uri is downloaded into [dir] first, publishing
     * DOWNLOAD_FILE with its percent.
     */
    override fun transferFile(dfuMode: DfuMode, dfuType: DfuType, uri: Uri, crc: Byte): SingleCreate<File> {
        return SingleCreate { emitter ->
            if (uri.scheme == "file") {
                emitter.onSuccess(File(uri.path!!))
                return@SingleCreate
            }
            val url = uri.toString()
            val target = File(dir, uri.lastPathSegment ?: dfuType.name)
            val downloader = HttpDownloader(dir)
            val disposable = Observable.create<DownloadProgress<File>> { downloader.download(it, target, url) }
                .subscribe({ progress ->
                    progressSubject.onNext(DfuStateProgress(DfuState.DOWNLOAD_FILE, progress.progress))
                    progress.data?.let { emitter.onSuccess(it) }
                }, { emitter.tryOnError(it) })
            emitter.setDisposable(disposable)
        }
    }

    fun start(type: DfuType, uri: Uri, crc: Byte): Completable {
        // watch faces go over the OTA commands, firmware over the chip's DFU
        val mode = if (type == DfuType.DIAL) DfuMode.OTA else DfuMode.GATT
        return transferFile(mode, type, uri, crc)
            .flatMap(DfuPrepareMapper(this, mode, type))
            .flatMapCompletable { fileDevice ->
                DfuExecuteMapper(this, mode, force, false).apply(fileDevice) as Completable
            }
            .onErrorResumeNext { Completable.error(DfuThrowableMapper.apply(it)) }
            .doOnError(DfuFailConsumer(this))
    }
}
