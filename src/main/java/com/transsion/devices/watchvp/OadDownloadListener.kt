/*
 * Waits on a Veepoo firmware check and download, then resumes a coroutine. It resumes with true
 * once a local firmware file exists, or with false after reporting an error to
 * UpdateUtil.mDevicespi. Download progress is forwarded as a percentage and sets downloading,
 * which decides whether a missing or mismatched file ends the wait. A successful check stores its
 * file name in the shared UpdateUtil.firmwarePath.
 */
package com.transsion.devices.watchvp

import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.veepoo.protocol.listener.oad.OnUpdateCheckListener
import com.veepoo.protocol.model.OadFileBean
import com.veepoo.protocol.model.enums.ECPUPlatform
import com.veepoo.protocol.model.enums.ECpuType
import kotlinx.coroutines.CancellableContinuation
import java.io.File

internal class OadDownloadListener(
    private val continuation: CancellableContinuation<Boolean>
) : OnUpdateCheckListener {
    /**
     * Set by the first download progress callback. Before any download, a missing (15) or
     * mismatched (16) local file is only logged, as the download follows; other failures end it.
     */
    var downloading = false
    override fun onCheckFail(check: Int) {
        LogUtil.logDebug("onCheckFail $check,${UpdateUtil.firmwarePath}")
        // For example, check 15 before any progress only logs and leaves the coroutine waiting.
        // Check 15 after progress, or check 12 at any time, reports an error and resumes with
        // false.
        if (downloading || (check != 15 && check != 16)) {
            UpdateUtil.mDevicespi.firmwareUpdateProgressState(
                DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity(
                    WatchVpConnection.deviceId
                )
            )
            continuation.resumeSafely(false)
        }
    }

    override fun findOadDevice(oadAddress: String, eCpuType: ECpuType) {
        LogUtil.logInfo("找到OAD模式下的设备了:" + eCpuType)
    }

    override fun onCheckSuccess(oadFileName: String) {
        LogUtil.logDebug("版本确认无误，文件确认无误 $oadFileName")
        UpdateUtil.firmwarePath = oadFileName
        // If the reported file is not on disk, nothing resumes here and the coroutine keeps
        // waiting for a later callback.
        if (File(oadFileName).exists()) {
            continuation.resumeSafely(true)
        }
    }

    override fun onNetVersionInfo(code: Int, deviceVersion: String, des: String) {
        LogUtil.logDebug("onNetVersionInfo")
    }

    override fun onDownLoadOadFile(progress: Float) {
        LogUtil.logDebug("onDownLoadOadFile $progress")
        downloading = true
        // Progress is scaled by 100 and truncated, so 0.375 becomes 37.
        UpdateUtil.mDevicespi.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadProgressEntity(
                WatchVpConnection.deviceId, (progress * 100).toInt()
            )
        )
    }

    override fun onRemoteOadFileGet(beam: OadFileBean?) {
        LogUtil.logDebug("onRemoteOadFileGet")
    }

    override fun unKnowCpu() {
        LogUtil.logInfo("不知道设备的CPU是什么类型")
    }

    override fun findOadDevice(s: String, ecpuPlatform: ECPUPlatform) {
    }
}
