/*
 * Sends native route events to Flutter over a message channel, or queues them until Flutter is
 * marked ready and a router is set. postEvent either dispatches at once or appends to
 * pendingEvents, and flushPendingEvents later sends the queue in posting order. Queued events wait
 * until flushPendingEvents is called, so it is needed after router and flutterReady are set.
 */
package com.drarorix.navigate.navigator

import com.drarorix.navigate.FlutterRouterApi
import io.flutter.plugin.common.BasicMessageChannel
import app.errors.NativeRouteEventReply
import app.errors.RouteEvent

object NativeNavigator {

    var router: FlutterRouterApi? = null
    var flutterReady = false
    val pendingEvents = mutableListOf<PendingEvent>()

    data class PendingEvent(
        val type: String,
        val route: String?,
        val containerId: String,
        val args: Map<String, Any?>?,
        val callback: (() -> Unit)?
    )

    fun postEvent(
        type: String,
        route: String?,
        containerId: String,
        args: Map<String, Any?>? = null,
        callback: (() -> Unit)? = null
    ) {
        // The args are copied with toMap, so later changes by the caller do not alter a queued
        // event.
        val event = PendingEvent(
            type = type,
            route = route,
            containerId = containerId,
            args = args?.toMap(),
            callback = callback,
        )
        val r = router
        if (flutterReady && r != null) {
            dispatchEvent(r, event)
        } else {
            pendingEvents.add(event)
        }
    }

    private fun dispatchEvent(r: FlutterRouterApi, event: PendingEvent) {
        // Every event carries its container id under container_id, which overrides any key of that
        // name from the caller; with null args the map holds only that key.
        val argsMap = (event.args?.toMutableMap<String?, Any?>() ?: mutableMapOf()).apply {
            put("container_id", event.containerId)
        }
        val re = RouteEvent(
            event.type,
            event.route,
            argsMap,
        )
        val channel = BasicMessageChannel(
            r.binaryMessenger,
            "dev.flutter.pigeon.trans_flutter_lib_native_navigate.FlutterRouterApi.onNativeRouteEvent",
            FlutterRouterApi.codec.value
        )
        // The callback runs when Flutter replies, whatever the result.
        channel.send(listOf(re), NativeRouteEventReply { result ->
            event.callback?.invoke()
        })
    }

    fun flushPendingEvents() {
        val r = router ?: return
        if (pendingEvents.isEmpty()) return

        // The queue is copied and cleared before sending, so the loop never walks a list that
        // postEvent may append to.
        val eventsCopy = pendingEvents.toList()
        pendingEvents.clear()
        eventsCopy.forEach { dispatchEvent(r, it) }
    }
}
