/*
 * Requests sports data from the Flutter side by invoking "querySportsData" with no arguments on
 * the plugin's method channel. A successful reply is expected as bytes, parsed with
 * TransSportData.parseFrom, and delivered through callback.onResult. On error and notImplemented,
 * only a log entry is written, so the callback stays uncalled on both paths.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportData
import io.flutter.plugin.common.MethodChannel

fun TransFlutterServiceNativeCallDevicemanagerPlugin.querySportsData(callback: IDeviceCallback<TransSportData>) {
    mChannel.invokeMethod("querySportsData", null, object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsData on success");
            // A null reply ends the handler here without notifying the callback. A reply of any
            // other non-byte-array type throws on the cast.
            val arrays = result as ByteArray? ?: return;
            val transSportData = TransSportData.parseFrom(arrays);
            callback.onResult(transSportData);
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsData error errorCode:${errorCode} errorMessage:${errorMessage}");
        }

        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsData notImplemented");
        }

    })
}
