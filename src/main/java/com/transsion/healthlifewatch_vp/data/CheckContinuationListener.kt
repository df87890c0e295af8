package com.transsion.healthlifewatch_vp.data

import com.veepoo.protocol.listener.oad.OnUpdateCheckListener
import com.veepoo.protocol.model.OadFileBean
import com.veepoo.protocol.model.enums.ECPUPlatform
import com.veepoo.protocol.model.enums.ECpuType
import kotlinx.coroutines.CancellableContinuation
import unnamed.logD
import unnamed.resumeSafely
import java.io.File

/**
 * Lets a suspending caller wait on the update check. The continuation is resumed with true when the
 * check succeeds and the file is on disk, and with false otherwise.
 */
class CheckContinuationListener(private val continuation: CancellableContinuation<Boolean>) : OnUpdateCheckListener {
    override fun findOadDevice(address: String, ecpuPlatform: ECPUPlatform) {
    }

    override fun findOadDevice(oadAddress: String, eCpuType: ECpuType) {
        logD("找到OAD模式下的设备了:${eCpuType}")
    }

    override fun onCheckFail(code: Int) {
        logD("onCheckFail $code,${WatchOTA.oadFileName}")
        continuation.resumeSafely(false)
    }

    override fun onCheckSuccess(fileName: String) {
        logD("版本确认无误，文件确认无误 $fileName")

        fileName.let {
            // The path is stored before the existence check, so WatchOTA can read it when the
            // upgrade starts. The caller is resumed with true only once the file is on disk.
            WatchOTA.oadFileName = it
            if (File(it).exists()) {
                continuation.resumeSafely(true)
            } else {
                continuation.resumeSafely(false)
            }
        }
    }

    override fun onDownLoadOadFile(progress: Float) {
        logD("onDownLoadOadFile $progress")
    }

    override fun onNetVersionInfo(code: Int, versionInfo: String, filePath: String) {
        logD(("onNetVersionInfo"))
    }

    override fun onRemoteOadFileGet(oadFileBean: OadFileBean?) {
        logD("onRemoteOadFileGet")
    }

    override fun unKnowCpu() {
        logD("不知道设备的CPU是什么类型")
    }

}
