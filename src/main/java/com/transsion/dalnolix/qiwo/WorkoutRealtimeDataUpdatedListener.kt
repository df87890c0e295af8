/*
 * Receives realtime workout data from the watch and only logs the event; the data itself is never
 * read or forwarded.
 */
package com.transsion.dalnolix.qiwo

import callbacks.WorkoutRealtimeDataCallback
import models.WorkoutRealtimeData
import com.transsion.dalnolix.qiwo.util.XLogUtil

class WorkoutRealtimeDataUpdatedListener(private val device: HwSifliDevice) : WorkoutRealtimeDataCallback() {
    override fun onUpdate(data: WorkoutRealtimeData?) {
        XLogUtil(device.TAG).i("onUpdate")
    }
}
