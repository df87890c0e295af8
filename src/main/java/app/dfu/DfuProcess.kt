package app.dfu

import android.bluetooth.BluetoothDevice
import download.DownloadProgress
import io.reactivex.rxjava3.core.Observable
import java.io.File

/**
 * One way of sending an update file to a watch (the GATT DFU of the chip, or the OTA
 * commands). Progress ends at 100 with data true; release frees what the process holds.
 */
interface DfuProcess {

    fun execute(file: File, device: BluetoothDevice, otaMode: Boolean): Observable<DownloadProgress<Boolean>>

    fun release()
}
