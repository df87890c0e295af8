/*
 * Default user names and next-day weight lookups.
 */
package com.transsion.common.utils

import android.app.Application
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WeightEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

object UserInfoUtil {

    fun generateRandomName(): String? {
        val r = Random()
        val name = StringBuilder()
        // Indices 0 and 1 append letters A–Z and indices 2 to 4 append digits, giving names such
        // as "QK407".
        for (i in 0..4) {
            when (if (i < 2) "char" else "num") {
                "char" -> name.append((65 + r.nextInt(26)).toChar())
                "num" -> name.append(r.nextInt(10).toString())
            }
        }
        return name.toString()
    }


    suspend fun getDefaultUserName(app:Application): String {
        var name = DataStoreUtil.output(app, "default_user_name", "")
        // A missing or empty stored name gets a fresh one, such as "User" + the yyMMdd date +
        // "QK407". Nothing is saved here, so separate calls may return different names.
        if (name.isNullOrEmpty()){
            name = "User"+SimpleDateFormat("yyMMdd", Locale.US).format(Date())+generateRandomName();
        }
        return name
    }

    fun getNextDayWeight(calendar: Calendar): WeightEntity {
        // Works on a clone set to midnight of the following day, so the caller's Calendar is left
        // unchanged.
        val cal1 = (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DATE,  1)
        }
        val dateTime = cal1.timeInMillis;
        val list = HealthDataBase.getInstance().getWeightDao()
            .findSince(dateTime) as List<WeightEntity>
        // An empty result, or a first entry with zero weight, falls back to WeightEntity(0, 60f).
        return if (list.isNotEmpty() && list.first().weight != 0f) {
            list.first()
        } else {
            WeightEntity(0, 60f)
        }


    }
}
