/*
 * Receives the Dart side's reply to the queryAlarmList channel call and decodes its bytes into a
 * TransAlarmList for the device callback. Error and notImplemented replies are only logged, so in
 * those cases the callback is never invoked.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList
import io.flutter.plugin.common.MethodChannel

class QueryAlarmListResult(
  val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
  val callback: IDeviceCallback<TransAlarmList>
) : MethodChannel.Result {
  override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
    Log.e(
      "NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryAlarmList error" +
        " errorCode:$errorCode errorMessage:$errorMessage"
    )
  }

  override fun notImplemented() {
    Log.i(
      "NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryAlarmList notImplemented"
    )
  }

  /**
   * Only a non-null ByteArray is parsed and delivered; a null reply is silently dropped, and any
   * other type makes the cast throw.
   */
  override fun success(bytes: Any?) {
    Log.i(
      "NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryAlarmList on success"
    )
    (bytes as ByteArray?)?.let {
      val transAlarmList = TransAlarmList.parseFrom(it)
      callback.onResult(transAlarmList)
    }
  }
}
