package com.transsion.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.common.values.Keep2
import com.transsion.common.api.SeltaLioUtil

/**
 * 通过手机测量的血氧
 */
@Keep2
@Entity
data class PhoneBloodOxygenEntity(

    @PrimaryKey
    var time: Long,

    var value: Int = 0,

    var complete: Boolean = false,

    var deviceName:String?="",

    var tagType: Int,

    @ColumnInfo
    var openId: String = SeltaLioUtil.getLastOpenId()
)
