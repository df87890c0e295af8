/*
 * Downloads a firmware bin over HTTP and flashes it to a watch through GattDfuAdapter, reporting
 * each stage as TCFileTransferState events to a WatchEventListener. update is the entry point: it
 * initialises the SDK once, then in one job runs two concurrent tasks, one waiting for adapter
 * state 527 to capture the OTA device info and one downloading the file. Only when both succeed
 * does it call startOta. startOta installs a callback that turns progress and errors into events
 * and cancels the shared mUpdateJob when the transfer ends, which lets update return; abort
 * cancels the same job. mOtaDeviceInfo and mUpdateJob live on the singleton, so a second update
 * overwrites the first one's job and device info.
 */
package com.transsion.healthlife.watch_ute_adapter.utils

import android.content.Context
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.utils.ConnectParams
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.realsil.sdk.core.RtkConfigure
import com.realsil.sdk.core.RtkCore
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import log.Logger2
import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFileTransferType
import com.realsil.sdk.dfu.model.OtaDeviceInfo
import annotations4.TypeMethodParamAnnotation
import ble.client.FeatureSupport
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import watch.callback.WatchEventListener

object RtkUpdateUtil {
    /**
     * Guards init so RtkCore and the adapter are set up once per process, even when init is
     * reached from several threads.
     */
    private val hasInit = AtomicBoolean(false)
    /**
     * Device info captured when the adapter reports state 527 during update; startOta prefers it
     * over the adapter's current otaDeviceInfo, and resetOtaInfo clears it before each update.
     */
    private var mOtaDeviceInfo: OtaDeviceInfo? = null
    /**
     * Job of the running update; cancelled by abort and by the DFU callback on completion or
     * error, which releases the join in update.
     */
    private var mUpdateJob: Job? = null

    /**
     * Wraps downloadFile with listener events: a start event at 0, then progress events, then
     * either a complete event at 100 or an error event at 0.
     */
    private suspend fun downloadBin(
        remoteUrl: String,
        mac: String,
        savedFilePath: String,
        iDeviceReceiver: WatchEventListener
    ): Boolean {
        val downloadInfo = TCFileTransferState.newBuilder()
            .setProgress(0)
            .setAction(TCFileTransferAction.TRANSFER_DOWN_START)
            .setFileType(TCFileTransferType.BIN_FIRMWARE)
            .build()
        iDeviceReceiver.onFileTransferState(downloadInfo)
        // downloadFile reports fractions that are scaled to percent here, e.g. 3072 of 4096 bytes
        // gives 0.75, sent as progress 75.
        val success = downloadFile(remoteUrl, savedFilePath) { progress ->
            val downloadInfo = TCFileTransferState.newBuilder()
                .setProgress((progress * 100).toInt())
                .setAction(TCFileTransferAction.TRANSFER_DOWN_PROGRESS)
                .setFileType(TCFileTransferType.BIN_FIRMWARE)
                .build()
            iDeviceReceiver.onFileTransferState(downloadInfo)
        }
        if (success) {
            val downloadInfo = TCFileTransferState.newBuilder()
                .setProgress(100)
                .setAction(TCFileTransferAction.TRANSFER_DOWN_COMPLETE)
                .setFileType(TCFileTransferType.BIN_FIRMWARE)
                .build()
            iDeviceReceiver.onFileTransferState(downloadInfo)
        } else {
            Logger2.debug("download fail")
            val downloadInfo = TCFileTransferState.newBuilder()
                .setProgress(0)
                .setAction(TCFileTransferAction.TRANSFER_DOWN_ERROR)
                .setFileType(TCFileTransferType.BIN_FIRMWARE)
                .build()
            iDeviceReceiver.onFileTransferState(downloadInfo)
            // Removes any partial file so the exists() check in update does not mistake it for a
            // finished download.
            File(savedFilePath).delete()
        }
        Logger2.debug("download over")
        return success
    }

    private fun resetOtaInfo() {
        mOtaDeviceInfo = null
    }

    /**
     * Cancels the update job first so the join in update returns, then aborts and closes the
     * adapter; mac is only logged.
     */
    fun abort(context: Context, mac: String) {
        Logger2.debug("abort $mac")
        mUpdateJob?.cancel()
        val gattDfuAdapter = GattDfuAdapter.getInstance(context)
        gattDfuAdapter.abort()
        gattDfuAdapter.close()
    }

