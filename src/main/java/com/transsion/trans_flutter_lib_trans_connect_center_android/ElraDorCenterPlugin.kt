/*
 * Connects the Flutter engine and activity lifecycle to one ElraDorCenterAndroidApi instance.
 * Attaching to the engine creates the api with a Flutter callback channel and registers it with
 * ElraDorCenterApi.setUp. Activity attach and detach store and clear the activity binding on that
 * api, and add or remove it as a result listener. Engine detach releases its Bluetooth proxies and
 * receiver, then drops it.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android

import android.bluetooth.BluetoothProfile
import android.util.Log
import com.transsion.trans_flutter_lib_trans_connect_center_android.api.ElraDorCenterAndroidApi
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/** ElraDorCenterPlugin */
class ElraDorCenterPlugin: FlutterPlugin, ActivityAware {

    /**
     * Null before engine attach and after engine detach; the activity callbacks check for null and
     * do nothing then.
     */
    private var androidApi: ElraDorCenterAndroidApi? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {

        val flutterApi = ElraDorCenterFlutterApi(flutterPluginBinding.binaryMessenger)
        androidApi = ElraDorCenterAndroidApi(flutterPluginBinding.applicationContext, flutterApi)

        ElraDorCenterApi.setUp(flutterPluginBinding.binaryMessenger, androidApi)

    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        cleanUp()
        // cleanUp runs first so that proxies and the receiver are released while androidApi is
        // still set.
        ElraDorCenterApi.setUp(binding.binaryMessenger, null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        val api = androidApi
        if (api != null) {
            api.activityProvider = binding
            binding.addRequestPermissionsResultListener(api)

            val handlerAPI = api.activityProvider
            handlerAPI?.addActivityResultListener(api)
        }
    }

    override fun onDetachedFromActivityForConfigChanges() {
        // A configuration change is handled as a full detach followed by a reattach, so the
        // listeners move to the new binding.
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        val api = androidApi
        if (api != null) {
            val handlerAPI = api.activityProvider
            handlerAPI?.removeActivityResultListener(api)
            handlerAPI?.removeRequestPermissionsResultListener(api)

            // Cleared so the api keeps no binding to an activity that is gone.
            api.activityProvider = null
        }
    }

    /**
     * Closes each profile proxy only if it is open, then nulls it so it is never closed twice. The
     * receiver is unregistered only when the flag is set, because unregisterReceiver throws for a
     * receiver that is not registered.
     */
    private fun cleanUp() {
        if (androidApi != null) {
            val bluetoothProfileA2dp = androidApi!!.a2dpProfile
            val bluetoothProfileHead = androidApi!!.headsetProfile
            val bluetoothAdapter = androidApi!!.bluetoothAdapter
            if (bluetoothProfileA2dp != null) {
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, bluetoothProfileA2dp)
                androidApi!!.a2dpProfile = null
            }
            if (bluetoothProfileHead != null) {
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothProfileHead)
                androidApi!!.headsetProfile = null
            }
            if (androidApi!!.receiverRegistered) {
                // The flag is reset before unregistering, so a repeat cleanUp skips the call.
                androidApi!!.receiverRegistered = false
                Log.d("TccAndroidApi", "unregisterReceiver")
                androidApi!!.context.unregisterReceiver(androidApi!!.deviceStateReceiver)
            }

        }
        // Dropping the api makes any later activity callback a no-op.
        androidApi = null
    }
}
