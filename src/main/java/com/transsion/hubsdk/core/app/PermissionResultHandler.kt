/*
 * Holds one object and casts it for each entry point: a fragment that re-requests permissions
 * after an activity result, a callback that receives consumed values, and activity options for a
 * timed remote call.
 */
package com.transsion.hubsdk.core.app

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import functional.Consumer2
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.module.device.view.fragment.DeviceFragment
import com.transsion.dalnolix.qiwo.HwSifliDevice

class PermissionResultHandler(@JvmField val optOut: Any?) :
    TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable<Any?>,
    ActivityResultCallback<ActivityResult>,
    Consumer2<Any?> {

    override fun onActivityResult(result: ActivityResult) {
        // The result's code and data are not read, so every activity result triggers a NORMAL
        // permission request.
        val fragment = optOut as DeviceFragment
        fragment.requestPermission(DeviceFragment.PermissionRequestType.NORMAL)
    }

    override fun accept(value: Any?) {
        HwSifliDevice.dispatchResult(optOut as We.l_2, value)
    }

    override fun run(): Any? = runTask()

    fun runTask(): Any? {
        return TranThubActivityOptions.invokeRemoteCall(optOut as TranThubActivityOptions)
    }
}
