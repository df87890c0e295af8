package app.device2

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.annotation.AnnotationMarker
import app.dfu.DfuProcess
import app.melritec.FcConnectorImpl
import com.pritezo.melritec.sdk.v2.ota.g_2
import download.DownloadProgress
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import java.io.File
import timber.log.Timber

class OtaDfuManager(
    val context: Context,
    val connector: FcConnectorImpl
) : DfuProcess {
    /**
     * Null after release(); a later subscription then returns without starting a transfer.
     */
    var otaManager: g_2?

    init {
        otaManager = g_2(connector.connector)
    }

    @AnnotationMarker
    override fun execute(file: File, device: BluetoothDevice, force: Boolean): ObservableCreate<DownloadProgress<Boolean>> {
        // Nothing runs here; the file is read and sent only when the observable is subscribed.
        val dfuProcess = OtaDfuTask(this, file)
        return ObservableCreate(dfuProcess)
    }

    override fun release() {
        otaManager?.let { otaManager ->
            Timber.m("Fc#OtaManager===")
            Timber.k("release")
            // Pushes Unit to n only if both b and n are non-null.
            otaManager.b?.n?.onNext(Unit)
        }
        // Cleared even when already null, so release can be called more than once.
        otaManager = null
    }
}
