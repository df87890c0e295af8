/*
 * Reacts to a multi-permission request result by reading only the camera entry and acting on the
 * scanning activity it was built with. The target is held as Any and cast on every callback, which
 * gives direct access to the activity's dialogShown flag, tag2 and support fragment manager. On
 * denial, a DialogBean is filled with reminder texts and three listeners, wrapped in a
 * CurrencyDialog and shown.
 */
package device.scan

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.transsion.common.R
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.view.activity.DialogDismissAction
import com.transsion.module.device.view.activity.DismissFinishListener
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.module.device.view.activity.ScanResultDismissListener

/**
 * The camera permission result of [ScanQrCodeActivity]: granted marks the dialog as shown, denied
 * shows the go-to-settings dialog, which finishes the activity when it closes.
 */
class ScanPermissionCallback(private val target: Any) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        result as Map<*, *>
        // Throws ClassCastException if target is anything but a ScanQrCodeActivity.
        val activity = target as ScanQrCodeActivity
        // A result with no camera entry does nothing at all.
        if (result[Manifest.permission.CAMERA]!=null) {
            if (result[Manifest.permission.CAMERA] == true){
                activity.dialogShown = true
                LogUtil.logDebug(activity.tag2 +",Camera is granted")
            } else {
                val dialogBean = DialogBean()
                dialogBean.mTitleHorizontalCenter = true
                dialogBean.mCancelable = true
                dialogBean.mTitle = activity.getString(R.string.common_reminder)
                dialogBean.mMessage = activity.getString(R.string.common_share_camera_permission)
                dialogBean.mPositiveButtonText = activity.getString(R.string.common_go_settings)
                dialogBean.mPositiveOnClickListener = DialogDismissAction()
                dialogBean.mNegativeButtonText = activity.getString(R.string.common_cancel)
                dialogBean.mNegativeOnClickListener = ScanResultDismissListener()
                dialogBean.mOnDismissListener = DismissFinishListener(activity)
                val currencyDialog = CurrencyDialog()
                currencyDialog.bean = dialogBean
                currencyDialog.show(activity.supportFragmentManager, "showPermissionDialog")
            }
        }
    }
}
