package com.transsion.common.flutter

import io.flutter.embedding.engine.plugins.FlutterPlugin

/**
 * The app's own plug-in on the "id_main" engine, added once by FlutterUtil.registerPlugins; the
 * platform views look it up by class.
 */
class ResultCallback : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    }
}
