/*
 * Room entity storing one integer reading per timestamp key, plus a completion flag, device name,
 * tag type and openId.
 */
package com.transsion.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.transsion.common.api.SeltaLioUtil

@Entity
data class PhonePressureEntity(
    @PrimaryKey var time: Long,
    var value: Int = 0,
    var complete: Boolean = false,
    var deviceName: String? = "",
    var tagType: Int,
    @ColumnInfo
    var openId: String = SeltaLioUtil.lastOpenId
)
