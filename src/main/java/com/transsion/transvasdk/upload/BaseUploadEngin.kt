/*
 * Gives upload engines shared handling of a task's outcome: it checks Retrofit upload responses,
 * returns the entries that carry file keys, records report values and finishes the task. Success
 * and failure both return early for a cancelled task. Otherwise they set the task's status and
 * call its listener on the main thread, through a scope whose SupervisorJob keeps one failed
 * launch from cancelling the others. cancel() cancels and clears any call stored in uploadCall.
 */
package com.transsion.transvasdk.upload

import android.content.Context
import com.transsion.transvasdk.TransVASDK
import com.transsion.transvasdk.report.TaskReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

abstract class BaseUploadEngin : IUploadEngine {
    val context: Context = TransVASDK.sContext

    var uploadCall: Call<*>? = null

    override var hashListener: HashListener? = null

    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    open fun onFailed(uploadTask: UploadTask, upload: UploadParams, e: Throwable? = null) {
        if (uploadTask.isCancel) {
            return
        }
        // cf fails at once on the calling thread, before the main-thread callback runs; a null
        // error becomes an IllegalStateException, so waiters always get a cause.
        uploadTask.cf.completeExceptionally(e ?: IllegalStateException("upload failed"))
        ioScope.launch(Dispatchers.Main) {
            uploadTask.status = 5
            uploadTask.onFailed(e)
        }
    }

    override fun cancel() {
        super.cancel()
        uploadCall?.cancel()
        uploadCall = null
    }

    open fun createHeader(task: UploadTask): Map<String, String> {
        return mapOf("X-OK-EVENT-ID" to task.taskId)
    }

    fun getResponseData(response: Response<DocumentFileService.UploadResponse>): List<DocumentFileService.UploadDataResponse> {
        if (!response.isSuccessful) {
            throw IllegalStateException("response is not successful , code = " + response.code())
        }
        val body = response.body() ?: throw IllegalStateException("body is null")

        val uploadData = body.data ?: throw IllegalStateException("has body but no data")

        // These report values are written before the key check below, so they are recorded even
        // when the call then throws.
        TaskReport.recordImgExpansionMap("upload_img_issuccess", 0)
        TaskReport.uploadImgToNluResultTime = System.currentTimeMillis()

        // Entries with a null or empty fileKey are dropped: three entries with one blank key
        // return two, and if all keys are blank an IllegalArgumentException is thrown.
        val fileKeyList = uploadData.filter {
            !it.fileKey.isNullOrEmpty()
        }
        if (fileKeyList.isEmpty()) {
            throw IllegalArgumentException("file key is empty")
        }
        return fileKeyList
    }

    fun getResponseDataOld(response: Response<DocumentFileService.UploadResponseOld>): List<DocumentFileService.UploadDataResponse> {
        if (!response.isSuccessful) {
            throw IllegalStateException("response is not successful , code = " + response.code())
        }
        val body = response.body() ?: throw IllegalStateException("body is null")

        val uploadData = body.data ?: throw IllegalStateException("has body but no data")

        TaskReport.recordImgExpansionMap("upload_img_issuccess", 0)
        TaskReport.uploadImgToNluResultTime = System.currentTimeMillis()


        val fileKey = uploadData.fileKey

        if (fileKey.isNullOrEmpty()) {
            throw IllegalArgumentException("file key is empty")
        }
        // The single data object is wrapped in a list, so both response shapes give the same
        // return type.
        return listOf(uploadData)
    }

    open fun onSuccess(
        fileKey: List<DocumentFileService.UploadDataResponse>,
        uploadTask: UploadTask
    ) {
        if (uploadTask.isCancel) {
            return
        }
        ioScope.launch(Dispatchers.Main) {
            uploadTask.status = 3
            uploadTask.uploadRespDataList = fileKey
            uploadTask.onSuccess()
            // Unlike in onFailed, cf completes only on the main thread, after the list is stored
            // and the task's onSuccess has run.
            uploadTask.cf.complete(uploadTask.firstFileKey)
        }
    }

}
