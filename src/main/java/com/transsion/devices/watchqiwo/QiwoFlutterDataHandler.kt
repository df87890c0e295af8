/*
 * Turns the trim screen's listener callbacks into a single suspending call. clipVideo checks the
 * path, makes sure ItelISWN8's setup has run, installs a listener on the shared VideoTrimmerUtil
 * slot and opens VideoTrimmerActivity. The listener resumes the coroutine with the result and
 * clears the slot, and coroutine cancellation clears the slot too.
 */
package com.transsion.devices.watchqiwo

import app.AppHolder
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import com.transsion.spi.common.ClipVideoSpi
import com.transsion.wearlink.qiwo.trim.VideoTrimListener
import com.transsion.wearlink.qiwo.trim.VideoTrimmerActivity
import com.transsion.wearlink.qiwo.trim.VideoTrimmerUtil
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

class QiwoFlutterDataHandler : ClipVideoSpi {
    /**
     * Returns "" when the path is empty or the file does not exist, the URL passed to onFinishTrim
     * (which may be null) on success, and null on cancel or error.
     */
    override suspend fun clipVideo(videoPath: String): String? {
        return suspendCancellableCoroutine {
            LogUtil.logInfo("videoPath: $videoPath")
            if (videoPath.isEmpty()) {
                it.resumeSafely("")
                return@suspendCancellableCoroutine
            }

            val fileIns = File(videoPath)
            if (!fileIns.exists()) {
                LogUtil.logError("file not exits !!!")
                it.resumeSafely("")
                return@suspendCancellableCoroutine
            }
            // 这里必须保证 sdk 初始化好了
            ItelISWN8.initSdk()
            // The listener slot in VideoTrimmerUtil is shared. Each terminal callback resets it to
            // null, so a later trim session cannot reach a continuation that has already been
            // resumed.
            VideoTrimmerUtil.setVideoTrimListener(object : VideoTrimListener {
                override fun onStartTrim() {

                }

                override fun onFinishTrim(url: String?) {
                    LogUtil.logDebug("onFinishTrim $url")
                    VideoTrimmerUtil.setVideoTrimListener(null)
                    it.resumeSafely(url)
                }

                override fun onCancel() {
                    LogUtil.logDebug("onCancel")
                    it.resumeSafely(null)
                    VideoTrimmerUtil.setVideoTrimListener(null)
                }

                override fun onError() {
                    LogUtil.logDebug("onError")
                    it.resumeSafely(null)
                    VideoTrimmerUtil.setVideoTrimListener(null)
                }
            })
            // If the caller's coroutine is cancelled while the trim screen is open, clearing the
            // slot stops that screen's later callbacks from reaching this continuation.
            it.invokeOnCancellation { VideoTrimmerUtil.setVideoTrimListener(null) }
            VideoTrimmerActivity.call(AppHolder.sApplication, videoPath, 0)

        }

    }

}
