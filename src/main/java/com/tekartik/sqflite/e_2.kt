package com.tekartik.sqflite

import app.device3.SportDataReader
import com.veepoo.protocol.model.datas.SportData

/** Posted by SportDataReader (case 1): hands the decoded sport total to the reader's listener. */
class e_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        when (a) {
            1 -> {
                val reader = b as SportDataReader
                reader.sportListener.onSportDataChange(c as SportData)
            }
        }
    }
}
