/*
 * Flutter plugin entry point that, on attach, records the application, opens an IO coroutine scope
 * and binds a handler sharing that scope and channel to the "TranssionWatchOTA" channel; detach
 * cancels the scope and unbinds the handler.
 */
package com.transsion.trans_flutter_lib_watch_ota

import android.app.Application
import androidx.annotation.NonNull
import com.transsion.trans_flutter_lib_watch_ota.impl.FlutterToAndroidMethodHandler
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class TranssionWatchOTA : FlutterPlugin {

    companion object {
        /**
         * Set on attach and read by the handler's start call; reading it before any attach throws.
         */
        lateinit var application: Application
    }

    private var mScope: CoroutineScope? = null
    private var mChannel: MethodChannel? = null

    override fun onAttachedToEngine(
        @NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding
    ) {
        application = flutterPluginBinding.applicationContext as Application

        val scope = CoroutineScope(Dispatchers.IO)
        mScope = scope

        // 回调固件升级状态信息
        val channel = MethodChannel(flutterPluginBinding.binaryMessenger, "TranssionWatchOTA")
        channel.setMethodCallHandler(FlutterToAndroidMethodHandler(scope, channel))
        mChannel = channel
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
        // Cancels coroutines still running for earlier calls.
        mScope?.cancel()
        mChannel?.setMethodCallHandler(null)
        mChannel = null
    }
}
