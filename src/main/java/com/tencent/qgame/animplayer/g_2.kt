/*
 * A Runnable whose constructor fixes the action. Built from a Function0, it sets mode 0 and
 * invokes that function. Built from a TextAlarmHandler, it sets mode 1 and sends the handler's
 * listener a READ_SUCCESS_NULL event with null data.
 */
package com.tencent.qgame.animplayer

import com.veepoo.protocol.model.datas.TextAlarmData
import com.veepoo.protocol.model.enums.EMultiAlarmOprate
import kotlin.jvm.functions.Function0
import app.device3.TextAlarmHandler

class g_2 : Runnable {

    val a: Int
    val b: Any

    constructor(function0: Function0<Unit>) {
        a = 0
        b = function0
    }

    constructor(handler: TextAlarmHandler) {
        a = 1
        b = handler
    }

    override fun run() {
        when (a) {
            0 -> {
                val action = b as Function0<*>
                action.invoke()
            }

            else -> {
                val handler = b as TextAlarmHandler
                handler.listener.onAlarmDataChangeListListener(TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_NULL, null))
            }
        }
    }
}
