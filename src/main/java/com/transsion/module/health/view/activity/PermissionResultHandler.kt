/*
 * Receives the answer to the activity recognition request launched by OutputPermissionActivity,
 * which must be the target because the cast fails for any other type.
 */
package com.transsion.module.health.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import com.transsion.common.utils.LogUtil

class PermissionResultHandler(private val target: Any): ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        // 处理权限请求结果
        val that = target as OutputPermissionActivity
        LogUtil.logInfo("OutputPermissionActivity,result is ${result}")
        // After a denial, false here usually means the user chose not to be asked again.
        val showRationale = that.shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)
        val intent = Intent()
        intent.putExtra("isGrant", result)
        intent.putExtra("showRationale", showRationale)
        intent.putExtra("isFromElla", that.isFromElla)
        that.setResult(Activity.RESULT_OK, intent)
        // A denial outside the isFromElla flow shows the settings dialog, which finishes on close;
        // every other case finishes at once.
        if (!result && !that.isFromElla) {
            that.dialog.show(that.supportFragmentManager, "OutputPermissionActivity_dialog")
        }else{
            that.finish()
        }
    }
}
