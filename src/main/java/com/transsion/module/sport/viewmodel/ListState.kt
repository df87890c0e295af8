/*
 * Pairs the selected sport type, -1 for all, with its month-header list.
 */
package com.transsion.module.sport.viewmodel

import com.transsion.module.sport.view.adapter.MonthHeaderItem

data class ListState(val type:Int,val list:MutableList<MonthHeaderItem>)
