/*
 * Turns upload lifecycle callbacks into TaskReport entries and debug logs. onBefore resets the
 * report and starts timing. Success and failure record an outcome flag, and for doc tasks or
 * screen-ask image failures they upload the collected report. The @CallSuper hooks route to the
 * open successLog and failedLog, so subclasses can change the reporting while keeping the hook.
 */
package com.transsion.transvasdk.upload

import android.util.Log
import androidx.annotation.CallSuper
import com.transsion.transvasdk.LogUtils
import com.transsion.transvasdk.report.TaskReport

abstract class BaseUploadInfoChangeListener : UploadInfoChangeListener {

    companion object {
        const val TAG = "Upload-Listener"
    }

    @CallSuper
    override fun onBefore(uploadTask: UploadTask) {
        // With no first file, nothing is reset or recorded.
        val file = uploadTask.firstUploadFile ?: run {
            LogUtils.d("BaseUploadInfoChangeListener file is null")
            return
        }
        TaskReport.apply {
            reset()
            record("upload_file_name", file.name)
            record("upload_file_type", uploadTask.firstFileType ?: "doc")
            // Integer division gives whole KB: a 1536-byte file records 1.
            record("origin_file_size", file.length() / 1024)
            recordTime("upload_file_time")
        }
    }


    override fun onProgress(uploadTask: UploadTask) {
    }

    @CallSuper
    override fun onSuccess(uploadTask: UploadTask) {
        successLog(uploadTask)
    }

    open fun successLog(uploadTask: UploadTask) {
        log("successLog $uploadTask")
        TaskReport.apply {
            record("upload_file_issuccess", 0)
            if (uploadTask.isDoc) {
                upload("doc_summarize")
            }
        }
    }

    @CallSuper
    override fun onFailed(uploadTask: UploadTask, e: Throwable?) {
        failedLog(uploadTask, e)
    }


    open fun failedLog(uploadTask: UploadTask, e: Throwable?) {
        log("failedLog $uploadTask", e)

        TaskReport.apply {
            record("upload_file_issuccess", -1)
            if (uploadTask.isImage) {
                recordImgExpansionMapTime("upload_img_time")
                recordImgExpansionMap("upload_img_issuccess", -1)

                // The screen-ask report goes out only for failures that have a message. Clearing
                // the report and imageFromScreenAsk afterwards keeps a later failure from sending
                // it again.
                if (e?.message != null && imageFromScreenAsk) {
                    record("upload_img_failed_msg", e.message!!)

                    upload("screen_ask")

                    resetImgExpansionMap()
                    reset()
                    imageFromScreenAsk = false
                }
            }
        }
    }

    fun log(msg: Any, e: Throwable? = null) {
        Log.d(TAG, "$msg", e)
    }
}
