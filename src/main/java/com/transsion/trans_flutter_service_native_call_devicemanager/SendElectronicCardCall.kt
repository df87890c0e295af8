/*
 * Delivers an electronic card to the Dart side by sending its serialized bytes over the plugin's
 * method channel. The result handler created for each send parses a byte reply into a
 * TransCommonResponse and gives it to the callback. When the Dart side returns an error, has no
 * such method, or returns null, the caller's callback is never invoked and only a log entry
 * remains.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCard
import io.flutter.plugin.common.MethodChannel

class SendElectronicCardCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val card: TransElectronCard,
    private val callback: IDeviceCallback<TransCommonResponse>
) {

    fun send() {
        // The handler receives only the plugin and callback, so the reply cannot be tied back to
        // the card that was sent.
        plugin.mChannel.invokeMethod("sendElectronicCard", card.toByteArray(), ElectronicCardResult(plugin, callback))
    }

    private class ElectronicCardResult(
        private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
        private val callback: IDeviceCallback<TransCommonResponse>
    ) : MethodChannel.Result {
        override fun notImplemented() {
            Log.i(plugin.TAG, "callDeviceManager invokeMethod sendElectronicCard notImplemented")
        }

        /**
         * Reports failure through the log only; errorDetails is not logged, and the callback is
         * not called.
         */
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                plugin.TAG,
                "callDeviceManager invokeMethod sendElectronicCard error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun success(result: Any?) {
            Log.i(plugin.TAG, "callDeviceManager invokeMethod sendElectronicCard on success")
            (result as ByteArray?)?.let {
                callback.onResult(TransCommonResponse.parseFrom(it))
            }
        }

    }

}
