package com.transsion.module.sport.data.remote

import androidx.annotation.Keep
import com.transsion.common.bean.PerKiloRecord

/**
 * Body of the running upload (sports/upload/user/running/data).
 * Gson writes the field names as the JSON keys; numbers travel as strings.
 */
@Keep
class MotionRecordUploadEntity {
    var distance: String? = null
    var calories: String? = null
    var runDate: String? = null
    var runBegin: String? = null
    var runEnd: String? = null
    var perKiloRecords: List<PerKiloRecord>? = null
    var runningRecordData: List<RecordData>? = null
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
