/*
 * Turns each FcResultData into events on a progress emitter. A none result is ignored. An
 * in-progress result forwards its progress value. Success emits 100 with true and then completes.
 * Any other acknowledgement type ends the stream with an FcDfuException built from that type's
 * value and name.
 */
package app.device2

import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.ota.FcACKTypeInfo
import download.DownloadProgress
import reactive.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class OtaAckConsumer(val emitter: ObservableEmitter<DownloadProgress<Boolean>>) : Consumer<FcResultData> {
    override fun accept(result: FcResultData) {
        Timber.tag("Fc#OtaDfuProcess")
        val ackType = result.ackType
        Timber.d(ackType.name + "(" + ackType.value + ")")
        when (ackType) {
            FcACKTypeInfo.OTA_UPGRADE_NONE -> {}
            FcACKTypeInfo.OTA_UPGRADE_SUCCESS -> {
                emitter.onNext(DownloadProgress(100, true))
                emitter.onComplete()
            }
            FcACKTypeInfo.OTA_UPGRADE_ING -> {
                emitter.onNext(DownloadProgress(result.progress, null))
            }
            else -> {
                // tryOnError is used so that a stream that has already ended is not given a second
                // terminal event.
                emitter.tryOnError(FcDfuException.create(ackType.value, ackType.name))
            }
        }
    }
}
