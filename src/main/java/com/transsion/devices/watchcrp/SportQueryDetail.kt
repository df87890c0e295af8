/*
 * Takes one id from the end of the list, logs it and asks the BLE connection for that training's
 * details.
 */
package com.transsion.devices.watchcrp

import com.transsion.common.base.LogHelper
import com.transsion.common.utils.LogUtil

class SportQueryDetail(
    private val mutableList: MutableList<Int>,
    private val connection: CrpWatchConnection
) : (() -> Unit) {
    override fun invoke() {
        // An empty list, or a null bleConnection, does nothing.
        if (mutableList.size > 0) {
            // Each call consumes one id, last to first.
            val id = mutableList.removeAt(mutableList.size - 1)
            LogHelper.logWithValue("sport queryDetail ", id, LogUtil)
            connection.bleConnection?.queryTraining(id)
        }
    }
}
