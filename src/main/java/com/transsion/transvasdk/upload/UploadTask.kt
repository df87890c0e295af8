/*
 * Runs one upload job as a chain of stages: parse the file source, prepare each file (as the
 * original or a compressed image), then hand the task to an upload engine. onStart begins the
 * chain, and each stage calls the next from coroutines in ioScope. The stages share status,
 * uploadFileDataList and totalFileSize, and they record timings in uploadRecorder. A task ends in
 * exactly one of success, failure or cancel: once status reaches 3 or higher, later cancel calls
 * do nothing, and a cancel suppresses the success and failure listener calls. Listener callbacks
 * are always posted to Dispatchers.Main.
 */
package com.transsion.transvasdk.upload

import android.os.SystemClock
import android.util.Log
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UploadTask(val uploadParams: UploadParams) {

    companion object {
        private const val TAG = "UploadTask"

        val DEBUG = true
    }

    /**
     * Set from SystemClock.elapsedRealtime, which keeps counting through deep sleep and is not
     * changed by wall-clock edits.
     */
    private var startTime: Long = 0
    private var startCompressTime: Long = 0

    // 1 init, 2 running, 3 success, 4 cancel, 5 failed
    var status: Int = 1

    /**
     * Stays 0 until every file is prepared, so writeProgress reads 0 during parsing and
     * compression.
     */
    var totalFileSize: Long = 0L
        private set

    private var uploadEngine: IUploadEngine? = null
    /**
     * Created once on first access and then reused as the key for this task's entry in
     * EllaHttpEventListener.okHttpEventListenerMap.
     */
    val taskId: String by lazy { UUID.randomUUID().toString() }

    var tag: Any? = null
    var uploadFileDataList: List<UploadFileData> = ArrayList()
    var uploadRespDataList: List<DocumentFileService.UploadDataResponse>? = null
    var failedReason: String? = null
    val cf:CompletableFuture<String> = CompletableFuture()

    /**
     * Before onStart sets startTime, this returns the whole time since boot.
     */
    val duration: Long
        get() = SystemClock.elapsedRealtime() - startTime

    private val uploadRecorder by lazy {
        UploadRecorder()
    }

    // get progress info
    private val uploadProgressHelper by lazy {
        UploadProgressHelper(this)
    }

    private val fileParseHelper by lazy {
        FileParseHelper()
    }

    val firstFileKey: String?
        get() = uploadRespDataList?.firstOrNull()?.fileKey

    val firstUploadData: UploadFileData?
        get() = uploadFileDataList.firstOrNull()

    val firstUploadFile: File?
        get() = firstUploadData?.uploadFile

    val firstFileType: String?
        get() = firstUploadData?.fileType

    val isCancel: Boolean
        get() = status == 4

    var progress = 0

    // percentage of bytes written over the total file size
    val writeProgress: Int
        get() {
            // Guards the division below against a zero file size.
            if (totalFileSize == 0L) return 0

            // Multiplying by 100 before dividing keeps integer precision, e.g. 512 bytes written
            // of 2048 gives 51200 / 2048 = 25.
            return (uploadFileDataList.sumOf { it.writeByteSize } * 100 / totalFileSize).toInt()
        }

    val isImage: Boolean
        get() = firstFileType?.contains("img") == true

    val isDoc: Boolean
        get() = firstFileType?.contains("doc") == true

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings, so one file's
     * compression cannot abort the others.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmOverloads
    fun onStart(uploadImmediately: Boolean = false) {
        startTime = SystemClock.elapsedRealtime()
        status = 2
        // Registers the recorder under taskId. Every terminal path (success, failure, cancel)
        // removes this entry.
        EllaHttpEventListener.okHttpEventListenerMap[taskId] = uploadRecorder
        uploadProgressHelper.onStart()
        uploadRecorder.recordTime("upload_start")

        log("onStart")

        // Parsing runs asynchronously, so onStart returns before any file work is done.
        onParseStart(uploadImmediately)
    }

    private fun log(msg: String, throwable: Throwable? = null) {
        // The file size string is formatted only when DEBUG is on.
        if (DEBUG) {
            var fileSizeStr = FileUtils.formatFileSize(totalFileSize)
            Log.d(TAG, "$msg | status:$status fileSizeStr:$fileSizeStr progress:$progress writeProgress:$writeProgress", throwable)
        }
    }

    private fun onImageCompressed() {
        uploadRecorder.recordTime("upload_compress_end")
        log("onImageCompressed 【压缩耗时： ${uploadRecorder.compressDuration}】")
    }

    private suspend fun onParseEnd(uploadImmediately: Boolean) {
        uploadRecorder.recordTime("upload_parse_end")
        log("onParseEnd 【Uri解析耗时: ${uploadRecorder.parseDuration}】")

        onStartImageCompress(uploadImmediately)
    }

    /**
     * Parsing runs in ioScope. On success, the parsed list replaces uploadFileDataList before
     * compression starts. On failure, the chain stops in onFailed.
     */
    private fun onParseStart(uploadImmediately: Boolean) {
        uploadRecorder.recordTime("upload_parse_start")
        log("onParseStart")
        ioScope.launch {
            fileParseHelper.parseFileInfo(uploadParams.fileSource)
                .onSuccess {
                    uploadFileDataList = it
                    onParseEnd(uploadImmediately)
                }.onFailure {
                    onFailed(it)
                }
        }
    }

    /**
     * All files are prepared concurrently, and awaitAll suspends until every one has finished.
     */
    private suspend fun onStartImageCompress(uploadImmediately: Boolean) {
        startCompressTime = SystemClock.elapsedRealtime()
        uploadRecorder.recordTime("upload_compress_start")
        log("onStartImageCompress")
        // Takes a local copy so the check and the size sum below see the same list as the prepare
        // step.
        val fileDataList = uploadFileDataList
        var compressException: Throwable? = null
        fileDataList.map { uploadFileData ->
            ioScope.async {
                when {
                    // uploadImmediately skips compression for every file, images included.
                    uploadImmediately -> uploadFileData.uploadFile = uploadFileData.originFile
                    // A null fileType is tested as the empty string.
                    FileUtils.isImageSupportType(uploadFileData.fileType ?: "") -> {
                        log("startOnlyCompressAsSuspend ${uploadFileData.originFile}")
                        try {
                            uploadParams
                                .startOnlyCompressAsSuspend(ioScope, uploadFileData.originFile, File::class.java)
                                .onSuccess { uploadFileData.uploadFile = it }
                                .onFailure {
                                    // The coroutines share this variable, so it holds whichever
                                    // recorded failure was written to it.
                                    compressException = it
                                    log("compress failed $it")
                                }
                        } catch (exception: Exception) {
                            compressException = exception
                            log("compress failed $exception")
                        }
                    }

                    else -> uploadFileData.uploadFile = uploadFileData.originFile
                }
            }
        }.awaitAll()

        // check failed
        fileDataList.forEach { uploadFileData ->
            if (uploadFileData.uploadFile == null) {
                // A file with no uploadFile fails the whole task. Returning here keeps
                // totalFileSize unset and the engine from being created.
                onFailed(compressException ?: Exception("compress failed"))
                return
            }
        }

        // The total is taken from the prepared files, so a compressed image counts at its reduced
        // size.
        totalFileSize = fileDataList.sumOf { it.uploadFileSize }

        onImageCompressed()
        upload()
    }

    private suspend fun upload() {
        onBefore()
        // The hash listener marks the start and end of hashing in the recorder. The trailing
        // lambda passed to upload deletes the first prepared file through uploadParams.
        uploadEngine = UploadEnginFactory().create(uploadParams.uploadEngineType).apply {
            hashListener = object : HashListener {
                override fun onHashStart() {
                    uploadRecorder.recordTime("upload_api_hash_start")
                }

                override fun onHashEnd() {
                    uploadRecorder.recordTime("upload_api_hash_end")
                }
            }
            uploadRecorder.recordTime("upload_http_record")
            upload(this@UploadTask) {
                uploadParams.deleteFile(firstUploadFile)
            }
        }
    }

    fun cancel() {
        // Status 3, 4 and 5 are final states, so cancelling after success, after failure or twice
        // has no effect.
        if (status >= 3) {
            log("status is $status, cancel not necessary")
            return
        }

        log("cancel", Exception("upload cancel"))
        // Setting status to 4 first makes any later onSuccess return early, and makes onFailed
        // return before it changes status or calls the listener.
        status = 4
        uploadRecorder.post(this)
        EllaHttpEventListener.okHttpEventListenerMap.remove(taskId)
        uploadProgressHelper.onStop()
        cf.cancel(true)
        uploadEngine?.cancel()
        uploadEngine = null
        // ioScope is cancelled from inside this coroutine, so the cancel notification is delivered
        // before the scope stops.
        ioScope.launch(Dispatchers.Main) {
            uploadParams.uploadChangeListener?.onFailed(this@UploadTask, CancellationException("upload cancel"))
            ioScope.cancel()
        }
    }

    fun onBefore() {
        log("onBefore")
        ioScope.launch(Dispatchers.Main) {
            uploadParams.uploadChangeListener?.onBefore(this@UploadTask)
        }
    }

    /**
     * The recorder is posted and the tracking is stopped even when the task was already cancelled.
     * The status change and the listener call are skipped in that case.
     */
    fun onFailed(throwable: Throwable?) {
        failedReason = throwable?.message
        uploadRecorder.recordTime("upload_failed")
        uploadRecorder.post(this)
        EllaHttpEventListener.okHttpEventListenerMap.remove(taskId)
        uploadProgressHelper.onStop()
        if (status == 4) return
        log("onFailed 【上传接口总耗时：${uploadRecorder.httpDuration}】")
        log("onFailed 【整体总耗时：${duration}】", throwable)
        status = 5
        ioScope.launch(Dispatchers.Main) {
            uploadParams.uploadChangeListener?.onFailed(this@UploadTask, throwable)
        }
    }

    fun onImageDecode() {
        log("onImageDecode")
    }

    fun onImageScale() {
        log("onImageScale")
    }

    /**
     * Takes the value from the progress helper and posts it on the main thread.
     */
    fun onProgress() {
        progress = uploadProgressHelper.realProgress()
        ioScope.launch(Dispatchers.Main) {
            uploadParams.uploadChangeListener?.onProgress(this@UploadTask)
        }
    }

    fun onSuccess() {
        // A cancelled task never reports success.
        if (status == 4) return
        uploadRecorder.recordTime("upload_success")
        uploadRecorder.post(this)
        log("onSuccess 【上传接口总耗时：${uploadRecorder.httpDuration}】")
        log("onSuccess 【整体总耗时：$duration】 ${uploadRespDataList?.map { "${it.fileKey},${it.detail}" }}")
        EllaHttpEventListener.okHttpEventListenerMap.remove(taskId)
        uploadProgressHelper.onStop()
        // The helper is stopped before fixProgress so that no later tick replaces the fixed value.
        uploadProgressHelper.fixProgress()
        status = 3

        // A final onProgress goes out before onSuccess, so the listener sees the fixed progress
        // first.
        ioScope.launch(Dispatchers.Main) {
            uploadParams.uploadChangeListener?.onProgress(this@UploadTask)
            uploadParams.uploadChangeListener?.onSuccess(this@UploadTask)
        }
    }

    /**
     * Marks the end of the HTTP write phase in the recorder and the progress helper. The
     * uploadFileData argument is not read.
     */
    fun onUploadWriteEnd(uploadFileData: UploadFileData) {
        uploadRecorder.recordTime("upload_write_end")
        log("onUploadWriteEnd 【HTTP数据上传耗时: ${uploadRecorder.writeDuration}】")
        uploadProgressHelper.onWriteEnd()
    }

    /**
     * Marks the start of the HTTP write phase in the recorder and the progress helper.
     */
    fun onUploadWriteStart(uploadFileData: UploadFileData) {
        log("onUploadWriteStart")
        uploadRecorder.recordTime("upload_write_start")
        uploadProgressHelper.onWriteStart()
    }
}
