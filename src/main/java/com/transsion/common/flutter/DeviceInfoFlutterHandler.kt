/*
 * Answers the Flutter "isTablet" method-channel call with a boolean from TabletUtils, reusing its
 * cached value when that is true and otherwise computing it from the application context.
 */
package com.transsion.common.flutter

import android.content.Context
import android.util.Log
import com.transsion.common.utils.TabletUtils
import com.transsion.spi.common.FlutterHandlerSpi
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DeviceInfoFlutterHandler: FlutterHandlerSpi {

    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
        context: Context,
        methodChannel: MethodChannel
    ) {
        when (call.method) {
            "isTablet" -> {
                val applicationContext = context.applicationContext
                // Only a positive result is cached; a negative one is recalculated on every call.
                val isTablet = synchronized(TabletUtils) {
                    // Runs under the TabletUtils monitor, so reading, calculating and writing
                    // cachedIsTablet cannot interleave with other callers locking that object.
                    Log.i("TabletUtils", "isTabletDevice called, cache=${TabletUtils.cachedIsTablet}")
                    val cached = TabletUtils.cachedIsTablet
                    // cachedIsTablet is nullable, so null (never set) and false both go on to
                    // recalculation.
                    if (cached != null && cached) {
                        true
                    } else {
                        val calculated = TabletUtils.calculateIsTablet(applicationContext)
                        if (calculated) {
                            // Once set to true, later calls skip calculateIsTablet.
                            TabletUtils.cachedIsTablet = true
                        }
                        Log.i("TabletUtils", "calculated isTablet = $calculated")
                        calculated
                    }
                }
                Log.i("ScreenUtil.android.handler", "isTablet android result = $isTablet")
                result.success(isTablet)
            }
        }
    }
}
