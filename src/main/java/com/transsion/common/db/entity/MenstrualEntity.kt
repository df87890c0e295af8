/*
 * Room table row keyed by its month string, storing that month's data as text; openId defaults to
 * SeltaLioUtil.getLastOpenId() when not given.
 */
package com.transsion.common.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.transsion.common.api.SeltaLioUtil

@Keep
@Entity
data class MenstrualEntity(
    @PrimaryKey @ColumnInfo val month: String,
    @ColumnInfo val monthData: String,
    @ColumnInfo val complete: Int?,
    @ColumnInfo var openId: String = SeltaLioUtil.getLastOpenId(),
)
