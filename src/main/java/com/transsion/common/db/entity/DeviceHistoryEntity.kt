/*
 * Room row storing one device per MAC address, with optional names, pid and connect and disconnect
 * timestamps.
 */
package com.transsion.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo

@Entity
data class DeviceHistoryEntity(
    @PrimaryKey var mac: String,
    var name: String?,
    var alias: String?,
    var pid:String,
    var connectedTime:Long?,
    var disconnectedTime:Long?,
    @ColumnInfo var openId: String = ""
)
