package com.transsion.transvasdk

import android.content.Context
import android.util.Log

/**
 * Downloads the offline models the SDK's OfflineManager asks for. The model server can't be had:
 * without a download the models stay not ready and the SDK works online.
 */
object ModelDownloadWorker {
    private const val TAG = "VASDK-ModelDownload"

    @Volatile
    private var tvssdk: TVSSDK? = null

    fun setTvssdk(sdk: TVSSDK) {
        tvssdk = sdk
    }

    fun start(context: Context) {
        val sdk = tvssdk ?: return
        val manager = sdk.offlineManager()
        if (!manager.offlineEnable()) {
            Log.d(TAG, "offline disabled")
            return
        }
        Log.d(TAG, "no model server, models stay not ready")
    }
}
