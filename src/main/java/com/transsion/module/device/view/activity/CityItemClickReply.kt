/*
 * Acts in one of two roles depending on what target is. As an item click listener it casts target
 * to DeviceWeatherActivity, stores the tapped city in the repository and then passes it to
 * WeatherDataManager. As a channel reply it casts target to a result callback and maps the reply
 * to success or a CameraXError failure.
 */
package com.transsion.module.device.view.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.view.share.WeatherDataManager
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError

/**
 * Serves both as the city list item click listener of [DeviceWeatherActivity]
 * and as a channel reply forwarding the result to a callback; [target] holds the matching owner.
 */
class CityItemClickReply(
    private val target: Any
) : OnItemClickListener, BasicMessageChannel.Reply<Any?> {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as DeviceWeatherActivity
        try {
            LogUtil.logDebug("onItemClick $position ")
            // A null adapter or null data list ends the click without effect; the city is stored
            // before WeatherDataManager is updated.
            val city = activity.getCityAdapter()?.data?.get(position) ?: return
            activity.viewModel.cityRepository.storeCurrentCity(city)
            WeatherDataManager.updateCity(city)
        } catch (e: Throwable) {
            Result.failure<Nothing>(e)
        }
    }

    override fun reply(boxedResult: Any?) {
        val callback = target as (Result<Unit>) -> Unit
        // A list with more than one element is read as code, message and details of an error; a
        // shorter list, including an empty one, counts as success.
        if (boxedResult is List<*>) {
            if (boxedResult.size > 1) {
                val code = boxedResult[0] as String
                val message = boxedResult[1] as String
                val details = boxedResult[2] as String?
                callback(Result.failure(CameraXError(code, message, details)))
            } else {
                callback(Result.success(Unit))
            }
        } else {
            callback(
                Result.failure(
                    CameraXError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.QualitySelector.pigeon_newInstance'.",
                        "",
                    ),
                ),
            )
        }
    }
}
