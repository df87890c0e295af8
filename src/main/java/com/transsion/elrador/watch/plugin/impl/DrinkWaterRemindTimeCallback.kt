/*
 * Turns the TCDrinkWaterRemindTime delivered to this ResponseCallback into bytes with toByteArray
 * and returns them to Flutter through result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class DrinkWaterRemindTimeCallback(private val result: MethodChannel.Result) : ResponseCallback<TCDrinkWaterRemindTime> {
    override fun onResponse(data: TCDrinkWaterRemindTime) {
        result.success(data.toByteArray())
    }
}
