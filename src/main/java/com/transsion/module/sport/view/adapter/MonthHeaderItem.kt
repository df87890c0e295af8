package com.transsion.module.sport.view.adapter

import app.component.ExpandableNode
import app.component.Node
import java.util.ArrayList
import java.util.Date

class MonthHeaderItem(
    val date: Date,
    val subItems: ArrayList<Node>?
) : ExpandableNode() {

    /**
     * Headers start collapsed; ExpandClickListener toggles them.
     */
    init {
        isExpanded = false
    }

    override fun getChildren(): MutableList<Node>? = subItems

    /**
     * Equal when year and month match; day and time of day are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MonthHeaderItem) {
            other.date.year == date.year && other.date.month == date.month
        } else
            super.equals(other)
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }


}
