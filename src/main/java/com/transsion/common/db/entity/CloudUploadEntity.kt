package com.transsion.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用于暂存需要上传到云端的数据
 */
@Entity
data class CloudUploadEntity(
    var apiPath: String?,
    val json: String?,
    @PrimaryKey
    var id: Int = 0
)
