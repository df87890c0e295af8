package com.drarorix.navigate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import com.drarorix.navigate.core.NativeContainerManager
import com.drarorix.navigate.core.NavigateCallbacks
import com.drarorix.navigate.navigator.NativeNavigator
import com.drarorix.navigate.navigator.NativeRouteIntentBuilder
import engine.EngineHolder
import app.errors.CommonParams
import app.errors.RouteEvent
import java.util.UUID

/** NativeNavigatePlugin */
class NativeNavigatePlugin: Dd.a_2, NativeRouterApi {

  // 使用 Android Context
  var context: Context? = null

  fun pushNativeRoute(params: CommonParams) {
    Log.d("NativeNavigatePlugin", "pushNativeRoute $params")
    context?.let { ctx ->
      // create and cache the shared engine on first use
      if (EngineHolder.cachedEngine == null) {
        val newEngine = io.flutter.embedding.engine.a_2(ctx)
        newEngine.c.a(io.flutter.embedding.engine.dart.a_2.c_2.a(), null)
        Ad.a_2.b().c("trans_cached_engine", newEngine)
        EngineHolder.cachedEngine = newEngine
      }
      // detach fragment from engine if exists, keeping its last frame as background
      val fragment = io.flutter.embedding.android.f_2.a()
      // Before detaching, the last rendered frame is set as the view background so the view keeps
      // showing it.
      if (fragment != null && fragment.a != null) {
        fragment.context!!
        try {
          val delegate = fragment.c
          if (delegate != null) {
            val attachedEngine = delegate.b
            if (attachedEngine != null && attachedEngine.b.a.bitmap != null) {
              val drawable = BitmapDrawable(fragment.resources, fragment.c.b.b.a.bitmap)
              fragment.a.background = drawable
            }
          }
        } catch (e: Throwable) {
          // If the snapshot cannot be taken, this is only logged and the detach below still runs.
          Log.w("FlutterFragment", "detachFlutterEngine: skip snapshot background due to state not ready.", e)
        }
        fragment.a.detachFromFlutterEngine()
      }
      // Each pushed container gets a fresh random id that the Flutter side uses to close it.
      val containerId = UUID.randomUUID().toString()
      NativeRouteIntentBuilder.startFlutterActivity(ctx, params.route, containerId)
    }
  }

  fun onFlutterRouteEvent(event: RouteEvent) {
    Log.d("NativeNavigatePlugin", "onFlutterRouteEvent $event")
    when {
      event.type == "flutter_ready" -> {
        // Only the first flutter_ready flushes pending actions. Repeated events do nothing.
        if (!NativeNavigator.isFlutterReady) {
          NativeNavigator.isFlutterReady = true
          NativeNavigator.flushPending()
        }
      }
      event.type == "close_native_container" -> {
        val containerId = (event.arguments?.get("container_id") ?: "").toString()
        // Without a container id there is nothing to close.
        if (containerId.isEmpty()) {
          Log.e("NativeNavigatePlugin", "close_native_container: container_id is empty")
          return
        }
        // A cleared weak reference is removed from the registry. The calls below are null-safe for
        // that case.
        val activity = NativeContainerManager.containers[containerId]?.get() as Activity?
        if (activity == null) {
          NativeContainerManager.containers.remove(containerId)
        }
        val result = event.arguments?.get("result")
        // A result is forwarded only when it is a map. It is copied into a HashMap because Intent
        // extras need a Serializable value.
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
        // Any other event type notifies every callback, without passing the event.
        NavigateCallbacks.callbacks.forEach { it.onEvent() }
      }
    }
  }

  override fun onAttachedToEngine(flutterPluginBinding: Dd.a_2.b_2) {
    Log.d("NativeNavigatePlugin", "onAttachedToEngine")
    context = flutterPluginBinding.a
    NativeRouterApi.setUp(flutterPluginBinding.c, this)
    NativeNavigator.routerApi = FlutterRouterApi(flutterPluginBinding.c)
    // This covers the case where readiness was reached before this attach.
    if (NativeNavigator.isFlutterReady) {
      NativeNavigator.flushPending()
    }
  }

  override fun onDetachedFromEngine(binding: Dd.a_2.b_2) {
    Log.d("NativeNavigatePlugin", "onDetachedFromEngine")
    // On detach, readiness is reset and queued actions are discarded rather than carried over to
    // the next attach.
    context = null
    NativeNavigator.routerApi = null
    NativeNavigator.isFlutterReady = false
    NativeNavigator.pendingActions.clear()
    NativeRouterApi.setUp(binding.c, null)
  }
}
