/*
 * Represents a month header in a collapsible list that starts collapsed and exposes its child
 * rows; two headers are equal when their dates share year and month, whatever the day.
 */
package com.transsion.module.sport.view.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.util.ArrayList
import java.util.Date

class MonthHeaderItem(
    val date: Date,
    val subItems: ArrayList<BaseNode>?
) : BaseExpandNode() {

    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode>?
        get() = subItems

    override fun equals(other: Any?): Boolean {
        return if (other is MonthHeaderItem) {
            other.date.year == date.year && other.date.month == date.month
        } else
            super.equals(other)
    }

    /**
     * Uses the same two fields as equals, so equal headers always hash alike.
     */
    override fun hashCode(): Int {
        return 31 * date.year + date.month
    }


}
