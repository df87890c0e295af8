package device.scan

import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.processing.I_2
import androidx.camera.video.Z_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.transsion.common.R
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.view.activity.DialogDismissAction
import com.transsion.module.device.view.activity.DismissFinishListener
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.module.device.view.activity.ScanResultDismissListener
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2

/**
 * 多个回调共用的实现：各接口方法把 [target] 转换为各自所需的类型使用。
 */
class ScanPermissionCallback(private val target: Any) : ApiPaths.ViewFilter, CallbackToFutureAdapter.Resolver<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    ActivityResultCallback<Any?> {

    /**
     * The message must be a list whose first element is a Z_2; a different shape throws before any
     * reply is sent.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<Any?>
        val recording = args[0] as Z_2
        var wrapped: List<Any?>
        // Success replies with a one-element list holding null; any throwable goes to F_2.a, whose
        // list is sent instead.
        wrapped = try {
            recording.e()
            listOf(null)
        } catch (exception: Throwable) {
            F_2.a(exception)
        }
        reply.reply(wrapped)
    }

    override fun onActivityResult(result: Any?) {
        // The result is a permission map; only the CAMERA entry is read, and a missing entry does
        // nothing.
        result as Map<*, *>
        // Here target must be a ScanQrCodeActivity.
        val activity = target as ScanQrCodeActivity
        if (result[Manifest.permission.CAMERA]!=null) {
            // Only an explicit true counts as granted; any other value shows the settings dialog.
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

    override fun isViewAllowed(view: View): Boolean {
        // Here target must be an array of classes; the view passes if it is an instance of any,
        // and an empty array rejects all.
        for (klass in target as Array<Class<*>>) {
            if (klass.isInstance(view)) {
                return true
            }
        }
        return false
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (target as I_2).k = completer
        return "SurfaceOutputImpl close future complete"
    }

}
