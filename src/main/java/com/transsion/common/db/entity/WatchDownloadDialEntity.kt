/*
 * Describes a downloadable watch face as a Room table row keyed by dialStoreId, so two rows with
 * the same dialStoreId cannot both be stored.
 */
package com.transsion.common.db.entity

import app.common.values.Keep2
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * enabled becomes true only when the constructor omits it; because the field is nullable, an
 * explicit null can still be stored.
 */
@Keep2
@Entity
data class WatchDownloadDialEntity(
    @PrimaryKey
    val dialStoreId: Long,
    val pid: String,
    val nickname: String?,
    val des: String?,
    val brand: String?,
    val thumbnail: String,
    val fileAddress: String?,
    val enabled: Boolean? = true,
    val country: String?,
    val styleName: String,
    val nativePath: String,
    val downloadNum: Int?,
    val createTime: String?,
    val updateTime: String?,
    val assetsPath: String?,
    val aodFileAddress: String?,
    val id: Long,
    val dialType: Long,
)
