/*
 * Receives the Dart side's reply to the query24hHRVSwitchState channel call and passes a decoded
 * TransCommonBoolean to the device callback. Only a non-null byte array reaches the callback.
 * Error and notImplemented replies are just logged and the callback is never invoked, so a caller
 * waiting on it gets no answer in those cases.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import io.flutter.plugin.common.MethodChannel

class Query24hHrvSwitchResult(
  val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
  val callback: IDeviceCallback<TransCommonBoolean>
) : MethodChannel.Result {
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
    Log.e(
        "NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod query24hHRVSwitchState error" +
                " errorCode:$errorCode errorMessage:$errorMessage"
    )
  }

  override fun notImplemented() {
    Log.i(
        "NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod " +
                "query24hHRVSwitchState notImplemented"
    )
  }

  /**
   * A null reply skips both parsing and the callback; a non-null reply of any type other than
   * ByteArray makes the cast throw.
   */
  override fun success(bytes: Any?) {
    Log.i(
        "NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod " +
                "query24hHRVSwitchState on success"
    )
    (bytes as ByteArray?)?.let {
        val transCommonBoolean = TransCommonBoolean.parseFrom(it)
        callback.onResult (transCommonBoolean)
    }
  }

}