    /**
     * Streams the response body to path in 4 KiB chunks using a blocking OkHttp call on the
     * caller's dispatcher. Returns false on a non-2xx response or any thrown error, and reports
     * progress only when the server gives a content length.
     */
    suspend fun downloadFile(
        url: String,
        path: String,
        onProgress: (Float) -> Unit
    ): Boolean {
        log("downloadFile $url,$path")
        return try {
            val mClient = OkHttpClient()
            val chunk = 1024 * 4
            val request = Request.Builder().url(url).build()
            val execute = mClient.newCall(request).execute()
            if (!execute.isSuccessful) {
                log("downloadFile unsuccessful response")
                execute.close()
                return false
            }
            val body = execute.body ?: return true
            val input = body.byteStream() ?: return true
            input.use {
                FileOutputStream(File(path)).use { output ->
                    var read = -1
                    var count = 0
                    val data = ByteArray(chunk)
                    val contentLength = body.contentLength()
                    // read is assigned inside the condition so the loop body sees this chunk's
                    // byte count; the loop ends at end of stream, on a zero-length read, or once
                    // the coroutine is no longer active.
                    while (coroutineContext.isActive && input.read(data, 0, chunk)
                            .also { read = it } > 0
                    ) {
                        count += read
                        output.write(data, 0, read)
                        if (contentLength > 0) {
                            // Fraction of bytes received, e.g. 8192 of 16384 gives 0.5; skipped
                            // when the length is unknown (-1) or 0, since dividing by it would be
                            // meaningless.
                            onProgress((count.toFloat()) / contentLength)
                        }
                    }
                    output.flush()
                }
            }
            true
        } catch (e: Throwable) {
            log("write failed $e")
            false
        }
    }

    @TypeMethodParamAnnotation
    fun init(context: Context) {
        // compareAndSet lets exactly one caller run the setup; every later call does nothing.
        if (hasInit.compareAndSet(false, true)) {
            // 初始化
            log("init RtkCore")
            // Later assignments override earlier ones, so the configuration ends with both flags
            // false and the tag "OTA".
            val initConfig = RtkConfigure()
            initConfig.enabled = true
            initConfig.secondaryFlag = true
            initConfig.tertiaryFlag = true
            initConfig.tag = "Realtek"
            initConfig.level = 1
            initConfig.secondaryFlag = false
            initConfig.tertiaryFlag = false
            initConfig.tag = "OTA"
            RtkCore.initialize(context, initConfig)
            FeatureSupport.init(context, false)
            GattDfuAdapter.getInstance(context)
        }
    }

    /**
     * Requests a connection to mac with reconnectTimes set to 3; update's state callback calls
     * this when state 258 is reported. Errors are logged, not thrown.
     */
    fun rkConnectDevice(context: Context, mac: String) {
        runCatching {
            // 连接
            val connectParams2Builder = ConnectParams.Builder()
                .address(mac)
                .reconnectTimes(3)
            val build = connectParams2Builder.build()
            Logger2.info("connectDevice=${GattDfuAdapter.getInstance(context).connectDevice(build)}")
        }.onFailure {
            Logger2.error("rkConnectDevice error $it")
        }
    }

