/*
 * Downloads a firmware image and sends it to a device through the Realsil GATT DFU adapter,
 * reporting each stage to the device-manager SPI. update sets up the SDK once. It then runs two
 * coroutines side by side: one waits for the adapter to report its ready state, reconnecting when
 * asked, and the other saves the file through downloadBin. When both succeed, startOta installs a
 * progress and error callback and starts the procedure. The shared fields tie these steps
 * together: update fills otaDeviceInfo and updateJob, startOta reads the device info, and the OTA
 * callbacks end the run by cancelling updateJob.
 */
package com.transsion.healthlife.rtk

import android.app.Application
import android.content.Context
import ble.client.FeatureSupport
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.utils.ConnectParams
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.transsion.common.api.UserRepository
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadCompleteEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadProgressEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadStartEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity
import com.realsil.sdk.core.RtkCore
import com.realsil.sdk.core.RtkConfigure
import com.realsil.sdk.dfu.model.OtaDeviceInfo
import app.AppHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.realsil.sdk.core.logger.ZLogger
import java.io.File
import java.util.ServiceLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

object RtkUpdateUtil {
    /**
     * Holds the job of the current update run, and the OTA callbacks cancel it so update can
     * return. It is public, so cancelling it from elsewhere also ends a run that is waiting.
     */
    var updateJob: Job? = null
    /**
     * Holds the device info captured when the adapter reports its ready state. It is cleared at
     * the start of each update so startOta never reads a value from an earlier run.
     */
    private var otaDeviceInfo: OtaDeviceInfo? = null
    private val initialized = AtomicBoolean(false)
    /**
     * Resolved on first use. When several providers are registered the last one found wins. When
     * none is registered it stays null, and every progress report below is skipped through ?.
     */
    private val mIDeviceManagerSpi: IDeviceManagerSpi? by lazy {
        ServiceLoader.load(IDeviceManagerSpi::class.java, IDeviceManagerSpi::class.java.classLoader).lastOrNull()
    }

    private val context: Context
        get() = AppHolder.sApplication

    fun getDeviceManagerSpi() = mIDeviceManagerSpi


