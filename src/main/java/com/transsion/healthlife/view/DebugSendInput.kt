package com.transsion.healthlife.view

import android.text.Editable
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.MotionTrackerPart

/** The eighth button's action: lists the GPS data of the last [text] workouts on the second label. */
suspend fun sendDebugInput(text: Editable, activity: DebugActivity) = DebugGpsQuery(activity, text).query()

/**
 * The GPS rows the debug screen reads. There is no GPS table of its own: the GPS points are the
 * tracks stored with the phone's recorded workouts (MotionRecordEntity.mGpsTrackers).
 */
val HealthDataBase.bloodOxygenDao: DebugGpsDao
    get() = DebugGpsDao(this)

class DebugGpsDao(private val database: HealthDataBase) {
    /** The GPS track parts of the [count] latest workouts, newest first. */
    fun queryGpsData(count: Int): List<MotionTrackerPart> {
        val dao = database.getMotionRecordDao()
        val summaries = dao.findAllTracks() ?: return emptyList()
        return summaries.take(count).flatMap { summary ->
            dao.findByStartTime(summary.startTime)?.mGpsTrackers ?: emptyList()
        }
    }
}
