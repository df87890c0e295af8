package app.device2

import androidx.core.net.toUri
import ble.ConnectionFlatMapFunction
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.v2.ota.g_2
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.app.TranThubActivityTaskManager
import download.DownloadProgress
import io.reactivex.rxjava3.core.Completable
import reactive.ObservableEmitter
import reactive.ObservableOnSubscribe
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import java.io.File
import timber.log.Timber

/**
 * Serves either as the OTA subscription (owner is the manager, file the OTA file)
 * or as the activity task manager call (owner is the task manager, file a list).
 */
class OtaDfuTask(val owner: Any, val file: Any) :
    TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, ObservableOnSubscribe<DownloadProgress<Boolean>> {

    override fun subscribe(emitter: ObservableEmitter<DownloadProgress<Boolean>>) {
        // Both casts throw ClassCastException when this instance was built for the task manager
        // call.
        val manager = owner as OtaDfuManager
        val dfuFile = file as File
        var source: Completable? = null
        if (manager.otaManager != null) {
            // A fresh subject is stored in g_2.h and subscribed by OtaAckConsumer before the
            // transfer is built, so results reach the emitter.
            val progressSubject = io.reactivex.rxjava3.subjects.a_2<FcResultData>(null)
            g_2.h = progressSubject
            progressSubject.p(OtaAckConsumer(emitter), Functions.e, Functions.c)
        }

        // After release the manager is null and this returns without emitting, so the observable
        // then never completes.
        val otaManager = manager.otaManager ?: return
        val byteHolder = ByteHolder()
        val otaFile = com.pritezo.melritec.sdk.v2.ota.a_2.OTA_FILE_NONE

        // The whole file is read into memory; the !! throws NullPointerException when the resolver
        // returns no stream.
        byteHolder.data =
            manager.context.contentResolver.openInputStream(dfuFile.toUri())?.use { it.readBytes() }!!

        otaManager.a()
        val deviceConnection = otaManager.c
        // Each missing-connection case fails with BleDisconnectedException, the only error the
        // retry logic retries.
        if (deviceConnection == null) {
            Timber.m("Fc#OtaManager===")
            Timber.k("connection is null")
            source = io.reactivex.rxjava3.internal.operators.completable.d_2(BleDisconnectedException())
        } else if (otaManager.d == null) {
            Timber.m("Fc#OtaManager===")
            Timber.k("rxBleConnection is null")
            source = io.reactivex.rxjava3.internal.operators.completable.d_2(BleDisconnectedException())
        } else {
            val connection: RxBleConnection? = deviceConnection.c()
            if (connection != null) {
                val single = connection.d()
                if (single != null) {
                    val mapped = SingleFlatMap(single, ConnectionFlatMapFunction.instance).g(OtaMtuFunction.instance)
                    val observable = SingleFlatMapObservable(mapped, com.pritezo.melritec.sdk.v2.ota.i_2(otaManager))
                    source = ObservableFlatMapCompletableCompletable(
                        observable,
                        com.pritezo.melritec.sdk.v2.ota.j_2(otaManager, byteHolder)
                    ).e(TransferErrorConsumer.instance)
                }
            }
            // Covers a null RxBleConnection or a null single from d().
            if (source == null) {
                source = io.reactivex.rxjava3.internal.operators.completable.d_2(BleDisconnectedException())
            }
        }

        // Failures pass through RetryErrorsFunction for retries and are then logged by
        // OtaErrorLogger.
        source.f(RetryErrorsFunction(manager, emitter))
            .e(OtaErrorLogger.instance)
            .g()
    }

    /**
     * Task manager path: owner must be the task manager and file a list, or the casts throw.
     */
    override fun run(): Any? {
        return TranThubActivityTaskManager.f(owner as TranThubActivityTaskManager, file as List<*>)
    }
}
