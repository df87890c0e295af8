package com.transsion.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.transsion.common.api.SeltaLioUtil

/**
 * Rows are keyed by tag type alone, as the table is created (PRIMARY KEY(`tagType`)).
 */
@Entity
data class HeartBloodTagEntity(
    var tagName:String,
    @PrimaryKey var tagType:Int,
    @ColumnInfo var openId: String = SeltaLioUtil.getLastOpenId()
)
