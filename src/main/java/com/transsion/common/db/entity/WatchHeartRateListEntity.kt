/*
 * Stores one batch of heart-rate readings per Room row, keyed by time, so two batches with the
 * same timestamp cannot coexist even if their mac differs.
 */
package com.transsion.common.db.entity

import app.common.values.Keep2
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.transsion.common.api.SeltaLioUtil

/**
 * openId defaults to SeltaLioUtil.lastOpenId, read when each instance is built.
 */
@Keep2
@TypeConverters
@Entity
data class WatchHeartRateListEntity(
    @PrimaryKey
    var time: Long,
    var heartRateList: List<Int>,
    var mac: String,
    var complete: Boolean = false,
    var interval: Int,
    @ColumnInfo
    var openId: String = SeltaLioUtil.lastOpenId,
    @ColumnInfo
    var did: String = ""
)
