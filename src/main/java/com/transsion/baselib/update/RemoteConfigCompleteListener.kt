/*
 * Handles a completed Firebase Remote Config task. On success it reads the version config JSON
 * stored under UpdateUtil.versionConfigKey and parses it into VersionConfig with Gson. It then
 * starts UpdateUtil.checkUpdateFlow on GlobalScope. The callback reports failures with code 2 for
 * an unsuccessful task and code 3 for a parse error.
 */
package com.transsion.baselib.update

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.transsion.baselib.utils.BaseLibLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RemoteConfigCompleteListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val callback: ((Int, Boolean) -> Unit)?,
    private val activity: Activity,
    private val forceUpdate: Boolean
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // The updated flag is only logged and does not change the flow.
            val updated = task.result as Boolean?

            BaseLibLog.INSTANCE.info("checkUpdate: APP_BUILD_TYPE=${UpdateUtil.buildType}")

            val versionConfig = remoteConfig.getString(UpdateUtil.versionConfigKey)
            BaseLibLog.INSTANCE.info("check update :$updated versionConfig:$versionConfig")
            try {
                val versionConfigData =
                    Gson().fromJson(versionConfig, VersionConfig::class.java)
                // When Gson yields null, for example from an empty string, neither the update flow
                // nor the callback runs.
                versionConfigData?.let {
                    // The catch below covers only parsing, because exceptions thrown inside this
                    // launched coroutine do not reach it.
                    GlobalScope.launch {
                        UpdateUtil.checkUpdateFlow(
                            activity,
                            it,
                            forceUpdate,
                            versionConfig,
                            callback
                        )
                    }
                }
            } catch (exception: Throwable) {
                BaseLibLog.INSTANCE.info("checkUpdate: throwable $exception")
                callback?.invoke(3, false)
            }
        } else {
            BaseLibLog.INSTANCE.info("checkUpdate: error")
            callback?.invoke(2, false)
        }
    }
}
