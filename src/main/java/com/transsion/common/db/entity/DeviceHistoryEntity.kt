package com.transsion.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.d_2

/**
 * The mac is the primary key, so each device keeps one row.
 */
@Entity
data class DeviceHistoryEntity(
    @PrimaryKey var mac: String,
    var name: String?,
    var alias: String?,
    var pid:String,
    var connectedTime:Long?,
    var disconnectedTime:Long?,
    @d_2 var openId: String = ""
)
