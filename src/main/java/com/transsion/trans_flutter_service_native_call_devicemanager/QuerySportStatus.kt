/*
 * Fetches the current sport status from the Flutter side through a no-argument "querySportStatus"
 * call on the plugin's channel. The reply bytes are decoded with
 * TransSendSportStatusRequest.parseFrom and handed to callback.onResult. If Flutter reports an
 * error or has no handler for the method, only a log line is written and the callback is never
 * called. Callers therefore cannot rely on getting an answer for every request.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSendSportStatusRequest
import io.flutter.plugin.common.MethodChannel

fun TransFlutterServiceNativeCallDevicemanagerPlugin.querySportStatus(callback: IDeviceCallback<TransSendSportStatusRequest>) {
    mChannel.invokeMethod("querySportStatus", null, object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportStatus on success");
            // On a null result the callback is skipped. Any non-null value must be a ByteArray, or
            // the cast throws.
            val arrays = result as ByteArray? ?: return;
            val transSendSportStatusRequest = TransSendSportStatusRequest.parseFrom(arrays);
            callback.onResult(transSendSportStatusRequest);
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportStatus error errorCode:${errorCode} errorMessage:${errorMessage}");
        }

        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportStatus notImplemented");
        }

    })
}
