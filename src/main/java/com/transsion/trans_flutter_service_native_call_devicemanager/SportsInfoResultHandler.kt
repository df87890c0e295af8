/*
 * Acts as a reusable MethodChannel.Result that turns a Flutter reply into TransSportData for an
 * IDeviceCallback. It is built with the plugin and the callback. On success, the reply bytes are
 * parsed with TransSportData.parseFrom and passed to callback.onResult. The error and
 * notImplemented paths only log under the querySportsInfo label and never reach the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportData
import io.flutter.plugin.common.MethodChannel

class SportsInfoResultHandler(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin, private val callback: IDeviceCallback<TransSportData>) : MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsInfo on success");
        // A null result returns early, so the callback gets nothing. Non-null values other than a
        // ByteArray make the cast throw.
        val arrays = result as ByteArray? ?: return
        val transSportData = TransSportData.parseFrom(arrays);
        callback.onResult(transSportData);
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsInfo error errorCode:${errorCode} errorMessage:${errorMessage}");
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsInfo notImplemented");
    }
}
