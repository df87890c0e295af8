/*
 * Handles messages on the looper it is given, the main looper in GpsRecorder; every message is
 * logged, and only what 8192 changes state.
 */
package com.transsion.module.sport.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.transsion.common.base.LogHelper
import com.transsion.common.utils.LogUtil

class GpsRecorderHandler(private val recorder: GpsRecorder, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        LogHelper.logWithValue("handleMessage ", msg.what, LogUtil)
        when (msg.what) {
            8192 -> {
                recorder.gpsEnabled = true
            }
        }
    }
}
