/*
 * On click, switches cameras when every permission from getRequiredPermissions is held. Otherwise
 * it opens the activity's permission dialog, flagged as camera-related only when a camera
 * permission is the one missing.
 */
package com.transsion.module.device.view.activity

import android.view.View
import com.transsion.common.utils.hasAllPermissions

class CameraSwitchClickListener(
    private val activity: CameraActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            val permissions = getRequiredPermissions()
            if (hasAllPermissions(permissions)) {
                cameraHelper?.switchCamera()
            } else {
                val isCameraPermission = !hasAllPermissions(cameraPermissions)
                showPermissionDialog(isCameraPermission)
            }
        }
    }
}
