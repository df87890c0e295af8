/*
 * Bridges the Flutter reply to queryEventDictionary back to native code as an EventDictionary.
 * queryEventDictionary passes a fresh instance to invokeMethod for each request, and the reply is
 * routed to error, notImplemented or success. The first two only log, while success parses the
 * returned bytes and passes the result to the caller's IDeviceCallback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary
import io.flutter.plugin.common.MethodChannel

/**
 * queryEventDictionary result
 *
 * @param plugin [TransFlutterServiceNativeCallDevicemanagerPlugin]
 * @param callback [IDeviceCallback]
 */
internal class EventDictionaryResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<EventDictionary>
) : MethodChannel.Result {

    /**
     * Logs a failure reported by Flutter.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryEventDictionary error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * Without implementation.
     */
    override fun notImplemented() {
        // Reached when the Flutter side does not implement this method name. Nothing is delivered
        // to the callback.
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryEventDictionary notImplemented"
        )
    }

    /**
     * Parses the returned bytes and passes the result to the callback.
     */
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryEventDictionary on success"
        )
        // On a null reply this returns without calling the callback. On a reply that is not a
        // ByteArray, the cast throws.
        val bytes = result as ByteArray? ?: return
        callback.onResult(EventDictionary.parseFrom(bytes))
    }

}