    /**
     *
     * @param binFilePathName bin文件路径+名字
     * @param secretKey 秘钥 传入null时 默认不加密升级
     */
    fun startOta(
        context: Context,
        binFilePathName: String,
        mac: String,
        secretKey: ByteArray? = null,
        iDeviceReceiver: WatchEventListener
    ): Boolean {
        // Installs a callback that maps DFU progress and errors to listener events before the
        // procedure is started, so its events reach this listener.
        GattDfuAdapter.getInstance(context)
            .initialize(object : DfuAdapter.DfuHelperCallback() {
                // Last forwarded progress, 0 to 100; used to drop repeated values and to let
                // onError tell whether the transfer had already finished.
                private var mCurrentProgress = 0
                override fun onError(error: Int, subCode: Int) {
                    log("onError $error,$subCode")
                    // An error that arrives after progress reached 100 is reported as completion,
                    // not as failure.
                    if (mCurrentProgress == 100) {
                        val upgradeState = TCFileTransferState.newBuilder()
                            .setAction(TCFileTransferAction.TRANSFER_COMPLETE)
                            .setProgress(mCurrentProgress)
                            .setFileType(TCFileTransferType.BIN_FIRMWARE)
                            .build()
                        iDeviceReceiver.onFileTransferState(upgradeState)
                    } else {
                        val upgradeState = TCFileTransferState.newBuilder()
                            .setAction(TCFileTransferAction.TRANSFER_ERROR)
                            .setProgress(mCurrentProgress)
                            .setFileType(TCFileTransferType.BIN_FIRMWARE)
                            .build()
                        iDeviceReceiver.onFileTransferState(upgradeState)
                    }
                    // Ends the awaitCancellation in update whichever event was sent.
                    mUpdateJob?.cancel()
                }

                override fun onProgressChanged(processInfo: DfuProgressInfo?) {
                    if (processInfo == null) {
                        return
                    }
                    var progress = processInfo.progress
                    // Clamps values above 100, e.g. 103 becomes 100, so this path never forwards
                    // more than 100.
                    if (progress > 100) {
                        progress = 100
                    }
                    // Only changed values are forwarded, so repeated callbacks with the same
                    // percentage send nothing.
                    if (mCurrentProgress != progress) {
                        mCurrentProgress = progress
                        log("onProgressChanged progress =$progress")
                        val upgradeState = TCFileTransferState.newBuilder()
                            .setAction(TCFileTransferAction.TRANSFER_PROGRESS)
                            .setProgress(progress)
                            .setFileType(TCFileTransferType.BIN_FIRMWARE)
                            .build()
                        iDeviceReceiver.onFileTransferState(upgradeState)
                        // Reaching 100 sends a complete event right after the progress event and
                        // cancels the update job.
                        if (mCurrentProgress == 100) {
                            val upgradeState = TCFileTransferState.newBuilder()
                                .setAction(TCFileTransferAction.TRANSFER_COMPLETE)
                                .setProgress(progress)
                                .setFileType(TCFileTransferType.BIN_FIRMWARE)
                                .build()
                            iDeviceReceiver.onFileTransferState(upgradeState)
                            mUpdateJob?.cancel()
                        }
                    }
                }
            })
        log("startOta binFilePathName =$binFilePathName")
        val rtkAdapter = GattDfuAdapter.getInstance(context) ?: return false
        val config = DfuConfig()
        config.address = mac // 设置目标设备的地址
        config.filePath = binFilePathName // 升级文件的路径
        val supportedModes = rtkAdapter.supportedModes // 获取目标设备支持的工作模式
        // 判断目标设备是否支持工作模式0
        var isNormal = false
        // Work mode 0 is chosen when any supported mode has value 0; otherwise 0x10 is used.
        for (workMode in supportedModes) {
            if (workMode.value == 0) {
                isNormal = true
                break
            }
        }
        log("startOta isNormal =$isNormal")
        if (isNormal) {
            config.otaWorkMode = 0x00
        } else {
            config.otaWorkMode = 0x10
        }
        config.setVersionCheckEnabled(false) // 不做版本检查
        config.setBatteryCheckEnabled(true) // 检查电量
        config.lowBatteryThreshold = 30 // 设置允许OTA的最低电量值
        if (null != secretKey) {
            config.secretKey = secretKey // 设置加密密钥，传入null则为不加密升级
        }
        log("mOtaDeviceInfo =${mOtaDeviceInfo}, mGattDfuAdapter.otaDeviceInf=${rtkAdapter.otaDeviceInfo}")
        // Uses the device info captured at state 527 if update set it, else the adapter's current
        // one; update treats a false result as failure.
        val startOtaProcedure = rtkAdapter.startOtaProcedure(
            mOtaDeviceInfo ?: rtkAdapter.otaDeviceInfo,
            config
        )
        log("startOta startOtaProcedure =$startOtaProcedure")
        return startOtaProcedure
    }

