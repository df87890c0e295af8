/*
 * Room table of one day's sleep records, one row per time key, tagged with the mac address of the
 * connected watch.
 */
package com.transsion.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.common.values.Keep2
import com.transsion.common.api.SeltaLioUtil

@Keep2
@Entity
data class WatchSleepListEntity(
    //日期: 年月日的
    @PrimaryKey
    var time:Long,
    var sleepList: List<SleepBean>,
    //手机连接的哪个 mac地址的
    var mac:String,
    //是否完整的
    var complete: Boolean = false,
    @ColumnInfo
    var openId: String = SeltaLioUtil.lastOpenId,//用户唯一标识,当时对应的openId
    @ColumnInfo
    var did: String = ""
) {
    /**
     * Leaves out openId and did, so logs show only the date, the sleep list, the device and
     * whether the day is complete.
     */
    override fun toString(): String {
        return "WatchSleepListEntity(time=$time, sleepList=$sleepList, mac='$mac', complete=$complete)"
    }
}
