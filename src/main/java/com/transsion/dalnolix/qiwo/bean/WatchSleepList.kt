/*
 * Groups wearable SDK sleep entries under one date; the list starts empty.
 */
package com.transsion.dalnolix.qiwo.bean

import java.util.Date

data class WatchSleepList(var date: Date, var sleepList: MutableList<com.transsion.wearablelinksdk.bean.SleepBean> = mutableListOf())
