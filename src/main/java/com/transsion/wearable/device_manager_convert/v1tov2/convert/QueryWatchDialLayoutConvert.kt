/*
 * Reads the watch face layout from the watch and rebuilds it as a WatchDialLayoutBean. In the
 * callback, the reported time position is translated through EnumMappings into a
 * WatchDialTimePosition. The other fields are copied across, and the new bean resumes the block
 * started by runBlockWithTimeout. A null result is replaced by a bean of zeros with an empty
 * picture hash.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import mapping.ConvertMappings.EnumMappings

internal class QueryWatchDialLayoutConvert(tag: String) : BaseConvert<WatchDialLayoutBean>(tag) {

    override fun convert(): WatchDialLayoutBean {
        logDebug("runBlockWithTimeout QueryWatchDialLayoutConvert")
        val result = runBlockWithTimeout<WatchDialLayoutBean> { con ->
            sender?.queryWatchDialLayout(ResponseCallback {
                logDebug("runBlockWithTimeout QueryWatchDialLayoutConvert 2")
                // Position of the reported value in the enum mapping table; -1 when absent
                val index = when (val timePosition = it.timePosition) {
                    null -> -1
                    else -> EnumMappings.dialTimePositionIndex[timePosition.ordinal]
                }
                // Index 1 means top and index 2 means bottom. Any other index gives
                // WATCH_FACE_TIME_NONE, such as -1 for a missing position.
                val position = if (index == 1) {
                    WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP
                } else if (index == 2) {
                    WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_BOTTOM
                } else {
                    WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_NONE
                }
                // Both content values are passed on as their numeric codes, not as enum entries.
                val timeTopContent: Int = it.timeTopContent.number
                val timeBottomContent: Int = it.timeBottomContent.number
                val textColor: Int = it.textColor
                val backgroundPictureMd5: String? = it.backgroundPictureMd5
                val width: Int = it.width
                val height: Int = it.height
                val thumWidth: Int = it.thumWidth
                val thumHeight: Int = it.thumHeight
                // The arguments are positional. This constructor takes height before width, and
                // thumbnail height before thumbnail width, so the order here differs from the
                // order of the locals above.
                val bean = WatchDialLayoutBean(
                    position,
                    timeTopContent,
                    timeBottomContent,
                    textColor,
                    backgroundPictureMd5!!,
                    height,
                    width,
                    thumHeight,
                    thumWidth,
                )
                resumeSafely(bean, con)
            })
        }
        return result ?: WatchDialLayoutBean(0, 0, 0, 0, "", 0, 0, 0, 0)
    }

}
