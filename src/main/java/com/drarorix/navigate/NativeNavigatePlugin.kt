/*
 * Connects Flutter navigation messages to native Android screens. Attaching to an engine stores
 * the application context, registers this plugin on both incoming channels and gives
 * NativeNavigator a FlutterRouterApi. Detaching undoes all of that and drops any queued events.
 * pushNativeRoute creates one cached engine on first use, detaches the current fragment's view
 * from its engine, and starts a Flutter activity under a new container id. onFlutterRouteEvent
 * handles three cases: it marks Flutter ready and flushes queued events, it closes a registered
 * container activity with an optional result, or it notifies every action callback.
 */
package com.drarorix.navigate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import com.drarorix.navigate.core.ActionCallback
import com.drarorix.navigate.core.NativeContainerManager
import com.drarorix.navigate.core.NavigateCallbacks
import com.drarorix.navigate.navigator.NativeNavigator
import com.drarorix.navigate.navigator.NativeRouteIntentBuilder
import engine.EngineHolder
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.plugins.FlutterPlugin
import app.errors.CommonParams
import app.errors.RouteEvent
import java.util.UUID

/** NativeNavigatePlugin */
class NativeNavigatePlugin: FlutterPlugin, NativeRouterApi {

  // 使用 Android Context
  var context: Context? = null

  fun pushNativeRoute(params: CommonParams) {
    Log.d("NativeNavigatePlugin", "pushNativeRoute $params")
    // When context is null, which is before onAttachedToEngine or after onDetachedFromEngine, the
    // request is dropped with nothing but the log line.
    context?.let { ctx ->
      // create and cache the shared engine on first use
      if (EngineHolder.engine == null) {
        // The engine is built only while EngineHolder.engine is null. It runs the default Dart
        // entrypoint and is stored both in the holder and in FlutterEngineCache under a fixed key.
        val newEngine = FlutterEngine(ctx)
        newEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault(), null)
        FlutterEngineCache.getInstance().put("trans_cached_engine", newEngine)
        EngineHolder.engine = newEngine
      }
      // detach fragment from engine if exists, keeping its last frame as background
      val fragment = FlutterFragment.current()
      val flutterView = fragment?.flutterView
      if (fragment != null && flutterView != null) {
        // This throws a NullPointerException when the fragment has no context. The channel handler
        // then sends that back to Flutter as an error reply.
        fragment.context!!
        try {
          val attachedEngine = fragment.flutterEngine
          if (attachedEngine != null && attachedEngine.renderer.bitmap != null) {
            val drawable = BitmapDrawable(fragment.resources, attachedEngine.renderer.bitmap)
            flutterView.background = drawable
          }
        } catch (e: Throwable) {
          Log.w("FlutterFragment", "detachFlutterEngine: skip snapshot background due to state not ready.", e)
        }
        // The view is detached even when taking the snapshot failed, because the catch above only
        // logs.
        flutterView.detachFromFlutterEngine()
      }
      val containerId = UUID.randomUUID().toString()
      // Each push gets a fresh random container id. A null route throws here.
      NativeRouteIntentBuilder.startFlutterActivity(ctx, params.route!!, containerId)
    }
  }

  fun onFlutterRouteEvent(event: RouteEvent) {
    Log.d("NativeNavigatePlugin", "onFlutterRouteEvent $event")
    when {
      event.type == "flutter_ready" -> {
        // The flag makes the flush run once. Later flutter_ready events are ignored until
        // onDetachedFromEngine clears the flag.
        if (!NativeNavigator.flutterReady) {
          NativeNavigator.flutterReady = true
          NativeNavigator.flushPendingEvents()
        }
      }
      event.type == "close_native_container" -> {
        // If arguments or the key is missing, the id becomes "". The handler then logs and returns
        // without finishing anything.
        val containerId = (event.arguments?.get("container_id") ?: "").toString()
        if (containerId.isEmpty()) {
          Log.e("NativeNavigatePlugin", "close_native_container: container_id is empty")
          return
        }
        // The map holds references that can return null. An unknown id or a cleared reference
        // removes the entry, and the steps below then do nothing because activity is null.
        val activity = NativeContainerManager.containers[containerId]?.get() as Activity?
        if (activity == null) {
          NativeContainerManager.containers.remove(containerId)
        }
        val result = event.arguments?.get("result")
        // A result is forwarded only when it is a Map. It is copied into a HashMap under
        // "activity_result" with RESULT_OK. Failures here are swallowed so that finish still runs.
        if (result is Map<*, *>) {
          try {
            val intent = Intent().apply {
              putExtra("activity_result", HashMap<Any?, Any?>(result))
            }
            activity?.setResult(Activity.RESULT_OK, intent)
          } catch (_: Throwable) {
            // ignored
          }
        }
        activity?.finish()
      }
      else -> {
        // Any other type, including an unexpected one, reaches this branch. An entry that is not
        // an ActionCallback throws ClassCastException, which the channel handler reports as an
        // error.
        NavigateCallbacks.callbacks.forEach { (it as ActionCallback).onAction() }
      }
    }
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    Log.d("NativeNavigatePlugin", "onAttachedToEngine")
    context = flutterPluginBinding.applicationContext
    NativeRouterApi.setUp(flutterPluginBinding.binaryMessenger, this)
    NativeNavigator.router = FlutterRouterApi(flutterPluginBinding.binaryMessenger)
    // Readiness may already be set from earlier. In that case queued events are flushed as soon as
    // the new router exists.
    if (NativeNavigator.flutterReady) {
      NativeNavigator.flushPendingEvents()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    Log.d("NativeNavigatePlugin", "onDetachedFromEngine")
    context = null
    NativeNavigator.router = null
    // Clearing the flag means a new flutter_ready is needed after reattaching before queued events
    // are sent.
    NativeNavigator.flutterReady = false
    NativeNavigator.pendingEvents.clear()
    NativeRouterApi.setUp(binding.binaryMessenger, null)
  }
}
