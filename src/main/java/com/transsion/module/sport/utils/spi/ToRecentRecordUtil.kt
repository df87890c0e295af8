/*
 * Routes navigation requests from other modules into the sport screens. startSport reuses or
 * attaches a view-less permission fragment under the tag sportPlan, gives it the sport type and a
 * pending action that opens the recording screen, and then asks it to check permissions.
 * toRecordDetail chooses a detail screen from the record's source and path, and toRecentRecord
 * opens the record list.
 */
package com.transsion.module.sport.utils.spi

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.utils.PermissionProcess
import com.transsion.module.sport.view.SportMotionRecordListActivity
import com.transsion.module.sport.view.SportRunningDetailActivity
import com.transsion.module.sport.view.SportRunningRecordActivity
import com.transsion.module.sport.view.SportWatchDetailActivity
import com.transsion.spi.sport.ISportTodayDistSpi
import com.transsion.spi.sport.ToSportActivitySpi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToRecentRecordUtil : ToSportActivitySpi {

    override fun startSport(activity: FragmentActivity, sportType: Int) {
        // Main.immediate runs the fragment work at once when already on the main thread, and the
        // coroutine is cancelled with the activity's lifecycle.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            LogUtil.logDebug("startSport")

            val fm = activity.supportFragmentManager
            val f = fm.findFragmentByTag("sportPlan")
            val sportPlanFragment = if (f is PermissionProcess) {
                // 如果已存在，直接使用
                f
            } else {
                // 如果不存在或者类型不匹配，则创建新的 Fragment 实例
                val newFragment = PermissionProcess()
                // Container id 0 attaches the fragment without a view; when state is saved, the
                // fragment is not added, yet the steps below still run on the new instance.
                if (!fm.isStateSaved) {
                    // 没有保存过状态，可以添加 Fragment
                    fm.beginTransaction()
                        .add(0, newFragment, "sportPlan")
                        .commit()

                } else {
                    // 状态已保存，无法添加 Fragment
                    LogUtil.logDebug("createInstance add failed")
                }
                newFragment
            }

            // pendingAction and sportType are both assigned before checkPermissions is called, so
            // that call sees them.
            sportPlanFragment.pendingAction = {
                LogUtil.logDebug("from plan startSport motionType = $sportType")
                SportRunningRecordActivity.launch(
                    activity,
                    sportType,
                    null,
                    SportRunningRecordActivity.Companion.Source.SPORT_PLAN
                )
            }
            sportPlanFragment.sportType = sportType
            sportPlanFragment.checkPermissions()

        }

    }

    override fun toRecordDetail(context: Context, dist:ISportTodayDistSpi.SportCommonEntity ) {
        // Phone records open the native running detail by start time and type; watch and extra
        // records open the Flutter detail when they have a path, and otherwise the watch detail
        // screen.
        if (dist.source == ISportTodayDistSpi.SportSource.MOBILE) {
            SportRunningDetailActivity.Launcher.start(context, dist.startTime, false, dist.type)
        } else {
            val sportType = dist.type
            LogUtil.logDebug("sportType $sportType sportPath = ${dist.sportPath}")
            LogUtil.logDebug("sportType $sportType hasSportPath = ${dist.hasSportPath}")
            if (dist.hasSportPath) {
                FlutterUtil.openSportDetail(context, dist.startTime, dist.type)
            } else {
                //手表原始数据点进去的页面
                SportWatchDetailActivity.start(context, dist, false)
            }
        }

    }

    override fun toRecentRecord(context: Context) {
        val intent = Intent(context, SportMotionRecordListActivity::class.java)
        // 检查 context 是否是 ActivityContext，若不是则添加 FLAG_ACTIVITY_NEW_TASK
        if (context !is android.app.Activity) {
            // Android will not start an activity from a non-Activity context, such as the
            // application context, unless this flag is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }


}
