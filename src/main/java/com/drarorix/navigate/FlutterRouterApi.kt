/*
 * Holds the messenger for reaching the Flutter side, plus one lazily created shared
 * RouteEventCodec.
 */
package com.drarorix.navigate

import io.flutter.plugin.common.BinaryMessenger
import app.errors.RouteEventCodec

// 定义 FlutterRouterApi 类
class FlutterRouterApi (val binaryMessenger: BinaryMessenger)
{
    companion object {
        val codec: Lazy<RouteEventCodec> = lazy { RouteEventCodec }
    }
}
