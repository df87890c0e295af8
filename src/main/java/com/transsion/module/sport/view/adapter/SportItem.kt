/*
 * Wraps one sport record as a list node with optional children. Two items are equal when their
 * records share start time and type, and the hash combines the same two fields.
 */
package com.transsion.module.sport.view.adapter

import com.transsion.spi.sport.ISportTodayDistSpi
import com.chad.library.adapter.base.entity.node.BaseNode

class SportItem(
    val entity: ISportTodayDistSpi.SportCommonEntity,
    private val subItems: MutableList<BaseNode>?
) : BaseNode() {

    override val childNode: MutableList<BaseNode>?
        get() = subItems

    override fun equals(other: Any?): Boolean {
        return if (other is SportItem) {
            other.entity.startTime == entity.startTime
                    && other.entity.type == entity.type
        } else
            super.equals(other)
    }

    override fun hashCode(): Int {
        return 31 * entity.startTime.hashCode() + entity.type.hashCode()
    }
}
