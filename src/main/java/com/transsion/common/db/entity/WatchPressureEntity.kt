/*
 * Room table holding one day's stress samples, one row per date key, with intervalTime as the
 * seconds between pressureList entries.
 */
package com.transsion.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.common.values.Keep2
import com.transsion.common.api.SeltaLioUtil

/**
 * When openId is not passed, it takes SeltaLioUtil.lastOpenId as read at construction.
 */
@Keep2
@Entity
data class WatchPressureEntity(
    //日期: 年月日的
    @PrimaryKey
    var date:Long,
    // 压力数据列表 ,
    var pressureList: List<Int>,
    //是否完整的
    var complete: Boolean = false,
    //数据间隔s
    var intervalTime:Int,
    @ColumnInfo
    var openId: String = SeltaLioUtil.lastOpenId,//用户唯一标识,当时对应的openId
    @ColumnInfo
    var did: String = ""
)
