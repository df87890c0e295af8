package com.transsion.common.utils

import com.google.gson.Gson
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.CloudUploadEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Saves each upload as a row of path and JSON in the cloud upload table before posting it, so a
 * failed post leaves the row behind while the id is dropped from CloudUploadManager.uploadingIds.
 */
class CloudUploadRequest(private val path: String) {
    private object EntityInserter {
        /**
         * Returns the new row id, or -1 when the insert throws; callers track and upload with
         * whatever id comes back.
         */
        fun insert(path: String, json: String): Long {
            return try {
                val entity = CloudUploadEntity(apiPath = path, json = json)
                HealthDataBase.getInstance().getCloudUploadDao().insertAndReturnId(entity)
            } catch (e: Exception) {
                LogUtil.d("CloudUploadRequest insert error: ${e.message}")
                -1
            }
        }
    }

    var callback: ((Any?) -> Unit)? = null
    private var requestBody: RequestBody? = null
    private var json: String? = null
    private val gson by lazy { Gson() }

    fun buildBody(data: Any) {
        this.json = gson.toJson(data)
        LogUtil.logInfo("mJson:${json}")
        // The stored JSON and the request body come from the same serialization, so buildBody must
        // run before enqueue or requestRandomDelay for the payload to be both saved and sent.
        this.requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), this.json!!)
    }

    suspend fun enqueue() {
        // Without buildBody the row stores "{}" and requestInternal posts the path with no body.
        val realJson = json ?: "{}"
        val id = EntityInserter.insert(
            path, realJson
        )
        // The id stays in uploadingIds until requestInternal finishes through the login check,
        // success, refresh or error.
        CloudUploadManager.uploadingIds.add(id)
        LogUtil.logError("insert  $id,$path")
        requestInternal(id)
    }

    private suspend fun requestInternal(id: Long) {
        // When logged out the stored row is kept and only the id is released.
        if (!SeltaLioUtil.isLoggedIn()) {
            CloudUploadManager.uploadingIds.remove(id)
            return
        }
        // Success and refresh both delete the row via id.toInt() and invoke callback, refresh
        // passing null; error keeps the row.
        UserRepository.requestAuthorized<Any>(
            block = {
                val body = requestBody
                if (body == null) {
                    UserRepository.mClient.postPath(path)
                } else {
                    UserRepository.mClient.postPathWithBody(path, body)
                }
            },
            success = { it ->
                HealthDataBase.getInstance().getCloudUploadDao().deleteById(id.toInt())
                CloudUploadManager.uploadingIds.remove(id)
                LogUtil.logConcat("request success delete ", "", path)
                callback?.invoke(it)
            },
            refresh = {
                HealthDataBase.getInstance().getCloudUploadDao().deleteById(id.toInt())
                CloudUploadManager.uploadingIds.remove(id)
                LogUtil.logConcat("request success delete ", "", path)
                callback?.invoke(null)
            },
            error = {
                LogUtil.logConcat("request error id= ", "", path)
                CloudUploadManager.uploadingIds.remove(id)
            })

    }

    /**
     * Stores the row like enqueue but returns at once, running the upload later in GlobalScope on
     * the IO dispatcher.
     */
    fun requestRandomDelay() {
        val realJson = json ?: "{}"
        val id = EntityInserter.insert(
            path, realJson
        )
        CloudUploadManager.uploadingIds.add(id)
        LogUtil.logError("insert  $id,$path")
        GlobalScope.launch(Dispatchers.IO) {
            // wait a random whole number of seconds below 30 minutes before uploading
            delay(Random.nextInt(30 * 60) * 1000L)
            requestInternal(id)
        }
    }
}
