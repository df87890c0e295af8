/*
 * Handles the Dart side's reply to queryQuickReplyMessages by parsing a byte-array result into a
 * TransQuickMessageList and giving it to the device callback. Error and notImplemented replies
 * only write a log line.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransQuickMessageList
import io.flutter.plugin.common.MethodChannel

class QueryQuickReplyMessagesResult(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                    private val callback: IDeviceCallback<TransQuickMessageList>) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryQuickReplyMessages on success")
        // The elvis return means a null reply never reaches callback. A reply of any other
        // non-byte-array type throws at the cast.
        val transQuickMessageList: ByteArray = result as ByteArray? ?: return
        // Parsing happens on the thread that delivers the channel reply, and a parse exception is
        // not caught here.
        val quickMessageList: TransQuickMessageList =
            TransQuickMessageList.parseFrom(transQuickMessageList)
        callback.onResult(quickMessageList)
    }

    /**
     * The error code and message go only to the log, and callback receives nothing.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryQuickReplyMessages error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryQuickReplyMessages notImplemented")
    }
}
