/*
 * Bundles the time-picker arguments from Flutter into a function applied to the native view. When
 * invoked, it opens the picker with the parsed default time, the title, the date flag and an upper
 * bound.
 */
package com.transsion.module.health.flutter

import com.transsion.common.flutter.FlutterCallNativeView
import io.flutter.plugin.common.MethodChannel

class ShowTimePickerDialogAction(
    private val defaultTime:String,
    private val map: Map<String, Any>,
    private val result: MethodChannel.Result
) : (FlutterCallNativeView) -> Unit {

    override fun invoke(view: FlutterCallNativeView) {
        // Throws NumberFormatException if defaultTime is not a decimal number.
        val time = defaultTime.toLong()
        val showDate = map["showDate"] as Boolean
        val title = map["title"] as String
        // With no maxTime sent as a Long, the picker has no upper bound.
        var maxDate = Long.MAX_VALUE
        if(map["maxTime"] is Long){
            maxDate = map["maxTime"] as Long
        }
        view.updateTimeRecord(result, time, title, showDate, maxDate)
    }
}
