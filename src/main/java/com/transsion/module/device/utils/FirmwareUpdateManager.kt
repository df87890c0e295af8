/*
 * Keeps firmware update records per device, keyed by MAC, as a single Gson JSON map in DataStore.
 * It also tracks the first entry of each calendar day and counts calendar days from a timestamp to
 * now. Reads merge the stored map into an in-memory map, and saves and removals rewrite the whole
 * stored map from that memory. saveRecord writes only what memory holds, so without an earlier
 * getFirmwareUpdateRecord call the stored map is replaced by that single record.
 */
package com.transsion.module.device.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.IntLogger
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.bean.FirmwareUpdateBean
import java.util.Calendar

class FirmwareUpdateManager(private val mContext: Context) {

    companion object {
        @JvmStatic
        fun daysBetween(previousTime: Long): Int {
            var difference = 0

            val current = Calendar.getInstance()
            val previous = Calendar.getInstance()
            previous.timeInMillis = previousTime
            val dayCurrent = current.get(Calendar.DAY_OF_YEAR)
            val dayPrevious = previous.get(Calendar.DAY_OF_YEAR)
            if (dayCurrent < dayPrevious && current.get(Calendar.YEAR) == previous.get(Calendar.YEAR)) {
                LogUtil.logError("FirmwareUpdateManager, error time(dayCurrent:$dayCurrent < dayIgnore:$dayPrevious)")
                return 0
            }

            val yearCurrent = current.get(Calendar.YEAR)
            val yearPrevious = previous.get(Calendar.YEAR)
            if (yearCurrent < yearPrevious) {
                LogUtil.logError("FirmwareUpdateManager, error year(yearCurrent:$yearCurrent < yearLast:$yearPrevious)")
                return 0
            }

            // Adds the full length of each year from yearPrevious up to but not including
            // yearCurrent, then the day-of-year offset, which may be negative. Example: day 360 of
            // a 365-day year to day 5 of the next year gives 365 + (5 − 360) = 10.
            if (yearCurrent != yearPrevious) {
                var year = yearPrevious
                while (year < yearCurrent) {
                    // Gregorian leap-year rule. `&&` binds tighter than `||`, so years divisible
                    // by 400 also count as leap years.
                    if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                        difference += 366
                    } else {
                        difference += 365
                    }
                    year++
                }
                difference += dayCurrent - dayPrevious
                IntLogger.logInt("FirmwareUpdateManager#difference(), ", difference, LogUtil)
            } else {
                difference = dayCurrent - dayPrevious
                IntLogger.logInt("FirmwareUpdateManager#difference(), 判断day2 - day1 : ", difference, LogUtil)
            }
            return difference
        }
    }

    private val records = mutableMapOf<String, FirmwareUpdateBean>()

    suspend fun isFirstEnter(): Boolean {
        // Calendar.MONTH is zero-based, but the stamp is only compared for equality, so the offset
        // has no effect.
        val timeLast = DataStoreUtil.output(mContext, "firmware_update_first_enter_time", "")
        val current = Calendar.getInstance()
        val timeCurrent = "${current.get(Calendar.YEAR)}-${current.get(Calendar.MONTH)}-${current.get(Calendar.DAY_OF_MONTH)}"
        // Returns true on the first call of a calendar day. That call stores today's stamp, so
        // later calls on the same day return false.
        val result = timeLast != timeCurrent
        if (result) {
            DataStoreUtil.input(mContext, "firmware_update_first_enter_time", timeCurrent)
        }
        LogUtil.logVerbose("FirmwareUpdateManager, isFirstEnter = $result")
        return result
    }

    suspend fun getFirmwareUpdateRecord(mac: String): FirmwareUpdateBean? {
        val json = DataStoreUtil.output(mContext, "firmware_update_records", "")
        return if (json.isNotEmpty()) {
            try {
                val type = object : TypeToken<Map<String, FirmwareUpdateBean>>() {}.type
                // `putAll` merges the stored map into memory. Entries held only in memory stay and
                // are written back by the next save.
                records.putAll(Gson().fromJson(json, type))
                records[mac]
            } catch (e: JsonSyntaxException) {
                LogUtil.logError("FirmwareUpdateManager#getFirmwareUpdateRecord, JSON解析错误: ${e.message}")
                LogUtil.logError("FirmwareUpdateManager#getFirmwareUpdateRecord, 问题数据: $json")
                null
            } catch (e: Exception) {
                LogUtil.logError("FirmwareUpdateManager#getFirmwareUpdateRecord, 其他错误: $e")
                null
            }
        } else {
            null
        }
    }

    suspend fun saveRecord(management: FirmwareUpdateBean) {
        // A record with a MAC that is already present replaces the old one.
        records[management.mac] = management
        val json = Gson().toJson(records)
        DataStoreUtil.input(mContext, "firmware_update_records", json)
    }

    suspend fun removeRecord(mac: String) {
        if (records.isEmpty()) {
            // When memory is empty, this loads the stored map first so the write keeps the other
            // records. If the MAC has no stored record, it returns without writing.
            getFirmwareUpdateRecord(mac) ?: return
        }
        if (records.containsKey(mac)) {
            records.remove(mac)
            val json = Gson().toJson(records)
            DataStoreUtil.input(mContext, "firmware_update_records", json)
        }
    }
}
