/*
 * Registers or removes message handlers on two fixed BasicMessageChannel names that share
 * NavigateMessageCodec. Each incoming message is an argument list. Its first element is cast to
 * CommonParams or RouteEvent and passed to the matching plugin method. The reply is always a list:
 * [null] on success, or three elements (code, message, details) on any Throwable. Passing null as
 * the api removes both handlers.
 */
package com.drarorix.navigate

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import app.errors.CommonParams
import app.errors.NavigateMessageCodec
import app.errors.RouteEvent

interface NativeRouterApi {

    companion object {
        /** The codec used by NativeRouterApi.  */
        val codec: Lazy<NavigateMessageCodec> = lazy { NavigateMessageCodec }

        /**
         * Sets up an instance of `NativeRouterApi` to handle messages through the `binaryMessenger`.
         */
        fun setUp(binaryMessenger: BinaryMessenger, api: NativeNavigatePlugin?) {
            run {
                val channel = BasicMessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.trans_flutter_lib_native_navigate.NativeRouterApi.pushNativeRoute",
                    codec.value
                )
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val wrapped: MutableList<Any?> = ArrayList()
                        try {
                            // A message that is not a list, an empty list
                            // (IndexOutOfBoundsException) or an element of the wrong type lands in
                            // the catch. It then becomes an error reply such as
                            // ["IndexOutOfBoundsException", "...", null].
                            val args = message as ArrayList<Any?>
                            val paramsArg = (args[0] as CommonParams)
                            api.pushNativeRoute(paramsArg)
                            wrapped.add(null)
                        } catch (exception: Throwable) {
                            // A FlutterError keeps its own code, message and details. Any other
                            // Throwable uses its simple class name as the code, toString as the
                            // message and null as the details.
                            if (exception is FlutterError) {
                                wrapped.add(exception.code)
                                wrapped.add(exception.message)
                                wrapped.add(exception.details)
                            } else {
                                wrapped.add(exception.javaClass.simpleName)
                                wrapped.add(exception.toString())
                                wrapped.add(null)
                            }
                        }
                        // Exactly one reply is sent per message, on both the success path and the
                        // failure path.
                        reply.reply(wrapped)
                    }
                } else {
                    // A null handler unregisters the channel, so later messages on it get no
                    // handler from this code.
                    channel.setMessageHandler(null)
                }
            }
            // Follows the same pattern as the block above, but for route events.
            run {
                val channel = BasicMessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.trans_flutter_lib_native_navigate.NativeRouterApi.onFlutterRouteEvent",
                    codec.value
                )
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val wrapped: MutableList<Any?> = ArrayList()
                        try {
                            val args = message as ArrayList<Any?>
                            val eventArg = (args[0] as RouteEvent)
                            // Errors raised inside onFlutterRouteEvent, such as a bad callback
                            // cast, are wrapped the same way as decode errors.
                            api.onFlutterRouteEvent(eventArg)
                            wrapped.add(null)
                        } catch (exception: Throwable) {
                            if (exception is FlutterError) {
                                wrapped.add(exception.code)
                                wrapped.add(exception.message)
                                wrapped.add(exception.details)
                            } else {
                                wrapped.add(exception.javaClass.simpleName)
                                wrapped.add(exception.toString())
                                wrapped.add(null)
                            }
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
        }
    }
}
