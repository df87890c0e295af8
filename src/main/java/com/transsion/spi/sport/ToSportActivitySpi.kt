package com.transsion.spi.sport

import android.content.Context
import androidx.fragment.app.n_2

interface ToSportActivitySpi {

    fun startSport(topActivity: n_2, type: Int)

    fun toRecentRecord(context: Context)

    /**
     * The entity is Parcelable, so it can be put into an Intent extra.
     */
    fun toRecordDetail(
        context: Context,
        sportCommonEntity: ISportTodayDistSpi.SportCommonEntity
    )
}
