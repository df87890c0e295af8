/*
 * Declares navigation entry points: starting a sport of a given type, and opening the recent
 * record or one record's detail.
 */
package com.transsion.spi.sport

import android.content.Context
import androidx.fragment.app.FragmentActivity

interface ToSportActivitySpi {

    fun startSport(topActivity: FragmentActivity, type: Int)

    fun toRecentRecord(context: Context)

    fun toRecordDetail(
        context: Context,
        sportCommonEntity: ISportTodayDistSpi.SportCommonEntity
    )
}
