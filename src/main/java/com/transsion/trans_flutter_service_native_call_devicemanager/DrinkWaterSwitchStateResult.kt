/*
 * Handles the Flutter reply to queryDrinkWaterSwitchState and delivers it to a native
 * IDeviceCallback as a TransCommonBoolean. Failures and missing Dart handlers are only logged. A
 * byte-array reply is parsed and passed on to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import io.flutter.plugin.common.MethodChannel

internal class DrinkWaterSwitchStateResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonBoolean>
) : MethodChannel.Result {
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryDrinkWaterSwitchState error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryDrinkWaterSwitchState notImplemented"
        )
    }

    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryDrinkWaterSwitchState on success"
        )
        // A null reply ends here with no callback. Any other reply that is not a ByteArray makes
        // the cast throw.
        val bytes = result as ByteArray? ?: return
        callback.onResult(TransCommonBoolean.parseFrom(bytes))
    }
}
