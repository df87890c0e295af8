/*
 * Implements DfuProcess on GattDfuAdapter, which is fetched and initialized when the instance is
 * built. Each execute call wraps a DfuStarter, holding this process, the file, the device and the
 * OTA flag, in an ObservableCreate, so nothing runs until subscription. release closes the
 * adapter.
 */
package com.pritezo.melritec.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import app.dfu.DfuProcess
import app.dfu.DfuStarter
import download.DownloadProgress
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import logging.AppLog
import java.io.File

class GattDfuProcess(context: Context) : DfuProcess {

    val adapter = GattDfuAdapter.getInstance(context).apply { initialize() }
    /**
     * Built by DefaultDfuConfig on first access and reused after that.
     */
    val dfuConfig by lazy(DefaultDfuConfig)

    override fun execute(
            file: File,
            device: BluetoothDevice,
            otaMode: Boolean
    ): ObservableCreate<DownloadProgress<Boolean>> {
        AppLog.tag("Fc#DfuProcess8762C")
        AppLog.d("execute1 thread:%s", Thread.currentThread())
        return ObservableCreate(DfuStarter(this, file, device, otaMode))
    }

    override fun release() {
        adapter.close()
    }

    /**
     * Enables automatic activation and the battery check and disables the IC, section size,
     * version and breakpoint-resume checks.
     */
    private object DefaultDfuConfig : () -> DfuConfig {
        override fun invoke(): DfuConfig {
             return DfuConfig().apply {
                 setChannelType(0)
                 setAutomaticActiveEnabled(true)
                 setBatteryCheckEnabled(true)
                 setIcCheckEnabled(false)
                 setLogLevel(1)
                 setSectionSizeCheckEnabled(false)
                 setVersionCheckEnabled(false)
                 setBreakpointResumeEnabled(false)

                 addErrorAction(1)
                 addErrorAction(2)
             }
        }
    }

}
