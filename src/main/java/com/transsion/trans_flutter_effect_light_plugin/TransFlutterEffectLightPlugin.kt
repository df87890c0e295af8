/*
 * Bridges a Flutter method channel to hidden blood-oxygen LED APIs on ActivityManager, which are
 * reached only through reflection. onAttachedToEngine looks up the register, unregister and query
 * methods and the nested listener interface by name, then creates the shared
 * LedStateListenerHandler. onMethodCall drives those handles. onDetachedFromEngine unregisters the
 * listener and drops the handles. LED changes flow back from the proxy listener through
 * currentState and methodChannel.
 */
package com.transsion.trans_flutter_effect_light_plugin

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class TransFlutterEffectLightPlugin: FlutterPlugin,
    MethodCallHandler {
  lateinit var context: Context
  lateinit var methodChannel: MethodChannel

  private var activityManager: ActivityManager? = null

  /**
   * These are found by scanning ActivityManager's declared methods and stay null on platforms
   * without them; the channel calls turn that into false or an error.
   */
  private var registerListenerMethod: Method? = null
  private var unregisterListenerMethod: Method? = null
  private var getLedStateMethod: Method? = null
  private var listenerClass: Class<*>? = null

  /**
   * This is public because LedStateListenerHandler compares a proxy's handler with this field in
   * equals. Replacing it makes new proxies unequal to ones already registered.
   */
  var listenerHandler: LedStateListenerHandler? = null
  private var activityClass: Class<*>? = null
  /**
   * This holds the last LED state sent to Dart, and the handler reads and writes it to drop
   * repeats. turnOnEffectLight resets it to -1 so that a report after turning on is not dropped as
   * a repeat.
   */
  var currentState = -1

  fun setDisturbStatus(status: Int) {
    Log.d(_TAG, "invoke hookDisturbStatus status = $status")
    // getDeclaredMethod throws NoSuchMethodException when the hook is absent, and the callers'
    // catch blocks answer false. With a null activityClass nothing is invoked and the logged
    // result is null.
    val method = activityClass?.getDeclaredMethod(
            "hookDisturbStatus",
            Int::class.java
    )
    val result = method?.invoke(context.getSystemService(
            ActivityManager::class.java), status)
    Log.d(_TAG,"invoke hookDisturbStatus result = $result")
  }
  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    methodChannel = MethodChannel(binding.binaryMessenger, "trans_flutter_effect_light_plugin")
    methodChannel.setMethodCallHandler(this)
    context = binding.applicationContext
    activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    try {
      activityClass = Class.forName("android.app.ActivityManager")
    } catch (e: ClassNotFoundException) {
      e.printStackTrace()
    }

    // Matching is by name only, so if several overloads share a name, the last one listed wins.
    for (method in activityClass!!.declaredMethods) {
      if (method.name == "registerBloodOxygenLedStateListener") {
        Log.d(_TAG, "find registerBloodOxygenLedStateListener")
        registerListenerMethod = method
      }
      if (method.name == "unRegisterBloodOxygenLedStateListener") {
        Log.d(_TAG, "find unRegisterBloodOxygenLedStateListener")
        unregisterListenerMethod = method
      }
      if (method.name == "getBloodOxygenLedState") {
        Log.d(_TAG, "find getLedStatus")
        getLedStateMethod = method
      }
    }
    for (cls in activityClass!!.declaredClasses) {
      if (cls.simpleName == "BloodOxygenLedStateListener") {
        Log.d(_TAG, "find BloodOxygenLedStateListener class")
        listenerClass = cls
      }
    }

    try {
      // This lookup only checks that the callback exists and logs when it does not. Setup
      // continues either way.
      listenerClass?.getMethod("onBloodOxygenLedStateChange",
        Int::class.java
      )
    } catch (e: NoSuchMethodException) {
      Log.d(_TAG, "onBloodOxygenLedStateChange method not found")
      e.printStackTrace()
    }
    // Register and unregister each build a fresh proxy around this one instance, and that is what
    // lets them compare equal.
    listenerHandler = LedStateListenerHandler(this)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    methodChannel.setMethodCallHandler(null)
    try {
      if (listenerClass != null && listenerHandler != null) {
        // A new proxy around the same handler stands in for the registered one, and
        // LedStateListenerHandler.equals supplies the match. Any failure is logged and cleanup
        // goes on.
        unregisterListenerMethod?.invoke(activityManager, Proxy.newProxyInstance(
                activityClass?.classLoader,
                arrayOf(listenerClass!!),
                listenerHandler
        ))
      }
    } catch (e: Exception) {
      Log.d(_TAG,"onDetachedFromEngine unregister e.message = "+e.message)
    }
    // Dropping the reflective handles means a later attach repeats every lookup.
    activityManager = null
    activityClass = null
    registerListenerMethod = null
    unregisterListenerMethod = null
    listenerClass = null
    listenerHandler = null
    Log.d(_TAG,"onDetachedFromEngine")
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    Log.d(_TAG,  "call.method = " + call.method)
    when (call.method) {
      "getPlatformVersion" -> {
        result.success("TransFlutterEffectLightPlugin#getPlatformVersion ${android.os.Build.VERSION.RELEASE}")
      }
      "registerEffectLightListener" -> {
        try {
          if (listenerClass != null) {
            // listenerHandler is null only before attach or after detach, and then null is passed
            // to the platform method.
            val listenerInstance = if (listenerHandler != null) {
              Proxy.newProxyInstance(
                      activityClass?.classLoader,
                      arrayOf(listenerClass!!),
                      listenerHandler
              )
            } else {
              null
            }
            // The !! throws when the register method was not found, and the catch below answers
            // false.
            registerListenerMethod!!.invoke(activityManager, listenerInstance)
            Log.d(_TAG,"registerEffectLightListener success !")
            result.success(true)
          } else {
            result.success(false)
          }
        } catch (e: Exception) {
          Log.d(_TAG,"registerEffectLightListener fail !")
          result.success(false)
        }
      }
      "unRegisterEffectLightListener" -> {
        try {
          if (listenerClass != null) {
            // This mirrors registration. A fresh proxy around the same handler is passed, and
            // handler equality lets it match the registered listener.
            val listenerInstance = if (listenerHandler != null) {
              Proxy.newProxyInstance(
                      activityClass?.classLoader,
                      arrayOf(listenerClass),
                      listenerHandler
              )
            } else {
              null
            }
            unregisterListenerMethod!!.invoke(activityManager, listenerInstance)
            Log.d(_TAG,"unregisterEffectLightListener success !")
            result.success(true)
          } else {
            result.success(false)
          }
        } catch (e: Exception) {
          Log.d(_TAG,"unregisterEffectLightListener fail ! e.message = "+e.message)
          result.success(false)
        }
      }
      "queryEffectLightState" -> {
        try {
          Log.d(_TAG,"queryEffectState")
          // When getLedStateMethod is null, casting null to Int throws, so Dart receives
          // result.error instead of a value.
          val result_ =
                  getLedStateMethod?.invoke(activityManager) as Int
          Log.d(_TAG,"queryEffectState bloodOxygenLedState = $result_")
          result.success(result_)
        } catch (e: Exception) {
          Log.d(_TAG,"queryEffectState e.message = "+e.message)
          result.error("queryEffectState error",e.message,e.message)
        }
      }
      "turnOnEffectLight" -> {
        try {
          Log.d(_TAG,"turnOnEffectLight")
          currentState = -1
          setDisturbStatus(701)
          result.success(true)
        } catch (e: Exception) {
          result.success(false)
          Log.d(_TAG,"turnOnEffectLight e.message = "+e.message)
        }
      }
      "turnOffEffectLight" -> {
        try {
          Log.d(_TAG,"turnOffEffectLight")
          // Turning off leaves currentState as it is, so further reports of the last forwarded
          // value stay suppressed.
          setDisturbStatus(702)
          result.success(true)
        } catch (e: Exception) {
          result.success(false)
          Log.d(_TAG,"turnOffEffectLight e.message = "+e.message)
        }
      }
      else -> {
        result.notImplemented()
      }
    }
  }

  companion object {
    const val _TAG = "EffectLightPlugin"
  }
}
