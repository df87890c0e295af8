/*
 * Room row holding one temperature reading per time key, tied to a device by its mac string.
 */
package com.transsion.common.db.entity

import app.common.values.Keep2
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep2
@Entity(tableName = "history_temp_watch", indices = [])
data class WatchTempEntity (
    @PrimaryKey var time: Long,
    var temp: Int,
    var mac: String
)
