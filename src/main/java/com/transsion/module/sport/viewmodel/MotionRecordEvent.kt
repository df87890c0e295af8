/*
 * UI events for the record list: pick a popup title by position, load data for a type, fetch one
 * month's remote records, refresh.
 */
package com.transsion.module.sport.viewmodel

import com.transsion.module.sport.base.UiEvent
import com.transsion.module.sport.view.adapter.MonthHeaderItem

sealed class MotionRecordEvent : UiEvent {
    data class TypeSelect(val clickTitlePos: Int) : MotionRecordEvent()
    data class LoadData(val motionType: Int) : MotionRecordEvent()
    class CheckRemote(val data: MonthHeaderItem) : MotionRecordEvent()
    object Refresh: MotionRecordEvent()
}
