package com.transsion.module.sport.view.adapter

import com.transsion.spi.sport.ISportTodayDistSpi
import app.component.Node

class SportItem(
    val entity: ISportTodayDistSpi.SportCommonEntity,
    private val subItems: MutableList<Node>?
) : Node() {

    override fun getChildren(): MutableList<Node>? = subItems

    /**
     * Same item when start time and sport type match; other entity fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SportItem) {
            other.entity.startTime == entity.startTime
                    && other.entity.type == entity.type
        } else
            super.equals(other)
    }

    override fun hashCode(): Int {
        return entity.hashCode()
    }
}
