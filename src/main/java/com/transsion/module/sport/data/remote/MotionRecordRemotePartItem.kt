package com.transsion.module.sport.data.remote

import androidx.annotation.Keep
import com.transsion.common.db.entity.MotionTrackerPart
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One part of a track as the server's track file holds it: the same shape as an uploaded
 * RecordData, read back by Gson.
 */
@Keep
class MotionRecordRemotePartItem {
    var track: List<Point>? = null
    var gap: Int? = null
    var heart: List<Int>? = null
    var time: String? = null
    var pace: List<Int>? = null

    @Keep
    class Point {
        var lat: String? = null
        var lon: String? = null
    }

    /**
     * The part without its points (the caller writes those to the path file). A missing or
     * unreadable time leaves the part's start at 0; a missing gap keeps the default of 5 s.
     */
    fun convertToPart(): MotionTrackerPart {
        val start = time?.let {
            runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it)?.time }.getOrNull()
        } ?: 0L
        return MotionTrackerPart(start).also { part ->
            gap?.let { part.mHeartGap = it }
            heart?.let { part.mHeartBeat.addAll(it) }
            pace?.let { part.mPace.addAll(it) }
        }
    }
}
