/*
 * Turns a Veepoo firmware version check into one result for a waiting coroutine: a Triple of a
 * code, the current version taken from oadSetting, and the server's latest version. A failed check
 * resumes with code 2 and an empty latest version. Server version info resumes with 3 and that
 * version. A successful file check does not resume; it only records the file name in the shared
 * UpdateUtil.firmwarePath, which OadDownloadListener also writes.
 */
package com.transsion.devices.watchvp

import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import com.veepoo.protocol.listener.oad.OnUpdateCheckListener
import com.veepoo.protocol.model.OadFileBean
import com.veepoo.protocol.model.enums.ECPUPlatform
import com.veepoo.protocol.model.enums.ECpuType
import com.veepoo.protocol.model.settings.OadSetting
import kotlinx.coroutines.CancellableContinuation
import kotlin.Triple

internal class OadCheckListener(
    private val continuation: CancellableContinuation<Any>,
    private val oadSetting: OadSetting
) : OnUpdateCheckListener {
    override fun onCheckFail(check: Int) {
        LogUtil.logDebug("onCheckFail $check")
        // Codes 11 to 16 only choose the log line; every code, listed or not, ends with the same
        // code-2 result.
        when (check) {
            11 -> {
                LogUtil.logDebug("网络出错")
            }

            12 -> {
                LogUtil.logDebug("服务器连接不上")
            }

            13 -> {
                LogUtil.logDebug("服务器无此版本")
            }

            14 -> {
                LogUtil.logDebug("设备是最新版本")
            }

            15 -> {
                LogUtil.logDebug("文件不存在")
            }

            16 -> {
                LogUtil.logDebug("文件md5不一致")
            }
        }
        continuation.resumeSafely(Triple(2, oadSetting.deviceVersion, ""))
    }

    override fun findOadDevice(oadAddress: String, eCpuType: ECpuType) {
        LogUtil.logInfo("找到OAD模式下的设备了:" + eCpuType)
    }

    override fun onCheckSuccess(oadFileName: String) {
        LogUtil.logDebug("版本确认无误，文件确认无误 $oadFileName")
        UpdateUtil.firmwarePath = oadFileName
    }

    override fun onNetVersionInfo(code: Int, deviceVersion: String, des: String) {
        // The deviceVersion parameter is the server's version, while the device's own version
        // comes from oadSetting.
        LogUtil.logDebug("服务器版本信息,设备号=$code,最新版本=$deviceVersion,升级描述=$des")
        continuation.resumeSafely(
            Triple(3, oadSetting.deviceVersion, deviceVersion)
        )
    }

    override fun onDownLoadOadFile(progress: Float) {
        LogUtil.logDebug("从服务器下载文件,进度=$progress")
    }

    override fun onRemoteOadFileGet(beam: OadFileBean?) {
    }

    override fun unKnowCpu() {
        LogUtil.logInfo("不知道设备的CPU是什么类型")
    }

    override fun findOadDevice(s: String, ecpuPlatform: ECPUPlatform) {
    }
}
