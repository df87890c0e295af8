/*
 * Builds a remote-config bridge on the Flutter engine cached as "id_main" and turns one fetched
 * JSON value into a ConnectConfig. The constructor stores the API in the companion field, which
 * fetchRemoteConfig then uses. A fetch first activates the config, then reads the value, then
 * parses it with Gson.
 */
package com.transsion.common.device.elrador.data

import com.example.trans_flutter_service_remote_config.RemoteConfigFlutterApi
import com.google.gson.Gson
import com.transsion.common.device.elrador.config.ConnectConfig
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import io.flutter.embedding.engine.FlutterEngineCache
import kotlinx.coroutines.suspendCancellableCoroutine
import app.remoteconfig.ConfigSettings

class ConnectConfigRepo {

    init {
        val config = ConfigSettings(30, 1)
        // Throws if no engine is cached under "id_main", so that engine must be registered before
        // this repo is constructed.
        val api = RemoteConfigFlutterApi(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor)
        remoteConfigApi = api
        api.initialize(config, emptyList()) {}
    }

    companion object {

        var remoteConfigApi: RemoteConfigFlutterApi? = null

        suspend fun fetchRemoteConfig(): ConnectConfig? {
            return suspendCancellableCoroutine { k ->
                remoteConfigApi?.fetchAndActivate { result ->
                    LogUtil.logInfo("fetchRemoteConfig $result")
                    // Reads the value only after fetchAndActivate calls back, and the fetch result
                    // itself is only logged.
                    remoteConfigApi?.getValue("connect_config_test") { getRemoteValue ->
                        getRemoteValue.getOrNull().let { remoteValue ->
                            remoteValue?.jsonValue.also { LogUtil.logInfo("fetchRemoteConfig $it") }
                        }.runCatching {
                            // A missing value makes Gson return null, and a parse error falls to
                            // onFailure, which resumes with null.
                            k.resumeSafely(Gson().fromJson(this, ConnectConfig::class.java))
                        }.onFailure {
                            LogUtil.logE("fetchRemoteConfig error $it")
                            k.resumeSafely(null)
                        }
                    }
                }
            }
        }

    }

}
