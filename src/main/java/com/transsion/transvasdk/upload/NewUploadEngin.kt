/*
 * Uploads every file of a task in one multipart request, with MD5 and parser headers on each part
 * and tracing headers on the request. upload builds the headers through the overridden
 * createHeader and builds one part per entry with createPart, which hashes the file and wraps it
 * in a progress-reporting body. It then stores the Retrofit call in uploadCall and enqueues it.
 * The response is parsed by getResponseData and passed to onSuccess or onFailed, and finallyAction
 * runs afterwards.
 */
package com.transsion.transvasdk.upload

import android.os.SystemClock
import android.util.Log
import com.transsion.apibus.core.AiApiBusManager
import com.transsion.transvasdk.TransVATrackInfo
import com.transsion.transvasdk.report.TaskReport
import com.transsion.transvasdk.voicebot.VoiceBotSDK
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.UUID

class NewUploadEngin : BaseUploadEngin() {

    companion object {
        const val TAG = "Upload-DOC"
    }

    /****************************手动拼上自定义的header*****************************/
    private fun StringBuilder.appendQuotedString(key: String) {
        // Wraps the value in double quotes and percent-escapes CR, LF and the quote itself so they
        // cannot break the header line; for example a"b plus a newline becomes "a%22b%0A".
        append('\"')
        for (ch in key) {
            when (ch) {
                '\n' -> append("%0A")
                '\r' -> append("%0D")
                '\"' -> append("%22")
                else -> append(ch)
            }
        }
        append('\"')
    }

    /**
     * Builds the part by hand so extra per-part headers can be attached after Content-Disposition.
     * addUnsafeNonAscii lets non-ASCII file names through unchanged. MultipartBody.Part.create
     * rejects headers that contain Content-Type or Content-Length, so the content type must come
     * from the body.
     */
    @Suppress("NAME_SHADOWING")
    private fun createFormData(name: String, filename: String?, body: RequestBody, headers: Headers): MultipartBody.Part {
        val disposition = buildString {
            append("form-data; name=")
            appendQuotedString(name)
            if (filename != null) {
                append("; filename=")
                appendQuotedString(filename)
            }
        }
        val headers = Headers.Builder()
            .addUnsafeNonAscii("Content-Disposition", disposition)
            .addAll(headers)
            .build()
        return MultipartBody.Part.create(headers, body)
    }
    /****************************手动拼上自定义的header*****************************/


    /**************************创建MultipartBody.Part*****************************/
    private fun createPart(task: UploadTask, uploadFileData: UploadFileData): MultipartBody.Part? {
        // Returns null when the entry has no file; mapNotNull in upload then leaves that entry out
        // of the request.
        val mineType = uploadFileData.mineType
        val uploadFile = uploadFileData.uploadFile ?: return null

        val startTime = SystemClock.elapsedRealtime()
        // Hashes the whole file before sending; this is part of the work that hashListener
        // brackets in upload. When no hash is produced, X-MD5 is sent empty.
        val fileMd5 = ApkFileManager.getFileMd5ToBase64(uploadFile) ?: ""
        val mD5Header = Headers.Builder()
            .add("X-MD5", fileMd5)
            .add("X-Parser", uploadFileData.parsertype)
            .build()
        //请求体
        val requestBody = ProgressRequestBody(
            uploadFile,
            mineType,
            onUploadWriteStart = { task.onUploadWriteStart(uploadFileData) },
            onUploadWriteEnd = { task.onUploadWriteEnd(uploadFileData) },
            callback = { writeByteSize ->
                uploadFileData.writeByteSize = writeByteSize
                //进度回调
                task.onProgress()
            }
        )

        /************************************手动拼上自定义的header***********************************************/
        return createFormData("file", uploadFile.name, requestBody, mD5Header)
        /************************************手动拼上自定义的header***********************************************/
    }
    /**************************创建MultipartBody.Part*****************************/


    /****************************创建请求头*****************************/
    @Suppress("UNCHECKED_CAST")
    override fun createHeader(task: UploadTask): Map<String, String> {
        // Depends on the base createHeader returning a mutable map, because put would throw
        // otherwise. The cast also widens the value type so a null deviceId can be stored.
        val header = super.createHeader(task) as MutableMap<String, String?>
        header.apply {
            // A missing or empty rid is replaced by a new random UUID, so each such request gets a
            // different ID; the dialogue ID follows the same rule.
            val rid = TransVATrackInfo.rid?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
            put("T-Request-ID", rid)
            val dialogueID = VoiceBotSDK.getInstance().vaConfig?.dialogueID?.takeIf { it.isNotEmpty() }
                    ?: UUID.randomUUID().toString()
            put("T-Dialogue-ID", dialogueID)
            put("T-Business-Name", "ELLA")
            val appId = AiApiBusManager.config.appId
            put("T-App-ID", appId)
            val deviceId = VoiceBotSDK.getInstance().vaConfig?.deviceId
            put("T-Client-ID", deviceId)
        }
        return header as Map<String, String>
    }
    /****************************创建请求头*****************************/

    /*****************************upload*****************************/
    override suspend fun upload(task: UploadTask, finallyAction: () -> Unit) {
        // Taken before hashing and part building, so the logged cost includes MD5 time.
        val startTime = SystemClock.elapsedRealtime()
        /**************************上传参数****************************/
        val uploadParams = task.uploadParams
        val retrofit = uploadParams.retrofit ?: return
        val uploadUrl = uploadParams.uploadUrl
        /**************************上传参数****************************/

        hashListener?.onHashStart()
        val header = createHeader(task)
        // If no entry has a file, parts is empty and the request is still sent.
        val parts = task.uploadFileDataList.mapNotNull { createPart(task, it) }
        // Only a null uploadUrl selects the default route; an empty string still goes to the URL
        // overload.
        val call = if (uploadUrl == null) {
            val service = retrofit.create(DocumentFileService::class.java)
            service.uploadFile(parts, header)
        } else {
            val service = retrofit.create(DocumentFileService::class.java)
            service.uploadFile(uploadUrl, parts, header)
        }
        uploadCall = call
        hashListener?.onHashEnd()
        call.enqueue(object :
            Callback<DocumentFileService.UploadResponse> {
            override fun onResponse(
                call: Call<DocumentFileService.UploadResponse>, response: Response<DocumentFileService.UploadResponse>
            ) {
                val endTime = SystemClock.elapsedRealtime()
                Log.d(
                    TAG, "onResponse() -> http code = ${response.code()} " +
                            ", upload cost = ${endTime - startTime}"
                )
                // Recorded only when a response arrives, not before sending.
                TaskReport.recordImgExpansionMapTime("upload_img_time")
                try {
                    // If parsing throws, the task goes to onFailed; finallyAction runs in either
                    // case.
                    val listResponse = this@NewUploadEngin.getResponseData(response)

                    onSuccess(listResponse, task)
                } catch (e: Exception) {
                    onFailed(task, uploadParams, e)
                } finally {
                    finallyAction.invoke()
                }
            }

            override fun onFailure(call: Call<DocumentFileService.UploadResponse>, throwable: Throwable) {
                val endTime = SystemClock.elapsedRealtime()
                Log.d(TAG, "onFailure() -> upload cost = ${endTime - startTime}", throwable)
                onFailed(task, uploadParams, throwable)
                finallyAction.invoke()
            }
        })
    }
    /*****************************upload*****************************/
}
