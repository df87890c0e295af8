/*
 * One-shot list changes emitted as effects: Idle on refresh, Loading to show or hide the dialog,
 * FullChange to replace all month headers, ItemChange to fill one header's sport items.
 */
package com.transsion.module.sport.viewmodel

import com.transsion.module.sport.base.ListChange
import com.transsion.module.sport.view.adapter.MonthHeaderItem
import com.transsion.module.sport.view.adapter.SportItem

sealed class ListUpdate : ListChange {
    object Idle : ListUpdate()
    data class Loading(val showLoading: Boolean) : ListUpdate()
    data class FullChange(val list: List<MonthHeaderItem>) : ListUpdate()
    data class ItemChange(val headNode: MonthHeaderItem, val newData: List<SportItem>) : ListUpdate()
}
