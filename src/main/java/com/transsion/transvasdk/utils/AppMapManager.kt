/*
 * Returns the AppMap cached in the "sdk_config" shared preferences and starts a background refresh
 * of it from a remote config endpoint. getAppMap launches queryAppMap on the Default dispatcher
 * and then reads the stored JSON right away, so a newly fetched map is only returned by a later
 * call. queryAppMap skips the request while the last successful fetch is newer than the refresh
 * interval. The isRunning flag, set under a lock and cleared in both callbacks, stops a second
 * request from starting while one is in flight.
 */
package com.transsion.transvasdk.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.transsion.apibus.bean.ResponseMetadata
import com.transsion.apibus.core.ApiBusCallback
import com.transsion.apibus.core.ApiCallBuilder
import com.transsion.transvasdk.LogUtils
import com.transsion.transvasdk.server.ServerConfigManager
import com.transsion.transvasdk.utils.bean.AppMap
import com.transsion.transvasdk.utils.bean.ConfigRequestPayload
import com.transsion.transvasdk.utils.bean.ConfigResponsePayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppMapManager private constructor() {
    @Volatile
    private var isRunning = false

    private fun queryAppMap(
        prefs: SharedPreferences, appId: String, sec: String
    ) {
        // With no stored time the default 0 makes the elapsed time larger than either interval, so
        // the first call always fetches.
        val lastTime = prefs.getLong("last_get_app_map_time", 0)
        // Refresh at most once a day in production, hourly otherwise
        val intervalMs = when (ServerConfigManager.getInstance().getServerType().isProd()) {
            // 24 * 60 * 60 * 1000 = 86,400,000 ms in production, and 3,600,000 ms otherwise.
            true -> 24 * 60 * 60 * 1000L
            else -> 1 * 60 * 60 * 1000L
        }
        if ((System.currentTimeMillis() - lastTime) < intervalMs) {
            LogUtils.d(TAG, "queryAppMap time limit, no need update")
            return
        }
        // The check and the set happen under one lock so two concurrent launches cannot both pass.
        // The field is volatile so the callback thread's reset is seen here.
        synchronized(this) {
            if (isRunning) {
                LogUtils.d(TAG, "isAppConfigRunning, just return")
                return
            }
            isRunning = true
        }
        val request = ApiCallBuilder<ConfigRequestPayload, ConfigResponsePayload>()
        request.path = "/assistant/config/client-config/get"
        request.payload = ConfigRequestPayload("android_gongnengji", "")
        request.responseType = ConfigResponsePayload::class.java
        request.build(appId, sec)
            .executeAsync(object : ApiBusCallback<ConfigResponsePayload> {
                override fun onSuccess(p: ConfigResponsePayload, m: ResponseMetadata) {
                    LogUtils.d(TAG, "queryAppMap onSuccess, p: $p, m: $m")
                    try {
                        val json = p.config
                        LogUtils.d(TAG, "update config success json = $json")
                        val appMap = Gson().fromJson(json, AppMap::class.java)
                        // The timestamp is written only after a successful parse, so a failed
                        // fetch or bad JSON is retried on the next call regardless of the
                        // interval.
                        prefs.edit().putLong("last_get_app_map_time", System.currentTimeMillis())
                            .putString("app_map_config_data", Gson().toJson(appMap)).apply()

                    } catch (e: Exception) {
                        LogUtils.e(TAG, "update config fail:$e")
                    }
                    // Reset after the try/catch so a parse failure still releases the flag.
                    isRunning = false
                }

                override fun onFailure(e: Throwable?, m: ResponseMetadata?) {
                    LogUtils.e(TAG, "queryAppMap error, m: $m")
                    isRunning = false
                }
            })
    }

    fun getAppMap(
        context: Context, id: String, token: String
    ): AppMap? {
        val prefs = context.getSharedPreferences("sdk_config", Context.MODE_PRIVATE)
        CoroutineScope(Dispatchers.Default).launch {
            queryAppMap(prefs, id, token)
        }
        try {
            // This runs right after the launch without waiting for it, so it reads whatever the
            // previous refresh stored.
            val appMap = Gson().fromJson(
                prefs.getString("app_map_config_data", ""), AppMap::class.java
            )
            LogUtils.d(TAG, "has appMap, return it")
            return appMap
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(TAG, "app_map_config_data e: $e")
            return null
        }
    }

    companion object {
        private const val TAG = "VASDK-AppMapManager"

        val instance: AppMapManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppMapManager()
        }
    }
}
