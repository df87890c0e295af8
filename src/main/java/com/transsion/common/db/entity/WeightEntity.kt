/*
 * Stores one weight reading per row in Room. The default id of 0 lets Room assign the key on
 * insert, and the unique index on time allows only one row per time value.
 */
package com.transsion.common.db.entity

import app.common.values.Keep2
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.transsion.common.api.SeltaLioUtil

@Keep2
@Entity(tableName = "history_weight", indices = [Index(value = ["time"],unique = true)])
data class WeightEntity (
    var time: Long,
    var weight: Float,
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo var openId: String = SeltaLioUtil.lastOpenId,
)
