/*
 * Returns the comparison sign of a fixed key date against a month header's date.
 */
package com.transsion.module.sport.repository

import com.transsion.module.sport.view.adapter.MonthHeaderItem
import java.util.Date

class DateIndexFunction(private val key: Date) : (MonthHeaderItem) -> Int {
    override fun invoke(it: MonthHeaderItem): Int {
        return key.compareTo(it.date)
    }
}
