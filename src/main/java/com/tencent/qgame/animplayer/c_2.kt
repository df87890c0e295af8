/*
 * Holds a mode `a` and two untyped values to run later. Mode 0 hands the AnimFileContainer in `c`
 * to player f_2.a. Every other mode sends the TextAlarmHandler's listener a
 * DEVICE_DELETE_ONE_TEXT_ALARM event carrying the alarm list in `c`, which may be null.
 */
package com.tencent.qgame.animplayer

import animfile.AnimFileContainer
import com.veepoo.protocol.model.datas.TextAlarmData
import com.veepoo.protocol.model.enums.EMultiAlarmOprate
import com.veepoo.protocol.model.settings.TextAlarm2Setting
import app.device3.TextAlarmHandler

class c_2(val a: Int, val b: Any?, val c: Any?) : Runnable {

    override fun run() {
        when(a) {
            0 -> {
                // f_2.a builds mode 0 with itself and the container, so running it repeats that
                // same call.
                val player = b as f_2
                val fileContainer = c as AnimFileContainer
                player.a(fileContainer)
            }

            else -> {
                val handler = b as TextAlarmHandler
                val alarms = c as List<TextAlarm2Setting>?
                handler.listener.onAlarmDataChangeListListener(
                    TextAlarmData(EMultiAlarmOprate.DEVICE_DELETE_ONE_TEXT_ALARM, alarms)
                )
            }
        }
    }
}
