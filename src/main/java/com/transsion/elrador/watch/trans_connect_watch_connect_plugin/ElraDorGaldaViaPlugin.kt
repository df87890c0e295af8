/*
 * Registers the plugin with the Flutter engine. On attach it builds a callback API over the
 * engine's binary messenger and wraps it, with the application, in a channel implementation. That
 * implementation is handed to the channel API setup, and on detach the same setup is called with
 * null. The activity lifecycle hooks do nothing.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import android.app.Application
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

class ElraDorGaldaViaPlugin : FlutterPlugin,ActivityAware {
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        ElraDorGaldaViaChannelApi.setUp(binding.getBinaryMessenger(), null)
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val channelCodec = ElraDorGaldaViaCallbackApi.Companion.codec
        val channelCallbackApi = ElraDorGaldaViaCallbackApi(
            flutterPluginBinding.binaryMessenger
        )
        // Controllers later created by the connect handler receive this application and callback
        // API through this channel object.
        val channelImpl = ElraDorGaldaViaChannelImpl(
            flutterPluginBinding.applicationContext as Application,
            channelCallbackApi
        )
        ElraDorGaldaViaChannelApi.setUp(flutterPluginBinding.binaryMessenger, channelImpl)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {

    }

    override fun onDetachedFromActivityForConfigChanges() {
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {

    }

    override fun onDetachedFromActivity() {
    }
}