    /**
     * Runs one full update and suspends until the update job ends, through cancellation by the DFU
     * callback or abort, or an early return on failure. The launched job is a child of the
     * caller's context running on Dispatchers.IO, so cancelling the caller cancels it too.
     */
    suspend fun update(
        context: Context,
        remoteUrl: String,
        mac: String,
        fileName: String,
        secretKey: ByteArray? = null,
        iDeviceReceiver: WatchEventListener
    ) {
        if (!hasInit.get()) {
            // init is run on the main dispatcher when it has not yet been done.
            withContext(Dispatchers.Main) {
                init(context)
            }
        }
        // The bin is saved in app-private storage, e.g. fileName "fw" gives filesDir plus
        // "/fw.bin".
        val savedFilePath = context.filesDir.absolutePath + "/${fileName}.bin"
        // Clears device info from a previous run so startOta falls back to the adapter's info
        // unless state 527 arrives again.
        resetOtaInfo()
        val runScope = CoroutineScope(coroutineContext + Dispatchers.IO).launch {
            // 异步连接设备
            val deferred1 = async {
                // Resumes only on state 527, so this task waits until that state is reported or
                // the job is cancelled.
                suspendCancellableCoroutine<Boolean> { continuation ->
                    val mGattDfuCallback: DfuAdapter.DfuHelperCallback =
                        object : DfuAdapter.DfuHelperCallback() {
                            override fun onStateChanged(state: Int) {
                                Logger2.debug("onStateChanged: state=$state")
                                // 527: 记录设备信息并结束等待
                                if (state == 527) {
                                    mOtaDeviceInfo = GattDfuAdapter.getInstance(context).otaDeviceInfo
                                    // Guards against resuming twice when 527 is reported more than
                                    // once.
                                    if (continuation.isActive) {
                                        continuation.resume(true)
                                    }
                                }
                                // 258: 重新连接设备
                                if (state == 258) {
                                    rkConnectDevice(context, mac)
                                }
                            }
                        }
                    GattDfuAdapter.getInstance(context).initialize(mGattDfuCallback)
                }
            }
            // Runs the download concurrently with the connection wait; on success it sends a
            // second complete event after a 200 ms pause.
            val deferred2 = async {
                val result = downloadBin(remoteUrl, mac, savedFilePath, iDeviceReceiver)
                if (!result) return@async false
                delay(200)
                val downloadInfo = TCFileTransferState.newBuilder()
                    .setProgress(100)
                    .setAction(TCFileTransferAction.TRANSFER_DOWN_COMPLETE)
                    .setFileType(TCFileTransferType.BIN_FIRMWARE)
                    .build()
                iDeviceReceiver.onFileTransferState(downloadInfo)
                return@async result
            }
            // Awaits the connection task first; because of &&, the download result is awaited only
            // if that is true.
            var result = deferred1.await() && deferred2.await()
            run {
                // 判断文件是否存在
                val downloadExist = File(savedFilePath).exists()
                // Sends a download error event and ends the job if either task failed or the file
                // is missing.
                if (!downloadExist || !result) {
                    val downloadInfo = TCFileTransferState.newBuilder()
                        .setProgress(0)
                        .setAction(TCFileTransferAction.TRANSFER_DOWN_ERROR)
                        .setFileType(TCFileTransferType.BIN_FIRMWARE)
                        .build()
                    iDeviceReceiver.onFileTransferState(downloadInfo)
                    return@launch
                }
                // Exceptions from startOta become a false result so the error event below is still
                // sent.
                runCatching {
                    result = startOta(context, savedFilePath, mac, secretKey, iDeviceReceiver)
                }.onFailure {
                    Logger2.error("startOta error $it")
                    result = false
                }
                if (!result) {
                    val downloadInfo = TCFileTransferState.newBuilder()
                        .setProgress(0)
                        .setAction(TCFileTransferAction.TRANSFER_DOWN_ERROR)
                        .setFileType(TCFileTransferType.BIN_FIRMWARE)
                        .build()
                    iDeviceReceiver.onFileTransferState(downloadInfo)
                    return@launch
                }
                delay(200)
                val downloadInfo = TCFileTransferState.newBuilder()
                    .setProgress(0)
                    .setAction(TCFileTransferAction.TRANSFER_START)
                    .setFileType(TCFileTransferType.BIN_FIRMWARE)
                    .build()
                iDeviceReceiver.onFileTransferState(downloadInfo)
            }
            // 等待升级回调或abort取消任务
            awaitCancellation()
        }
        // Stored so abort and the DFU callback can cancel it; join then returns and update
        // completes.
        mUpdateJob = runScope
        runScope.join()
    }
}
