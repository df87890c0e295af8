/*
 * Room row for one blood-oxygen reading with its mac, keyed by time; openId defaults to
 * SeltaLioUtil.lastOpenId.
 */
package com.transsion.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.transsion.common.api.SeltaLioUtil

@Entity
data class WatchBloodOxygenEntity(
    @PrimaryKey var time: Long,
    var bloodOxygen: Int,
    var mac: String,
    @ColumnInfo var openId: String = SeltaLioUtil.lastOpenId,
    @ColumnInfo var did: String = ""
)
