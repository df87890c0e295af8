/*
 * Registers a Flutter method channel named fl_a_analytics when the plugin is attached to the
 * engine, and handles calls on it in onMethodCall. onAttachedToEngine must run first because
 * channel is lateinit, and detaching clears the handler. Only sendAthenaData is handled; calls
 * with any other method name never get a result.
 */
package com.example.fl_a_analytics

import analytics.AnalyticsEvent
import android.os.Bundle
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** FlAAnalyticsPlugin */
class FlAAnalyticsPlugin: FlutterPlugin, MethodChannel.MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "fl_a_analytics")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    if (call.method == "sendAthenaData") {
      if (call.hasArgument("eventName") && call.hasArgument("eventArgument")) {
        val eventName = call.argument<String>("eventName")
        val eventArgument = call.argument<Map<String, Any>?>("eventArgument")
        val bundle = Bundle()
        // A null eventArgument leaves the Bundle empty. Otherwise only String, Int and Boolean
        // values are copied, so a value of any other type, such as a Double or a nested map, is
        // dropped without error.
        eventArgument?.apply {
          forEach { key, value ->
            when (value) {
              is String -> {
                bundle.putString(key, value)
              }
              is Int -> {
                bundle.putInt(key, value)
              }

              is Boolean -> {
                bundle.putBoolean(key,value)
              }
            }

          }
        }
        Log.i("Athena","sendAthenaData:${eventName} ${bundle}")
        //发送athena
        AnalyticsEvent(eventName,8278).run {
          // The Bundle built above becomes the event's parameters before send.
          setParams(bundle)
          send()
        }
        // After send returns, the Dart side gets an empty string as the success value.
        result.success("")
      }else {
        result.error("sendAthenaData error",
          "argument lost",
          "argument eventName or eventArgument is null")
      }
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }
}
