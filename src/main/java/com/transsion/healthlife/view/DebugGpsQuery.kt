/*
 * Loads GPS records from the blood-oxygen DAO, using the number typed into the given Editable as
 * the query argument. It serializes each record as JSON, with a blank line between records, and
 * shows the result in secondLabel on the main thread.
 */
package com.transsion.healthlife.view

import android.text.Editable
import com.google.gson.Gson
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebugGpsQuery(
    private val activity: DebugActivity, private val text: Editable
) {

    suspend fun query() {
        val dao = HealthDataBase.getInstance().bloodOxygenDao
        val list = dao.queryGpsData(text.toString().toInt())
        // An empty result leaves secondLabel unchanged.
        if (list.isNotEmpty()) {
            LogUtil.logDebug("queryGpsData: list.size = ${list.size}")
            val gson = Gson()
            val stringBuilder = StringBuilder()
            list.forEach { entity ->
                stringBuilder.append(gson.toJson(entity)).append("\n\n")
            }
            LogUtil.logDebug("queryGpsData: stringBuilder = ${stringBuilder}")
            withContext(Dispatchers.Main) {
                activity.mBinding.secondLabel.text = stringBuilder
            }
        }
    }
}
