/*
 * Opens the detail screen for a tapped sport record. Records whose source is the phone open the
 * running detail screen. Other records open the Flutter detail page when a route exists, and the
 * watch detail screen when it does not. The item is cast to SportItem, so the cast throws if the
 * listener is attached to any other node.
 */
package com.transsion.module.sport.view.adapter

import android.content.Context
import android.view.View
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.view.SportRunningDetailActivity
import com.transsion.module.sport.view.SportWatchDetailActivity
import com.transsion.spi.sport.ISportTodayDistSpi
import com.chad.library.adapter.base.entity.node.BaseNode

internal class SportItemClickListener(private val item: BaseNode, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        (item as SportItem).entity.also { entity ->
            if (entity.source == ISportTodayDistSpi.SportSource.MOBILE) {
                SportRunningDetailActivity.start(v.context, entity.startTime, false, entity.type)
            } else {
                val sportType = entity.type
                LogUtil.d("sportType $sportType sportPath = ${entity.sportPath}")
                //有运动路径才跳转到Flutter详情页 无运动路径的展示手表详情界面
                LogUtil.d("sportType $sportType hasSportPath = ${entity.hasSportPath}")
                if (entity.hasSportPath) {
                    // The Flutter page is opened with the constructor's context, while both
                    // activity screens use the clicked view's context.
                    FlutterUtil.openSportDetail(
                        context,
                        entity.startTime,
                        entity.type
                    )
                } else {
                    SportWatchDetailActivity.start(v.context, entity, false)
                }
            }
        }
    }
}
