/*
 * Opens the detail page for one tapped sport record. Phone records go to the running detail, watch
 * records with a track go to the Flutter detail page, and all other watch records go to the watch
 * detail activity.
 */
package com.transsion.module.sport.view.adapter

import android.content.Context
import android.view.View
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.view.SportRunningDetailActivity
import com.transsion.module.sport.view.SportWatchDetailActivity
import com.transsion.spi.sport.ISportTodayDistSpi.SportCommonEntity
import com.transsion.spi.sport.ISportTodayDistSpi.SportSource

internal class SportDistItemClickListener(
    private val context: Context,
    private val item: SportCommonEntity
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Sports recorded on the phone always open the running detail and skip the track check
        // below.
        if (item.source == SportSource.MOBILE) {
            SportRunningDetailActivity.Launcher.start(
                v.context,
                item.startTime,
                false,
                item.type
            )
            return
        }
        val sportType = item.type
        LogUtil.logDebug("sportType $sportType sportPath = ${item.sportPath}")
        LogUtil.logDebug("sportType $sportType hasSportPath = ${item.hasSportPath}")
        // hasSportPath: 表示运动是否有轨迹
        if (item.hasSportPath) {
            // The Flutter page is opened with the context given to the listener, while both native
            // pages use the clicked view's context.
            FlutterUtil.openSportDetail(context, item.startTime, sportType)
        }
        else {
            // This page gets the whole entity rather than just its start time and type.
            SportWatchDetailActivity.start(v.context, item, false)
        }
    }
}
