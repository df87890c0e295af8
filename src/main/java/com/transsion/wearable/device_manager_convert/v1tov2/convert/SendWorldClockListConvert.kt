/*
 * Sends one world clock to the watch, copying id, city name and location coordinates from a
 * WorldClockBean into a TransWorldClock.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClock
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockLocation
import com.transsion.wearablelinksdk.bean.WorldClockBean

class SendWorldClockListConvert(version: String) : BaseConvert<WorldClockBean>(version) {
    override fun convert(arg: WorldClockBean) {
        // Time zone and time difference pass through toInt() before being set. The empty callback
        // discards the watch's reply.
        sender?.sendWorldClock(
            TransWorldClock.newBuilder().setId(arg.id)
                .setLocation(
                    TransWorldClockLocation.newBuilder()
                        .setLongitude(arg.location.longitude)
                        .setLatitude(arg.location.latitude)
                        .build()
                ).setCityName(arg.cityName)
                .setTimeZone(arg.timeZone.toInt())
                .setTimeDifference(arg.timeDifference.toInt())
                .build(),
            ResponseCallback {}
        )
    }

}
