/*
 * Reacts only to a workout stopping: it queries current sports at once and again after 10 and 20
 * seconds; other statuses and null do nothing.
 */
package com.transsion.dalnolix.qiwo

import android.os.Handler
import callbacks.WorkoutStatusListener
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutStatus

//运动状态变化监听器
class WorkoutStatusChangedCallback(private val hwSifliDevice: HwSifliDevice) :
    WorkoutStatusListener() {
    override fun onUpdate(workoutStatus: WorkoutStatus?) {
        if (workoutStatus == WorkoutStatus.Stopped) {
            //如果手表停止运动了，立即查询一次，并在10秒和20秒后各再查询一次
            hwSifliDevice.queryNowSports()
            // Handler() binds to the calling thread's Looper, so onUpdate must run on a thread
            // that has one.
            Handler().postDelayed({ hwSifliDevice.queryNowSports() }, 10 * 1000)
            Handler().postDelayed({ hwSifliDevice.queryNowSports() }, 20 * 1000)
        }
    }
}
