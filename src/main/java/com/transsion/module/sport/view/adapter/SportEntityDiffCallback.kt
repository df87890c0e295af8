/*
 * Tells DiffUtil how to match SportCommonEntity records. An item's identity is startTime plus
 * source, and its display counts as unchanged only when type, duration, distance, calories and
 * sportPath all match.
 */
package com.transsion.module.sport.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.transsion.spi.sport.ISportTodayDistSpi.SportCommonEntity

class SportEntityDiffCallback : DiffUtil.ItemCallback<SportCommonEntity>() {
    override fun areContentsTheSame(oldItem: SportCommonEntity, newItem: SportCommonEntity) =
        oldItem.type == newItem.type
                && oldItem.duration == newItem.duration
                && oldItem.distance == newItem.distance
                && oldItem.calories == newItem.calories
                && oldItem.sportPath == newItem.sportPath

    /**
     * Records with the same startTime but different sources count as separate rows.
     */
    override fun areItemsTheSame(oldItem: SportCommonEntity, newItem: SportCommonEntity) =
        oldItem.startTime == newItem.startTime
                && oldItem.source == newItem.source
}
