/*
 * Asks the Flutter side over the plugin's method channel for the SOS contact and passes it to the
 * caller's callback. The call carries no arguments, and an anonymous MethodChannel.Result takes
 * the reply. A successful reply is read as a byte array and parsed with TransSosContact.parseFrom
 * before callback.onResult. The error and notImplemented paths only write a log line, so on those
 * paths the callback is never invoked.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSosContact
import io.flutter.plugin.common.MethodChannel

fun TransFlutterServiceNativeCallDevicemanagerPlugin.querySosContact(callback: IDeviceCallback<TransSosContact>) {
    mChannel.invokeMethod("querySosContact", null, object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySosContact on success");
            // A null reply returns here without calling the callback. A non-null reply that is not
            // a ByteArray makes the cast throw.
            val arrays = result as ByteArray? ?: return;
            val transSosContact = TransSosContact.parseFrom(arrays);
            callback.onResult(transSosContact);
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySosContact error errorCode:${errorCode} errorMessage:${errorMessage}");
        }

        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySosContact notImplemented");
        }

    })
}
