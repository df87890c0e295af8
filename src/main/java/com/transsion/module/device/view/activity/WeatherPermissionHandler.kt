/*
 * Acts in one of two roles depending on target. As the permission result callback of
 * DeviceWeatherActivity, it shows a settings dialog when neither location permission was granted.
 * If foreground location is granted but background location is not, it requests background
 * location; otherwise it starts location through the view model. As a channel message handler, it
 * unbinds everything from the camera provider carried in the message and replies with a list.
 */
package com.transsion.module.device.view.activity

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.camera.lifecycle.ProcessCameraProvider
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.hasBackgroundLocationPermission
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.R
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2

/**
 * Serves both as the location permission result callback of [DeviceWeatherActivity]
 * and as a camera provider "unbindAll" message handler; [target] holds the matching owner.
 */
class WeatherPermissionHandler(private val target: Any) :
    ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>>,
    BasicMessageChannel.MessageHandler<Any?> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val activity = target as DeviceWeatherActivity
        LogUtil.logDebug("RequestPermission $result")
        // Granting either coarse or fine location is enough to pass this check.
        if (result[Manifest.permission.ACCESS_COARSE_LOCATION] != true &&
            result[Manifest.permission.ACCESS_FINE_LOCATION] != true
        ) {
            // The dialog appears only when at least one of the two keys is explicitly false; if
            // neither key is present in the result, nothing happens.
            if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == false ||
                result[Manifest.permission.ACCESS_FINE_LOCATION] == false
            ) {
                val dialogBean = DialogBean()
                dialogBean.mTitleHorizontalCenter = true
                dialogBean.mTitle = activity.getString(R.string.common_reminder)
                dialogBean.mMessage = activity.getString(R.string.health_device_background_location)
                dialogBean.mPositiveButtonText = activity.getString(R.string.common_confirm)
                dialogBean.mPositiveOnClickListener = LocationPermissionSettingsListener(activity)
                dialogBean.mNegativeButtonText = activity.getString(R.string.device_common_cancel)
                dialogBean.mNegativeOnClickListener = LocationDialogCancelListener()
                val dialog = CurrencyDialog()
                dialog.bean = dialogBean
                dialog.showFragmentSafely(activity.supportFragmentManager, "PermissionDenied", false)
            }
        } else if (!activity.hasBackgroundLocationPermission()) {
            activity.requestBackgroundLocationPermission()
        } else {
            activity.viewModel.startLocation()
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The message must be a list whose first element is the ProcessCameraProvider.
        val configs = message as List<Any?>
        val cameraProviderLocal = configs[0] as ProcessCameraProvider
        val wrapped: List<Any?> =
            try {
                cameraProviderLocal.unbindAll()
                // A one-element list holding null is the success reply; any throwable is passed to
                // F_2.a and that list is sent instead.
                listOf(null)
            } catch (e: Throwable) {
                F_2.a(e)
            }
        reply.reply(wrapped)
    }
}
