/*
 * Keeps a remotely fetched ConnectConfig as JSON in DataStore and answers, from that stored copy,
 * whether a pid uses the new connection. enableScheduleUpdate watches foreground changes and
 * starts updateConfig when an hour has passed since the saved update time, or once per process
 * otherwise. getLocalConfig and isUseNewConnect only read the stored copy, so they give null or
 * false until an update has been saved.
 */
package com.transsion.common.device.elrador.config

import app.AppHolder
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.device.elrador.data.ConnectConfigRepo
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 使用远程配置，预留配置入口
 */
object ConnectRemoteConfigManagerImpl : ConnectRemoteConfigManager {

    private const val KEY_CONNECT_CONFIG = "KEY_CONNECT_CONFIG"
    private const val KEY_UPDATE_TIME = "KEY_UPDATE_TIME"

    private val scope = CoroutineScope(Dispatchers.Default)
    private val configRepo = ConnectConfigRepo()

    /**
     * 3,600,000 ms; because the check uses >=, a foreground event exactly one hour after the saved
     * time already refreshes.
     */
    private val scheduleUpdateInterval = 60 * 60 * 1000L//1小时

    /**
     * Cancelled and replaced on each call, so only one collector runs.
     */
    private var scheduleJob: Job ?= null
    /**
     * Lets the first foreground event of the process refresh once even when the saved time is
     * recent.
     */
    private var startupUpdateTriggered = false

    fun enableScheduleUpdate(){
        scheduleJob?.cancel()
        scheduleJob = scope.launch {
            LoginDetectUtil.foregroundFlow.collectLatest { isForeground ->
                if (!isForeground) return@collectLatest
                val lastUpdateTime = DataStoreUtil.output(
                    AppHolder.sApplication, KEY_UPDATE_TIME, 0L
                )
                LogUtil.logInfo("enableScheduleUpdate, lastUpdateTime: $lastUpdateTime")
                val currentTime = System.currentTimeMillis()
                // Example: the default 0L, meaning no update was ever saved, makes the difference
                // the whole current time, so the first run fetches.
                if (currentTime - lastUpdateTime >= scheduleUpdateInterval) {
                    // Launched separately so that collectLatest cancelling this block on the next
                    // flow value does not stop the fetch.
                    scope.launch {
                        updateConfig()
                    }
                } else if (!startupUpdateTriggered) {
                    startupUpdateTriggered = true
                    scope.launch {
                        updateConfig()
                    }
                }
            }
        }
    }

    suspend fun getLocalConfig(): ConnectConfig? {
        return runCatching {
            // A missing or unparsable value turns into null through runCatching instead of
            // throwing.
            val savedStr = DataStoreUtil.output(AppHolder.sApplication, KEY_CONNECT_CONFIG, "")
            Gson().fromJson(savedStr, ConnectConfig::class.java)
        }.getOrNull()
    }

    /**
     * The pid match ignores case.
     */
    suspend fun isUseNewConnect(pid: String): Boolean = getLocalConfig()?.let { config ->
        config.pidList
            .map { it.lowercase() }
            .contains(pid.lowercase())
    } ?: false

    private suspend fun updateConfig() {
        LogUtil.logInfo("updateConfig, fetchRemoteConfig: start")
        val newConfig = withContext(Dispatchers.Main) {
            ConnectConfigRepo.fetchRemoteConfig()
        }
        LogUtil.logInfo("updateConfig, fetchRemoteConfig end: $newConfig")
        // A null fetch leaves the saved config and time unchanged, so the interval check tries
        // again on later foreground events.
        if (newConfig == null) {
            return
        }
        DataStoreUtil.input(AppHolder.sApplication, KEY_CONNECT_CONFIG, Gson().toJson(newConfig))
        val currentUpdateTime = System.currentTimeMillis()
        DataStoreUtil.input(AppHolder.sApplication, KEY_UPDATE_TIME, currentUpdateTime)
    }
}
