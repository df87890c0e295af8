/*
 * Gathers calendar-day helpers and one suspend network call for watch data. Each date helper
 * builds its own Calendar in the default time zone, so they share no state, and day comparisons
 * follow local midnight. getVersion posts the device type and the build and version parsed from
 * its firmware string as a JSON body. It then waits on a deferred that either callback completes,
 * and returns the parsed VersionBean.
 */
package com.transsion.dalnolix.qiwo.http

import com.transsion.dalnolix.qiwo.bean.ConnectDevice
import app.http.callback.ResponseCallback
import http.HttpResponse
import app.work.JsonUtils
import http.request.HttpRequestFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.song.http.framework.HttpException
import java.util.Calendar
import java.util.Date

class NetwordUtils  {




    
    /**
     * Equal only when year, month and day of month all match; the time of day is ignored, so 00:01
     * and 23:59 on one date count as the same day.
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        val cal1 = Calendar.getInstance().apply { time = date1 }
        val cal2 = Calendar.getInstance().apply { time = date2 }
        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.MONTH] == cal2[Calendar.MONTH] &&
                cal1[Calendar.DATE] == cal2[Calendar.DATE]
    }

    
    fun isToday(date: Date): Boolean {
        val a = Calendar.getInstance()
        val b = Calendar.getInstance()
        a.setTime(date);
        return a.get(Calendar.YEAR) === b.get(Calendar.YEAR)
            && (a.get(Calendar.MONTH) === b.get(Calendar.MONTH))
            && (a.get(Calendar.DATE) === b.get(Calendar.DATE));
    }
    
    /**
     * True only when date falls on the calendar day exactly day days before today, not on any
     * earlier day. A day of 0 means today and 1 means yesterday. add() rolls across month ends, so
     * from 1 March a day of 1 compares with the last day of February.
     */
    fun isBeforeday(date: Date, day:Int): Boolean {
        val a = Calendar.getInstance()
        val b = Calendar.getInstance()
        b.add(Calendar.DATE, -day)
        a.setTime(date);
        return a.get(Calendar.YEAR) === b.get(Calendar.YEAR)
            && (a.get(Calendar.MONTH) === b.get(Calendar.MONTH))
            && (a.get(Calendar.DATE) === b.get(Calendar.DATE));
    }

    
    /**
     * Runs on the main dispatcher and suspends until a callback fires. Both callbacks complete
     * done, and onSuccess does so in a finally block, so await returns even when JSON parsing
     * throws, which leaves the default in place.
     */
    suspend fun getVersion(connectDevice: ConnectDevice): VersionBean? {
       return withContext(Dispatchers.Main) {
           val versionBean = VersionBean()
           // Starts as an empty VersionBean, so a failed request
           // yields that default rather than null.
           val temp=Ref.ObjectRef<VersionBean>()
           val done = CompletableDeferred<Unit>()
           temp.element=versionBean
            val json = JSONObject()
           json.put("currentBuild", FirmwareVersionUtils.extractB(connectDevice.firmwareVersion))
           json.put("productCode", connectDevice.deviceType)
           json.put("customerCode", "ExampleBrand")
           json.put(
               "currentVersion",
               FirmwareVersionUtils.extractV(connectDevice.firmwareVersion)
           )
           val req =
               HttpRequestFactory.createRequest("https://test.wearable.example/api/v1/devices/upgrades")
           req.addParam("appVersion", "1.0.0")
           req.addParam("appId", "YOUR_APP_ID")

           req.setJsonBody(json)
           req.enqueue(object : ResponseCallback {
               override fun onFailure(e: HttpException) {
                   done.complete(Unit)
                   e.show();
               }

               override fun onSuccess(resp: HttpResponse) {
                   try {
                   val bean = JsonUtils.fromJson(VersionBean::class.java, resp.body)
                    // Replaces the default before the result is returned.
                    temp.element=bean
                   } finally {
                       done.complete(Unit)
                   }
               }

           })

           // The response arrives asynchronously; wait for the callback before returning the result
           done.await()
           temp.element
       }
    }

    
    /**
     * Returns 11:00:00.000 today, local time; HOUR_OF_DAY uses the 24-hour clock.
     */
    fun getTodayNight():Date{
        val c : Calendar = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 11)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.getTime()
    }
    
    /**
     * Returns 20:00:00.000 yesterday, local time. The day is moved back before the fields are set,
     * so month ends roll over first.
     */
    fun getYesterdayNight():Date{
        val c : Calendar = Calendar.getInstance()
        c.add(Calendar.DATE, -1)
        c.set(Calendar.HOUR_OF_DAY, 20)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return  c.getTime()
    }
    
    fun getYesterday():Date{
        val c : Calendar = Calendar.getInstance()
        c.add(Calendar.DATE, -1)
        return  c.getTime()
    }
    fun getBefore7Day():Date{
        val c : Calendar = Calendar.getInstance()
        c.add(Calendar.DATE, -7)
        return  c.getTime()
    }

    /**
     * Returns the same time of day num days earlier; a negative num moves forward, and num 7
     * matches getBefore7Day.
     */
    fun getBeforeDayWithNum(num:Int):Date{
        val c : Calendar = Calendar.getInstance()
        c.add(Calendar.DATE, -num)
        return  c.getTime()
    }
    
    /**
     * Returns two hours before now; adding to HOUR shifts the instant and crosses midnight, so
     * 01:00 gives 23:00 the previous day.
     */
    fun get2HourBefore():Date{
        val c : Calendar = Calendar.getInstance()
        c.add(Calendar.HOUR, -2)
        return  c.getTime()
    }
    // Today at 00:00:00.000, in milliseconds.
    fun getBeginOfDay(): Long {
        val c : Calendar = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    // 23:59:59.999 of the day that holds time.
    fun getEndOfDay(time: Long): Date {
        val c : Calendar = Calendar.getInstance()
        c.timeInMillis = time
        c.set(Calendar.HOUR_OF_DAY, 23)
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        c.set(Calendar.MILLISECOND, 999)
        return c.getTime()
    }
    /**
     * Returns the hour in 24-hour form, from 0 to 23, in the default time zone; 14:30 gives 14.
     */
    fun getDateHour(date: Date): Int {
        val a = Calendar.getInstance()
        a.setTime(date);
        return a.get(Calendar.HOUR_OF_DAY);
    }
}
