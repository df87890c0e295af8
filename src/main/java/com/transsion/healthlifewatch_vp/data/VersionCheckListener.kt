/*
 * Turns the update-check callbacks into one firmware version answer for a ResponseCallback. A
 * failed check answers with the device's current version and an empty new version. A network
 * version report answers with the current version paired with the version the check returned.
 * Every other callback only logs or does nothing. Both answers read the current version from the
 * OadSetting given to the constructor.
 */
package com.transsion.healthlifewatch_vp.data

import android.util.Log
import com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo
import com.veepoo.protocol.listener.oad.OnUpdateCheckListener
import com.veepoo.protocol.model.OadFileBean
import com.veepoo.protocol.model.enums.ECPUPlatform
import com.veepoo.protocol.model.enums.ECpuType
import com.veepoo.protocol.model.settings.OadSetting
import unnamed.logD
import watch.callback.ResponseCallback

class VersionCheckListener(
    private val callback: ResponseCallback<TCFirmwareVersionInfo>,
    private val oadSetting: OadSetting
) : OnUpdateCheckListener {
    override fun findOadDevice(address: String, ecPUPlatform: ECPUPlatform) {
    }

    override fun findOadDevice(oadAddress: String, eCpuType: ECpuType) {
        logD("找到OAD模式下的设备了:${eCpuType}")
    }

    override fun onCheckFail(code: Int) {
        Log.d("onCheckFail", " $code")
        val versionInfo = TCFirmwareVersionInfo.newBuilder()
            .setVersionNewInfo("")
            .setVersionInfo(oadSetting.deviceVersion)
            .build()

        callback.onResponse(versionInfo)
    }

    /**
     * Success only logs and never calls the callback; the answer comes from onNetVersionInfo or
     * onCheckFail.
     */
    override fun onCheckSuccess(oadFileName: String) {
        logD("版本确认无误，文件确认无误 $oadFileName")
    }

    override fun onDownLoadOadFile(progress: Float) {
    }

    /**
     * Despite its name, deviceVersion here is the version reported by the check. The watch's own
     * version still comes from oadSetting.
     */
    override fun onNetVersionInfo(code: Int, deviceVersion: String, description: String) {
        val versionInfo = TCFirmwareVersionInfo.newBuilder()
            .setVersionInfo(oadSetting.deviceVersion)
            .setVersionNewInfo(deviceVersion)
            .build()

        callback.onResponse(versionInfo)
    }

    override fun onRemoteOadFileGet(oadFileBean: OadFileBean?) {
    }

    override fun unKnowCpu() {
        logD("不知道设备的CPU是什么类型")
    }

}
