package com.transsion.module.sport.data.remote

import androidx.annotation.Keep
import com.transsion.common.bean.PerKiloRecord

/**
 * Body of the walk upload (sports/upload/user/fast/walking/data).
 * Gson writes the field names as the JSON keys; numbers travel as strings.
 */
@Keep
class WalkRemoteEntity {
    var distance: String? = null
    var calories: String? = null
    var indexDate: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var stepCount: String? = null
    var perKiloRecords: List<PerKiloRecord>? = null
    var fastWalkingRecordData: List<RecordData>? = null
    var sign: String? = null

    /**
     * One part of the track: points as {"lat", "lon"} maps, heart samples every gap seconds,
     * the pace samples and the part's start time.
     */
    @Keep
    class RecordData {
        var track: ArrayList<Map<String, String>>? = null
        var gap: Int? = null
        var heart: ArrayList<Int>? = null
        var time: String? = null
        var pace: ArrayList<Int>? = null
    }
}
