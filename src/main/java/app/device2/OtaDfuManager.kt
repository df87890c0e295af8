/*
 * Runs firmware transfers as a DfuProcess through an OtaManager built on the connector's
 * connection. execute wraps an OtaDfuTask in an observable that starts only when subscribed, and
 * hands the task an adapter that forwards every call to the Rx emitter. release stops the open
 * session and drops the OtaManager. Tasks started after that report an error and do not transfer
 * anything.
 */
package app.device2

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.dfu.DfuProcess
import app.melritec.FcConnectorImpl
import com.pritezo.melritec.sdk.v2.ota.OtaManager
import download.DownloadProgress
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import java.io.File
import timber.log.Timber

class OtaDfuManager(
    val context: Context,
    val connector: FcConnectorImpl
) : DfuProcess {
    /**
     * Null after release(); a later subscription then fails without starting a transfer.
     */
    var otaManager: OtaManager?

    init {
        // Built once for each manager from the connector's inner connection; nothing here rebuilds
        // it after release() clears it.
        otaManager = OtaManager(connector.connector)
    }

    /**
     * Nothing runs until subscription, and each subscriber triggers its own call to the task's
     * emit with a fresh emitter.
     */
    override fun execute(file: File, device: BluetoothDevice, force: Boolean): ObservableCreate<DownloadProgress<Boolean>> {
        val dfuProcess = OtaDfuTask(this, file)
        // The task is written against the tree's own emitter interface; rx's emitter is handed on.
        return ObservableCreate { rx ->
            dfuProcess.emit(object : reactive.ObservableEmitter<DownloadProgress<Boolean>> {
                override fun onNext(value: DownloadProgress<Boolean>) = rx.onNext(value)
                override fun onError(error: Throwable) = rx.onError(error)
                override fun onComplete() = rx.onComplete()
                override fun setDisposable(d: io.reactivex.rxjava3.disposables.Disposable?) = rx.setDisposable(d)
                override fun setCancellable(c: io.reactivex.rxjava3.functions.Cancellable?) = rx.setCancellable(c)
                override fun isDisposed(): Boolean = rx.isDisposed
                override fun tryOnError(t: Throwable): Boolean = rx.tryOnError(t)
            })
        }
    }

    /**
     * Calling release() twice is harmless: the second call finds the manager already null and only
     * sets it to null again.
     */
    override fun release() {
        otaManager?.let { otaManager ->
            Timber.tag("Fc#OtaManager===")
            Timber.d("release")
            // Stops the session's notifications, if a session is open.
            otaManager.session?.stopSubject?.onNext(Unit)
        }
        // Cleared even when no session was open, so every later subscription sees a released
        // manager.
        otaManager = null
    }
}
