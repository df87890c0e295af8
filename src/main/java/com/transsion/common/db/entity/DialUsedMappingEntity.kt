/*
 * Room row linking a device MAC address to one dial choice; the MAC primary key allows only one
 * row per device.
 */
package com.transsion.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo

@Entity
data class DialUsedMappingEntity(
    @PrimaryKey val mac:String,
    val dialStoreId:Long,
    val cloudDialThumb:String,
    val used:Boolean = false,
    //内置表盘的index默认是5
    val dialIndex:Int = 5,
    val isInnerDial:Boolean,
    val time:Long,
    @ColumnInfo var openId: String = ""
)
