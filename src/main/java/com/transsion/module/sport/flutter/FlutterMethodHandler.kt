/*
 * Bridges two Flutter method-channel calls into native sport actions: one forwards a sort order
 * list onto the event bus, the other opens the watch sport detail screen. Both branches catch bad
 * arguments, log them, and still answer the channel with true. Method names not listed in the when
 * block get no reply from this handler.
 */
package com.transsion.module.sport.flutter

import android.content.Context
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.utils.EventBusFlow
import com.transsion.module.sport.view.SportWatchDetailActivity
import com.transsion.spi.common.FlutterHandlerSpi
import com.transsion.spi.sport.ISportTodayDistSpi
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FlutterMethodHandler : FlutterHandlerSpi {

    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
        context: Context,
        methodChannel: MethodChannel
    ) {
        when (call.method) {
            "set_sport_sort_result" -> {
                LogUtil.logDebug("onMethodCall set_sport_sort_result,${call.arguments}")
                // A failed cast is caught here, so malformed arguments only produce an error log
                // and never reach the event bus.
                runCatching {
                    val list = call.arguments as List<Int>
                    EventBusFlow.postEvent(list, "set_sport_sort_result", 2)
                }.onFailure {
                    LogUtil.logError("set_sport_sort_result bad arguments $it")
                }
                result.success(true)
            }

            "go_to_device_sport_detail" -> {
                LogUtil.logDebug("onMethodCall go_to_device_sport_detail,${call.arguments}")
                runCatching {
                    val map = call.arguments as Map<*, *>

                    // Each value goes through toString before parsing, so numbers sent as Int,
                    // Long or String all work. A missing key becomes the text "null", and the
                    // parse throws into onFailure.
                    val type = map["type"].toString().toInt()
                    // Converts seconds to milliseconds, for example 1700 becomes 1700000.
                    val startTime = map["startTime"].toString().toLong() * 1000
                    val sportData =
                        ISportTodayDistSpi.SportCommonEntity(type = type, startTime = startTime)
                    SportWatchDetailActivity.start(context, sportData, true)
                }.onFailure {
                    LogUtil.logError("go_to_device_sport_detail bad arguments $it")
                }
                // Replies true even when the argument parsing above failed.
                result.success(true)
            }
        }
    }
}
