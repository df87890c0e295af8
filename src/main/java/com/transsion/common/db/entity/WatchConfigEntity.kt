/*
 * Room entity holding one watch's call, third-party notification and do-not-disturb settings,
 * keyed by its MAC address, with a factory for a device's default settings.
 */
package com.transsion.common.db.entity

import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import androidx.room.Entity

@TypeConverters
@Entity
data class WatchConfigEntity(
  @PrimaryKey var mac: String,
  var callIn: Boolean,//来电提醒
  var reject: Boolean,//拒接
  var appListEnable: Boolean = false,//第三方推送

  var appList: MutableList<NotificationAppBean>,//第三方推送列表

  var zenMode: Boolean,//免打扰
  var mirrorZen: Boolean,//镜像到手表
  var zenImmediately: Boolean,//即时
  var zenTiming: Boolean,//定时
  var zenFromTimeHour: Int,//定时从时
  var zenFromTimeMinute: Int,//定时从分
  var zenToTimeHour: Int,//定时到时
  var zenToTimeMinute: Int,//定时到分
  var zenDisableTime: Long,//即时打开时间
  var closeTimingDisableTime: Long
) {


  companion object {
    /**
     * Arguments are positional, so they must follow constructor order: every switch is off, the
     * app list is empty, the timed window runs 22:00 to 10:00, and both timestamps are zero.
     */
    fun getDefault(mac: String): WatchConfigEntity {
      return WatchConfigEntity(
        mac, false, false, false, ArrayList(), false, false, false, false, 22, 0, 10, 0, 0, 0
      )
    }
  }

}
