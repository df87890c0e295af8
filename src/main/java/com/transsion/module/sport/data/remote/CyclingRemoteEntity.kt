package com.transsion.module.sport.data.remote

import androidx.annotation.Keep

/**
 * Body of the cycling upload (sports/upload/user/cycling/data).
 * Gson writes the field names as the JSON keys; numbers travel as strings.
 */
@Keep
class CyclingRemoteEntity {
    var distance: String? = null
    var calories: String? = null
    var cyclingDate: String? = null
    var cyclingBegin: String? = null
    var cyclingEnd: String? = null
    var cyclingRecordData: List<RecordData>? = null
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
