package app.device2

import androidx.core.net.toUri
import ble.ConnectionFlatMapFunction
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.v2.ota.CharacteristicNotifyMapper
import com.pritezo.melritec.sdk.v2.ota.FirmwareUploadStarter
import com.pritezo.melritec.sdk.v2.ota.OtaManager
import download.DownloadProgress
import io.reactivex.rxjava3.core.Completable
import reactive.ObservableEmitter
import reactive.ObservableOnSubscribe
import io.reactivex.rxjava3.internal.functions.Functions
import java.io.File
import timber.log.Timber

/**
 * The OTA subscription: owner is the manager, file the OTA file.
 */
class OtaDfuTask(val owner: Any, val file: Any) : ObservableOnSubscribe<DownloadProgress<Boolean>> {

    override fun emit(emitter: ObservableEmitter<DownloadProgress<Boolean>>) {
        // Both casts throw ClassCastException for any other owner or file.
        val manager = owner as OtaDfuManager
        val dfuFile = file as File
        var source: Completable? = null
        if (manager.otaManager != null) {
            // A fresh subject is stored in OtaManager.progressSubject and subscribed by
            // OtaAckConsumer before the transfer is built, so results reach the emitter.
            val progressSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<FcResultData>()
            OtaManager.progressSubject = progressSubject
            progressSubject.subscribe(OtaAckConsumer(emitter), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        }

        // After release the manager is null and this emits an error and returns, so the observable
        // still terminates.
        val otaManager = manager.otaManager ?: run {
            emitter.tryOnError(IllegalStateException("OTA manager released"))
            return
        }
        val byteHolder = ByteHolder()

        // The whole file is read into memory; the !! throws NullPointerException when the resolver
        // returns no stream.
        byteHolder.data =
            manager.context.contentResolver.openInputStream(dfuFile.toUri())?.use { it.readBytes() }!!

        otaManager.updateConnection()
        val deviceConnection = otaManager.deviceConnection
        // Each missing-connection case fails with BleDisconnectedException, the only error the
        // retry logic retries.
        if (deviceConnection == null) {
            Timber.tag("Fc#OtaManager===")
            Timber.d("connection is null")
            source = Completable.error(BleDisconnectedException())
        } else if (otaManager.rxBleConnection == null) {
            Timber.tag("Fc#OtaManager===")
            Timber.d("rxBleConnection is null")
            source = Completable.error(BleDisconnectedException())
        } else {
            val connection: RxBleConnection? = deviceConnection.rxConnection()
            if (connection != null) {
                val single = connection.discoverServices()
                if (single != null) {
                    val mapped = single.flatMap(ConnectionFlatMapFunction.instance).map(CharacteristicFinder)
                    val observable = mapped.flatMapObservable { CharacteristicNotifyMapper(otaManager).apply(it) }
                    source = observable.flatMapCompletable(FirmwareUploadStarter(otaManager, byteHolder))
                        .doOnError(TransferErrorConsumer.instance)
                }
            }
            // Covers a null RxBleConnection or a null single from discoverServices().
            if (source == null) {
                source = Completable.error(BleDisconnectedException())
            }
        }

        // Failures pass through RetryErrorsFunction for retries and are then logged by
        // OtaErrorLogger.
        source.retryWhen(RetryErrorsFunction(manager, emitter))
            .subscribe(Functions.EMPTY_ACTION, OtaErrorLogger.instance)
    }
}