    /**
     * Reports the start, each progress step and then either completion or an error, in that order.
     * It returns whether UserRepository saved the file. A download fraction of 0.375 is reported
     * as 37, because toInt truncates.
     */
    private suspend fun downloadBin(
        url: String,
        mac: String,
        savedFilePath: String
    ): Boolean {
        getDeviceManagerSpi()?.firmwareUpdateProgressState(
            DeviceFirmwareUpdateDownloadStartEntity(mac)
        )
        val success =
            UserRepository.downloadFile(url, savedFilePath) { progress ->
                getDeviceManagerSpi()?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateDownloadProgressEntity(
                        mac,
                        (progress * 100).toInt()
                    )
                )
            }
        if (success) {
            getDeviceManagerSpi()?.firmwareUpdateProgressState(
                DeviceFirmwareUpdateDownloadCompleteEntity(
                    mac
                )
            )

        } else {
            ZLogger.d("download fail")
            getDeviceManagerSpi()?.firmwareUpdateProgressState(
                DeviceFirmwareUpdateErrorEntity(mac)
            )
            // Removes whatever partial file the failed download left at savedFilePath.
            val file = File(savedFilePath)
            file.delete()
        }
        ZLogger.d("download over")
        return success
    }

    /**
     * Installs a callback that turns adapter progress into SPI events, then builds a DfuConfig and
     * starts the procedure. It returns the adapter's start result, or false if getInstance yields
     * null. The SDK setup and otaDeviceInfo both come from update.
     */
    fun startOta(
        context: Context,
        binFilePathName: String,
        mac: String,
        key: ByteArray?
    ): Boolean {
        GattDfuAdapter.getInstance(context).initialize(object : DfuAdapter.DfuHelperCallback() {
            // Stores the last value sent, so repeated reports of the same percent are dropped: the
            // sequence 42, 42, 43 yields two events.
            var lastProgress: Int = 0
            override fun onProgressChanged(
                progressInfo: DfuProgressInfo?
            ) {
                if (progressInfo == null) return
                val progressValue: Int =
                    progressInfo.progress
                var progress: Int = progressValue
                // Clamps overshoot, so a report of 105 is sent as 100.
                if (progressValue > 100) {
                    progress = 100
                }
                if (lastProgress != progress) {
                    lastProgress = progress
                    LogUtil.logInfo("onProgressChanged progress =$progress")
                    getDeviceManagerSpi()?.firmwareUpdateProgressState(
                        DeviceFirmwareUpdateProgressEntity(mac, progress)
                    )
                    // Reaching 100 sends the complete event only once, because later reports of
                    // 100 equal lastProgress. It then cancels updateJob, so the job update is
                    // waiting on ends.
                    if (lastProgress == 100) {
                        getDeviceManagerSpi()?.firmwareUpdateProgressState(
                            DeviceFirmwareUpdateCompleteEntity(
                                mac
                            )
                        )
                        updateJob?.cancel()
                    }
                }
            }

            override fun onError(errorType: Int, errorCode: Int) {
                LogUtil.logError("onError $errorType,$errorCode")
                // An error after 100 was reached re-sends the 100 progress instead of an error
                // event. Before that point it reports an error. In both cases updateJob is
                // cancelled so update returns.
                if (lastProgress == 100) {
                    getDeviceManagerSpi()?.firmwareUpdateProgressState(
                        DeviceFirmwareUpdateProgressEntity(mac, lastProgress)
                    )
                } else {
                    getDeviceManagerSpi()?.firmwareUpdateProgressState(
                        DeviceFirmwareUpdateErrorEntity(
                            mac
                        )
                    )
                }
                updateJob?.cancel()
            }

        })
        LogUtil.logInfo("startOta binFilePathName =" + binFilePathName)
        GattDfuAdapter.getInstance(context)?.apply {
            val dfuConfig = DfuConfig()
            dfuConfig.address = mac
            dfuConfig.filePath = binFilePathName
            // Chooses otaWorkMode 0 when the adapter lists a supported mode with value 0, and 16
            // otherwise.
            val isNormal = supportedModes.any { it.value == 0 }
            LogUtil.logInfo("startOta isNormal =$isNormal")
            if (isNormal) {
                dfuConfig.otaWorkMode = 0
            } else {
                dfuConfig.otaWorkMode = 16
            }
            // Turns the version check off and the battery check on with a threshold of 30. The
            // secret key is set only when one is given.
            dfuConfig.setVersionCheckEnabled(false)
            dfuConfig.setBatteryCheckEnabled(true)
            dfuConfig.lowBatteryThreshold = 30
            key?.let { dfuConfig.secretKey = it }
            LogUtil.logInfo("mOtaDeviceInfo =${this@RtkUpdateUtil.otaDeviceInfo}, mGattDfuAdapter.otaDeviceInf=$otaDeviceInfo")
            // Inside apply, the bare otaDeviceInfo is the adapter's own property. It is used only
            // when update has not captured one.
            val startOtaProcedure = startOtaProcedure(this@RtkUpdateUtil.otaDeviceInfo ?: otaDeviceInfo, dfuConfig)
            LogUtil.logInfo("startOta startOtaProcedure =" + startOtaProcedure)
            return startOtaProcedure
        }
        return false
    }


    /**
     * Returns 4 once the OTA procedure has started and its callbacks have ended the run, and 5
     * otherwise. It suspends until then. Download and start failures are reported to the SPI as
     * error events rather than thrown.
     */
    suspend fun update(
        application: Application,
        remoteUrl: String,
        mac: String,
        fileName: String,
        key: ByteArray?
    ): Int {
        // The fast path skips the switch to Main once setup is done. compareAndSet on Main lets
        // only one caller run the RtkCore, FeatureSupport and adapter setup, even if two callers
        // pass the first check.
        if (!initialized.get()) {
            withContext(Dispatchers.Main) {
                if (initialized.compareAndSet(false, true)) {
                    LogUtil.logDebug("init RtkCore")
                    val initConfig = RtkConfigure()
                    initConfig.apply {
                        enabled = true
                        level = 1
                        secondaryFlag = false
                        tertiaryFlag = false
                        tag = "OTA"
                    }
                    RtkCore.initialize(application, initConfig)

                    FeatureSupport.init(application, false)

                    GattDfuAdapter.getInstance(application)
                    LogUtil.logInfo("mGattDfuAdapter getInstance")
                }
            }
        }
        // 4: the OTA procedure was started, 5: it was not
        var result = 5
        // With fileName fw, the image is saved as <filesDir>/fw.bin.
        val savedFilePath = application.filesDir.absolutePath + "/" + fileName + ".bin"
        otaDeviceInfo = null

        // Built on the caller's coroutineContext, so this job is a child of the calling coroutine
        // and is cancelled along with it. It runs on the IO dispatcher.
        val job = CoroutineScope(coroutineContext + Dispatchers.IO).launch {
            // Suspends until the adapter's state callback reports the ready state. It resumes only
            // with true, and the isActive check makes it resume at most once.
            val deferred1 = async {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    GattDfuAdapter.getInstance(application)
                        .initialize(object : DfuAdapter.DfuHelperCallback() {
                            override fun onStateChanged(state: Int) {
                                ZLogger.d("onStateChanged: state=$state")
                                // 527: the adapter is ready, keep its device info and go on
                                if (state == 527) {
                                    otaDeviceInfo =
                                        GattDfuAdapter.getInstance(application).otaDeviceInfo
                                    if (continuation.isActive) {
                                        continuation.resume(true)
                                    }
                                }
                                // 258: connect to the device again
                                if (state == 258) {
                                    try {
                                        val builder = ConnectParams.Builder()
                                            .address(mac)
                                            .reconnectTimes(3)
                                        val status = GattDfuAdapter.getInstance(context).connectDevice(builder.build())
                                        ZLogger.i("connectDevice=$status")

                                    } catch (e: Throwable) {
                                        ZLogger.e("rkConnectDevice error $e")
                                    }
                                }
                            }
                        })
                }
            }
            // Runs concurrently with deferred1. The 200 ms pause and the start-update event follow
            // only a successful download.
            val deferred2 = async {
                val isDownloaded = downloadBin(remoteUrl, mac, savedFilePath)
                if (!isDownloaded){
                    return@async false
                }
                delay(200)
                getDeviceManagerSpi()?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateStartUpdateEntity(mac)
                )
                return@async true
            }
            // Both results must be true. Because deferred1 is awaited first, the outcome is known
            // only after the adapter is ready and the download is finished.
            var isDownloaded = deferred1.await() && deferred2.await()
            val file = File(savedFilePath)
            if (!(file.exists() && isDownloaded)) {
                getDeviceManagerSpi()?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateErrorEntity(mac)
                )

            } else {
                // runCatching turns any exception thrown while starting into false, so it is
                // reported as an error just like a refused start.
                isDownloaded = kotlin.runCatching {
                    startOta(
                        application,
                        savedFilePath,
                        mac,
                        key
                    )
                }.getOrDefault(false)
                if (!isDownloaded) {
                    getDeviceManagerSpi()?.firmwareUpdateProgressState(
                        DeviceFirmwareUpdateErrorEntity(mac)
                    )
                } else {
                    delay(200)
                    getDeviceManagerSpi()?.firmwareUpdateProgressState(
                        DeviceFirmwareUpdateStartUpdateEntity(mac)
                    )
                }
                // result is written inside the job and read by update after join.
                result = if (isDownloaded) 4 else 5
            }
            // once the OTA procedure is started, the job ends when the OTA callbacks cancel it
            if (result == 4) awaitCancellation()
        }
        // Published before join so the OTA callbacks can cancel this job while update waits on it.
        updateJob = job
        job.join()
        return result
    }
}
