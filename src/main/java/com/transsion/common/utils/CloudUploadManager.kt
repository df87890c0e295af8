/*
 * Replays JSON posts queued in a local table to the server while a user is logged in. Accessing
 * the object registers a default-network callback, so checkAndUpload runs whenever a network
 * becomes available. Callers can also start it directly, optionally with a random delay.
 * checkAndUpload reads pending rows on an IO coroutine, lets only one send loop run at a time
 * through the uploading flag, posts each row through UserRepository.request and deletes the row on
 * success. Rows whose blob can't be read make queries fail, so cleanBigBlob reads rows one at a
 * time and removes those that throw.
 */
package com.transsion.common.utils

import android.content.Context
import android.database.sqlite.SQLiteBlobTooBigException
import android.net.ConnectivityManager
import android.net.Network
import app.AppHolder
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.CloudUploadEntity
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

object CloudUploadManager {
    /**
     * Looked up from the application holder on each access instead of being stored here.
     */
    private val mContext: Context
        get() = AppHolder.sApplication
    /**
     * Set by compareAndSet before the send loop and cleared when the second read is empty or the
     * loop ends, so overlapping runs return instead of sending rows twice.
     */
    val uploading = AtomicBoolean(false)
    /**
     * The send loop skips any row whose id is in this set; a copy-on-write set can be read while
     * other threads change it.
     */
    val uploadingIds = CopyOnWriteArraySet<Long>()
    private val callback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                LogUtil.logDebug("NetworkCallback true")
                checkAndUpload(false)
            }

            override fun onLost(network: Network) {
                LogUtil.logDebug("NetworkCallback false")
            }
        }
    }

    /**
     * Runs once, on first access to the object; a failure here is only logged, so uploads then
     * depend on explicit calls.
     */
    init {
        kotlin.runCatching {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(callback)
        }.onFailure {
            LogUtil.logDebug("CloudUploadManager init fail $it")
        }
    }

    // Deletes the rows whose blob is too big to be read back.
    suspend fun cleanBigBlob() {
        val database = HealthDataBase.getInstance()
        val cloudUploadDao = database.getCloudUploadDao()
        val allUploads = cloudUploadDao.getAllUploads()
        LogUtil.logDebug("cleanBigBlob $allUploads")
        // Each element is cast to Number and used as an id, so each row is read on its own; only a
        // row that throws SQLiteBlobTooBigException is deleted, and any other exception reaches
        // the caller.
        allUploads?.forEach {
            try {
                cloudUploadDao.getById((it as Number).toInt())
            } catch (e: SQLiteBlobTooBigException) {
                LogUtil.logDebug("cleanBigBlob SQLiteBlobTooBigException $it")
                cloudUploadDao.deleteById((it as Number).toInt())
            }
        }
    }

    fun checkAndUpload(randomDelay: Boolean) {
        if (!SeltaLioUtil.isLoggedIn()) {
            LogUtil.logDebug("not login")
            return
        }
        // The new scope is not tied to any lifecycle, so this call returns at once and the work
        // outlives the caller.
        CoroutineScope(Dispatchers.IO).launch {
            // This read only decides whether to go on; after a blob-too-big failure, the bad rows
            // are removed and the run ends as if empty, leaving a later trigger to send the rest.
            val list = runCatching<List<CloudUploadEntity>?> {
                (HealthDataBase.getInstance().getCloudUploadDao().getPendingUploads() as List<CloudUploadEntity>).toList()
            }.onFailure {
                LogUtil.logError("checkAndUpload error $it")
                if (it is SQLiteBlobTooBigException) {
                    cleanBigBlob()
                }
            }.getOrNull()
            if (list.isNullOrEmpty()) {
                LogUtil.logDebug("checkAndUpload list empty")
                return@launch
            }

            LogUtil.logDebug("randomDelay=$randomDelay")
            if (randomDelay) {
                val time =
                    (kotlin.random.Random.nextInt(30 * 60) * 1000).toLong()
                LogUtil.logDebug("random delay time=$time")
                delay(time)
            }
            if (!uploading.compareAndSet(false, true)) {
                LogUtil.logDebug("uploading return")
                return@launch
            }
            // Read again because rows may have been added or removed during the delay.
            val entityList = runCatching<List<CloudUploadEntity>?> {
                (HealthDataBase.getInstance().getCloudUploadDao().getPendingUploads() as List<CloudUploadEntity>).toList()
            }.onFailure {
                LogUtil.logError("checkAndUpload queryAll entityList error $it")
                if (it is SQLiteBlobTooBigException) {
                    cleanBigBlob()
                }
            }.getOrNull()
            if (entityList.isNullOrEmpty()) {
                LogUtil.logDebug("entityList empty")
                uploading.set(false)
                return@launch
            }
            var successCount = 0
            entityList.forEach { cloudEntity ->
                if (uploadingIds.contains(cloudEntity.id.toLong())) {
                    return@forEach
                }
                var mApiPath = cloudEntity.apiPath
                // replace strips every occurrence, not only the prefix: "appliance/a/b" becomes
                // "a/b".
                if (mApiPath?.startsWith("appliance/") == true) {
                    mApiPath = mApiPath.replace("appliance/", "")
                }
                var mJson = cloudEntity.json
                if (mApiPath == null || mJson == null) {
                    return@forEach
                }
                val finalPath: String = mApiPath
                // For this path the current openid is added to the JSON; if that fails, mJson
                // keeps its stored text and the entity is written back as it was.
                if (finalPath == "user/ins/info") {
                    runCatching {
                        mJson = JSONObject(mJson).run {
                            val openId = UserRepository.getOpenIdSync()
                            put("openid", openId)
                        }.toString()
                    }.onFailure {
                        HealthDataBase.getInstance().getCloudUploadDao().update(cloudEntity)
                    }
                }
                val finalJson: String = mJson!!

                LogUtil.logDebug("checkAndUpload() ${cloudEntity.apiPath},$finalJson")
                // On success the row is deleted and counted; on error it stays for a later run,
                // and a stripped path is saved so the prefix is not stripped again.
                UserRepository.request(
                    block = {
                        val body = RequestBody.create("application/json".toMediaTypeOrNull(), finalJson)
                        if (body == null) {
                            UserRepository.mClient.postPath(finalPath)
                        } else {
                            UserRepository.mClient.postPathWithBody(finalPath, body)
                        }
                    },
                    success = { isSuccess ->
                        HealthDataBase.getInstance().getCloudUploadDao().deleteById(cloudEntity.id)
                        LogUtil.logDebug("start upload result,path=$finalPath, isSuccess = $isSuccess")
                        successCount++
                    }, refresh = {
                        LogUtil.logError("start upload onDataEmpty")
                    }, error = {
                        LogUtil.logError("start upload fail $it")
                        if (cloudEntity.apiPath != finalPath) {
                            LogUtil.logError("update new path $finalPath")
                            cloudEntity.apiPath = finalPath
                            HealthDataBase.getInstance().getCloudUploadDao().update(cloudEntity)
                        }

                    }, checkLogin = true
                )
            }
            // total counts every row read, including those skipped for a known id or a missing
            // path or JSON.
            val total = entityList.size
            LogUtil.logDebug("upload finish total = $total,success= $successCount")
            uploading.set(false)
        }
    }
}
