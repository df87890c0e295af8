/*
 * Manages the GPS track parts of a motion record: startNewPart appends an empty part and a
 * matching pace list, and finishLastPart closes the latest part.
 */
package com.transsion.module.sport.utils

import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.MotionTrackerPart
import mapapi.LatLng2

class MotionTrackerRecorder(motionRecordEntity: MotionRecordEntity) {
    val trackerParts = motionRecordEntity.mGpsTrackers

    val paceLists = mutableListOf<MutableList<LatLng2>>()

    fun startNewPart() {
        trackerParts.add(MotionTrackerPart())
        paceLists.add(mutableListOf())
    }

    fun finishLastPart() {
        // Does nothing without parts; an empty last part with no locations and no pace is removed
        // rather than stamped.
        trackerParts.lastOrNull()?.let {
            if (it.mLocations.isEmpty() && it.mPace.isEmpty()) {
                trackerParts.remove(it)
            } else {
                it.mEndTime = System.currentTimeMillis()
            }
        }
    }
}
