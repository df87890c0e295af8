/*
 * Registers the view factory with each Flutter engine the plugin attaches to, so Dart code asking
 * for the "main_health" view type gets a FragmentPlatformView.
 */
package com.transsion.common.flutter

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.StandardMessageCodec

class MainHealthPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val mainHealthFactory = MainHealthPlatformViewFactory(StandardMessageCodec.INSTANCE)
        // This string must match the viewType passed on the Dart side.
        binding.platformViewRegistry.registerViewFactory("main_health",mainHealthFactory)
    }

    /**
     * Nothing is undone on detach.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {

    }
}
