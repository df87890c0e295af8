/*
 * Uploads a single image as a multipart field named file through Retrofit and passes the result to
 * the inherited success and failure handlers. upload uses only the task's first upload entry. It
 * wraps the file in a ProgressRequestBody that writes each byte count into that entry and calls
 * task.onProgress. It then picks one of two DocumentFileService routes, stores the call in
 * uploadCall and enqueues it. Each callback ends by invoking finallyAction.
 */
package com.transsion.transvasdk.upload

import android.os.SystemClock
import android.util.Log
import com.transsion.transvasdk.report.TaskReport
import com.transsion.transvasdk.server.ServerConfigManager
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageUploadEngine : BaseUploadEngin() {
    companion object {
        const val TAG = "Upload-IMG"
    }

    override suspend fun upload(task: UploadTask, finallyAction: () -> Unit) {
        // A missing first entry, file or Retrofit instance ends the upload here with no request,
        // no callback and no call to finallyAction.
        val uploadFileData = task.firstUploadData ?: return
        val uploadFile = uploadFileData.uploadFile ?: return
        // Taken before the body and headers are built, so the logged cost covers that setup as
        // well as network time.
        val startTime = SystemClock.elapsedRealtime()
        Log.d(TAG, "uploadImage() -> ")
        /*********************************上传参数*********************************/
        val uploadParams = task.uploadParams
        val retrofit = uploadParams.retrofit ?: return
        val uploadUrl = uploadParams.uploadUrl
        val apiKey = uploadParams.apiKey

        //请求体
        val requestBody = ProgressRequestBody(
            uploadFile,
            "multipart/form-data",
            onUploadWriteStart = { task.onUploadWriteStart(uploadFileData) },
            onUploadWriteEnd = { task.onUploadWriteEnd(uploadFileData) },
            callback = { writeByteSize ->
                uploadFileData.writeByteSize = writeByteSize
                //进度回调
                task.onProgress()
            }
        )
        val header = createHeader(task)
        //文件
        val part = MultipartBody.Part.createFormData("file", uploadFile.name, requestBody)

        // Called again with the same key in onResponse, around the network time; onFailure does
        // not call it.
        TaskReport.recordImgExpansionMapTime("upload_img_time")
        val service = retrofit.create(DocumentFileService::class.java)
        // The custom route is used only when uploadUrl and apiKey are both non-empty. Otherwise
        // the default route runs with the apiKey from ServerConfigManager, so a set uploadUrl
        // paired with an empty apiKey is ignored.
        val call = if (uploadUrl.isNullOrEmpty() || apiKey.isNullOrEmpty()) {
            service.uploadImage(part, ServerConfigManager.getInstance().apiKey, header)
        } else {
            service.uploadImage(uploadUrl, part, apiKey, header)
        }
        uploadCall = call
        call.enqueue(object : Callback<DocumentFileService.UploadResponseOld> {
            override fun onResponse(
                call: Call<DocumentFileService.UploadResponseOld>,
                response: Response<DocumentFileService.UploadResponseOld>
            ) {
                val endTime = SystemClock.elapsedRealtime()
                Log.d(
                    TAG, "onResponse() -> http code = ${response.code()} " +
                            ", upload cost = ${endTime - startTime}"
                )
                TaskReport.recordImgExpansionMapTime("upload_img_time")
                // getResponseDataOld can throw, so a bad response goes to onFailed instead of
                // onSuccess, and the finally block runs finallyAction after either one.
                try {
                    val listResponse = getResponseDataOld(response)
                    onSuccess(listResponse, task)
                } catch (e: Exception) {
                    onFailed(task, uploadParams, e)
                } finally {
                    finallyAction.invoke()
                }
            }

            override fun onFailure(call: Call<DocumentFileService.UploadResponseOld>, throwable: Throwable) {
                val endTime = SystemClock.elapsedRealtime()
                Log.d(TAG, "onFailure() -> upload cost = ${endTime - startTime}", throwable)
                onFailed(task, uploadParams, throwable)
                finallyAction.invoke()
            }
        })
    }

}
