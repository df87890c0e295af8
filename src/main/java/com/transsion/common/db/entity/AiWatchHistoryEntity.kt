package com.transsion.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * AI表盘历史记录数据表
 */
@Entity
data class AiWatchHistoryEntity(
    /**
     * 主键：ai表盘id
     */
    @PrimaryKey
    val id: Int,
    /**
     * 任务id
     */
    val taskId: Int,
    /**
     * 表盘缩略图地址
     */
    val imgUrl: String,
    /**
     * 表盘文件地址
     */
    val path: String,
    /**
     * 是否已读
     */
    val isRead: Boolean,
    val pid: String,
    val dialStoreId: Int
)
