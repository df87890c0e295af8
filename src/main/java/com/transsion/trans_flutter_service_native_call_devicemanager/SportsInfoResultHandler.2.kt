/*
 * Handles the channel reply to QuerySportsInfoCall. A non-null success result is cast to
 * ByteArray, decoded as TransSportData and passed to callback.onResult. Error replies log the code
 * and message. notImplemented logs at info level. On error, on notImplemented, and on a null
 * success result, the callback is not invoked, so the caller receives no data.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportData
import io.flutter.plugin.common.MethodChannel

class SportsInfoResultHandler(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransSportData>
) :
    MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QuerySportsInfoCall.METHOD} on success"
        )
        if (result != null) {
            // A reply that is not a ByteArray makes this cast throw, and the callback is then
            // skipped.
            val transSportData = TransSportData.parseFrom(result as ByteArray)
            callback.onResult(transSportData)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QuerySportsInfoCall.METHOD} error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(plugin.TAG, "callDeviceManager invokeMethod ${QuerySportsInfoCall.METHOD} notImplemented")
    }

}
