/*
 * Collects sport records from phone, watch and extra-sport tables, merges them newest-first and
 * removes time-overlapping duplicates by keeping the record with the larger value of a chosen
 * metric. getDayRecords and getLocalDistMerged both pass their data through mergeSources and then
 * getRecordsNoConflict, while getThreeCircleData spreads records over 24 hourly slots.
 * getRecordDetail reads a stored track file line by line and stops if the coroutine scope is no
 * longer active. When no local path is set, it calls getRemoteDetail, which downloads JSON parts,
 * writes them through PathRecorder, fills the entity's trackers and updates its database row.
 * getRemoteOneKmRecords downloads per-kilometre splits into a record the same way, and the object
 * keeps no state between calls.
 */
package com.transsion.module.sport.repository

import android.app.Application
import android.location.Location
import api.RemoteFileService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.PerKiloRecords
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.OneKmRecord
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.data.remote.MotionRecordRemotePartItem
import com.transsion.module.sport.utils.spi.fromExtraSport
import com.transsion.module.sport.utils.spi.fromMobileSport
import com.transsion.module.sport.utils.spi.fromWatchSport
import com.transsion.spi.sport.ISportTodayDistSpi.SportCommonEntity
import db.access.HealthDataAccess
import app.gps.LocationFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.logging.PathRecorder
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * 跑步记录存储库/工具类。
 */
object SportRunningRecordRepo {

    /**
     * Sums the distance of watch and phone records of gpsType since startTime after overlap
     * removal; a null result from either DAO query throws at the non-null assertion.
     */
    fun getLocalDistMerged(gpsType: Int, startTime: Long): Int? {

        val watch =
            HealthDataAccess.getExtraDao().findByTypeAfter(gpsType, startTime)!!.map { it.fromWatchSport() }
        val mobile =
            HealthDataAccess.getHealthDao().findByTypeSince(gpsType, startTime)!!.map { it.fromMobileSport() }
        LogUtil.logDebug("getLocalDistMerged mobile,watch ${gpsType},${mobile.size},${watch.size},$startTime")

        // The value 2 selects the distance branch of getRecordsNoConflict, so when two records
        // overlap, the one with the greater distance is counted.
        val list = getRecordsNoConflict(2, mergeSources(watch, mobile))
        var total = 0
        list.forEach { total += it.distance }
        LogUtil.logDebug("getLocalDistMerged $total")

        return total
    }

    /**
     * Buckets each record into 24 slots by the hour of its start time; the first array receives
     * durations in seconds, not counts read from the entity.
     */
    fun getThreeCircleData(
        time: Long, extra: ArrayList<SportCommonEntity>
    ): Triple<IntArray, IntArray, IntArray> {
        val steps = IntArray(24)
        val calories = IntArray(24)
        val distance = IntArray(24)

        fun addMobile(up: SportCommonEntity) {
            up.let {
                val hour =
                    DateUtil.convertTimeTo(it.startTime / 1000).hour
                // A zero duration is rebuilt from the timestamps, for example start 10:00:00.000
                // and end 10:30:00.000 give 1800; a zero end falls back to the start and gives 0.
                val value = if (it.duration != 0) {
                    it.duration
                } else {
                    val end = if (it.endTime != 0L) it.endTime else it.startTime
                    val startDate = if (it.startTime != 0L) it.startTime else time
                    ((end - startDate) / 1000).toInt()
                }
                // The hour from DateUtil is used directly as an index, so it must lie in 0..23.
                steps[hour] += value
                distance[hour] += it.distance
                calories[hour] += it.calories
            }
        }

        extra.forEach { addMobile(it) }

        return Triple(steps, calories, distance)
    }

    /**
     * 获取当天运动记录
     * 合并手机端、手表端与额外运动记录，并去除时间上重叠的记录
     */
    fun getDayRecords(gpsType: Int, time: Long): ArrayList<SportCommonEntity> {
        // The day range is [start, start + 24 h), measured from the start of the day that contains
        // time.
        val end = DateUtil.getStartOfDay(time) + 24 * 60 * 60 * 1000L
        val start = DateUtil.getStartOfDay(time)

        // 手机端
        val downList = ArrayList<SportCommonEntity>()
        HealthDataBase.getInstance().getMotionRecordDao().findBetween(start, end)!!.forEach { e ->
            e.let {
                val source = it.fromMobileSport()
                // clipToRange mutates the entity in place, so a record crossing midnight only
                // counts the part inside this day.
                clipToRange(start, end, source)
                downList.add(source)
            }
        }

        // 手表端
        val wupList = ArrayList<SportCommonEntity>()
        HealthDataBase.getInstance().getWatchSportDao().findByTimeRangeSorted(start, end)!!.forEach { e ->
            e.let {
                val source = it.fromWatchSport()
                clipToRange(start, end, source)
                wupList.add(source)
            }
        }

        // 额外运动
        val mupList = ArrayList<SportCommonEntity>()
        HealthDataBase.getInstance().getExtraSportDao().getByTimeRange(start, end)!!.forEach { e ->
            e.let {
                val source = it.fromExtraSport()
                clipToRange(start, end, source)
                mupList.add(source)
            }
        }
        // Extra and watch records are merged first, then the phone records; mergeSources sorts
        // only when both inputs are non-empty, so an empty source leaves the other list in the
        // order its DAO returned it.
        val r1 = getRecordsNoConflict(gpsType, mergeSources(mergeSources(mupList, wupList), downList))
        return r1
    }

    /**
     * 合并两组运动记录，并按开始时间倒序排列
     */
    fun mergeSources(
        watchList: List<SportCommonEntity>?, mobileList: List<SportCommonEntity>?
    ): List<SportCommonEntity> {
        // watchList 为空时，直接返回 mobileList（mobileList 为 null 时返回空列表）
        if (watchList != null && watchList.isEmpty()) return mobileList ?: emptyList()
        // mobileList 为空时，直接返回 watchList（watchList 为 null 时返回空列表）
        if (mobileList != null && mobileList.isEmpty()) return watchList ?: emptyList()

        // 正常合并排序
        val result = ArrayList<SportCommonEntity>()
        // A null list contributes nothing; if both are null, the result is an empty list.
        if (watchList != null) result.addAll(watchList)
        if (mobileList != null) result.addAll(mobileList)
        // The sort is stable, so records with equal start times keep the watch-then-mobile order
        // of the inputs.
        return result.sortedByDescending { it.startTime }
    }

    /**
     * 去除时间上重叠的运动记录。
     * 两条记录冲突时，按 gpsType 保留时长（0）、卡路里（1）或距离（其他）较大的一条
     */
    fun getRecordsNoConflict(
        gpsType: Int,
        end: List<SportCommonEntity>?
    ): ArrayList<SportCommonEntity> {
        // Each record is compared only with the current survivor in lastRecord, so overlaps are
        // found reliably only when the input is ordered by start time.
        val records = end
        val result = ArrayList<SportCommonEntity>()
        var lastRecord: SportCommonEntity? = null

        records?.forEach { current ->
            if (lastRecord == null) {
                lastRecord = current
                return@forEach
            }

            val otherA = lastRecord!!.startTime
            // An end before the start, such as an unset 0, is replaced by start plus duration
            // seconds.
            val otherB = if (lastRecord!!.endTime < lastRecord!!.startTime) {
                lastRecord!!.startTime + lastRecord!!.duration * 1000
            } else {
                lastRecord!!.endTime
            }
            val otherC = current.startTime
            val otherD = if (current.endTime < current.startTime) {
                current.startTime + current.duration * 1000
            } else {
                current.endTime
            }

            // 两段时间的重叠时长，正数才是有重叠
            val intersectionDuration = minOf(otherB, otherD) - maxOf(otherC, otherA)
            // 无重叠，或重叠不足10分钟且两条记录都不短于10分钟时，两条都保留
            val hasIntersection = intersectionDuration < 10 * 60 * 1000L &&
                    ((intersectionDuration <= 0) || (otherB - otherA >= 10 * 60 * 1000L && otherD - otherC >= 10 * 60 * 1000L))
            // True means both records survive: the previous survivor is committed to the result
            // and the current record becomes the one to compare against.
            if (hasIntersection) {
                result.add(lastRecord!!)
                lastRecord = current
            } else {
                // On ties, duration and calories keep the earlier survivor because of >=, while
                // equal distances keep the current record because of >.
                val ignore = when (gpsType) {
                    0 -> {
                        lastRecord!!.duration >= current.duration
                    }

                    1 -> {
                        lastRecord!!.calories >= current.calories
                    }

                    else -> {
                        lastRecord!!.distance > current.distance
                    }
                }
                if (ignore) {
                    LogUtil.logDebug("merge ignore current $current")
                } else {
                    LogUtil.logDebug("merge ignore last $lastRecord")
                    lastRecord = current
                }
            }
        }
        // The last survivor is appended after the loop; null or empty input yields an empty list,
        // and the result keeps input order.
        lastRecord?.let { result.add(it) }
        return result
    }

    /**
     * Clips a record to [rangeStart, rangeEnd] using startTime plus duration rather than endTime,
     * and only when it actually crosses a boundary.
     */
    private fun clipToRange(rangeStart: Long, rangeEnd: Long, r: SportCommonEntity) {
        val duration = r.duration
        val e = r.startTime + duration * 1000L
        if (e > rangeEnd || r.startTime < rangeStart) {
            // Example: start 23:50 with 1200 s against a midnight rangeEnd gives e at 00:10, so
            // 600 s are removed. The next line removes any seconds before rangeStart.
            r.duration = r.duration - max(0L, (e - rangeEnd) / 1000).toInt()
            r.duration = r.duration - max(0L, (rangeStart - r.startTime) / 1000).toInt()
            // The original duration saved above is the denominator, so calories shrink in
            // proportion: 600 of 1200 s keeps half.
            r.calories = (r.duration.toFloat() / duration * r.calories).toInt()
            r.startTime = max(rangeStart, r.startTime)
            r.endTime = min(rangeEnd, r.endTime)
        }
    }

    /**
     * 获取运动详情数据，优先读取本地，其次读取云端
     *
     * @param entity 运动记录
     * @param scope 用于判断读取任务是否已取消
     *
     * @return 返回按part分组的轨迹点二维列表
     */
    suspend fun getRecordDetail(
        application: Application, entity: MotionRecordEntity, scope: CoroutineScope
    ): List<List<Location>> {
        // A non-empty local path always takes precedence; if that file does not exist, an empty
        // list is returned without trying the remote URL.
        val fp = entity.mTrackerFilePath
        if (!fp.isNullOrEmpty()) {
            // 读取本地文件
            val format = SimpleDateFormat("HH:mm:ss", Locale.US)
            val file = File(fp)
            var gpsLocationsList: MutableList<List<Location>>? = null
            if (file.exists()) {
                LogUtil.logDebug("readFromFile start ... ${System.currentTimeMillis()}")
                val locations = mutableListOf<List<Location>>()
                gpsLocationsList = locations
                // The reader is closed on normal end, on cancellation and in the outer catch.
                val reader = BufferedReader(FileReader(file))
                try {
                    var line: String? = reader.readLine()
                    var provider = ""
                    var part = mutableListOf<Location>()
                    locations.add(part)
                    // Controls whether the parts read are resegmented through LocationFilter once
                    // the file is fully read.
                    var spilt = true
                    var version = 1
                    // False until the first line has been consumed as the header.
                    var flag = false
                    while (true) {
                        if (line == null) {
                            if (spilt) {
                                // Each stored part is fed to one filter and finished, then the
                                // whole list is replaced by the filter's segments.
                                val segmentFilter = LocationFilter()
                                locations.forEach { p ->
                                    p.forEach { loc ->
                                        segmentFilter.onLocation(loc)
                                    }
                                    segmentFilter.finish()
                                }
                                locations.clear()
                                locations.addAll(segmentFilter.segments)
                            }
                            LogUtil.logDebug("readFromFile end ... $spilt")
                            reader.close()
                            break
                        }
                        // Cancellation is checked once per line; a cancelled read discards
                        // everything and the caller gets an empty list.
                        if (!scope.isActive) {
                            LogUtil.logDebug("scope canceled,readFromFile task cancel")
                            locations.clear()
                            reader.close()
                            gpsLocationsList = null
                            break
                        }
                        // A malformed line is only logged and skipped; if the header itself fails
                        // to parse, flag stays false and the next line is tried as the header.
                        try {
                            if (flag.not()) {
                                // 首行为文件头：第2列为 provider，第3列（可选）为版本号
                                val lineDesc = line.split(",")
                                provider = lineDesc[1].trim()
                                if (lineDesc.size > 2) {
                                    version = lineDesc[2].toIntOrNull() ?: 1
                                }
                                flag = true
                                line = reader.readLine()
                                // Example: provider "filter" with version 1 resegments, and
                                // "filter" with version 2 does not. "remote" never resegments, and
                                // any other provider does.
                                spilt = !(if (provider == "filter") version != 1 else provider == "remote")
                                continue
                            }
                            // The marker starts a new part; the first part is created before any
                            // line is read, so parts may be empty.
                            if (line.contentEquals("===PART===")) {
                                part = mutableListOf<Location>()
                                locations.add(part)
                                line = reader.readLine()
                                continue
                            }

                            // Data lines are longitude, latitude, time of day, in that order.
                            val items = line.split(",")
                            val loc = Location(provider).apply {
                                longitude = items[0].toDouble()
                                latitude = items[1].toDouble()
                                // Only the time of day is parsed, with a 24-hour clock, so time is
                                // an offset on the epoch date in the default time zone.
                                time = format.parse(items[2]).time
                            }
                            part.add(loc)
                        } catch (e: Exception) {
                            LogUtil.logDebug("readFromFile fail $e")
                        }
                        line = reader.readLine()
                    }
                } catch (e: Exception) {
                    // An I/O failure ends reading, but the parts collected so far stay in
                    // gpsLocationsList and are returned.
                    LogUtil.logDebug("readFromFile end ...$e, ${System.currentTimeMillis()}")
                    reader.close()
                }
            }

            return if (gpsLocationsList.isNullOrEmpty()) {
                emptyList()
            } else gpsLocationsList
        } else {
            // 读取云端数据
            val remoteUrl = entity.mRemoteTrackerUrl
            if (!remoteUrl.isNullOrEmpty()) {
                // After the download, execution falls through to the final return; if
                // getRemoteDetail failed, mGpsTrackers keeps its earlier content.
                getRemoteDetail(entity, remoteUrl, application)
            } else {
                return emptyList()
            }
        }
        // Each tracker part becomes one list of locations.
        return entity.mGpsTrackers.map { line -> line.mLocations }
    }

    /**
     * 获取云端运动详情，获取到后保存到本地并将数据库中保存的本地文件路径为更新为数据文件的绝对路径
     *
     * @param entity 对应的运动记录
     */
    suspend fun getRemoteDetail(
        entity: MotionRecordEntity, remoteUrl: String, application: Application
    ) {
        // Any Throwable is caught and logged, so callers never see a failure from this download.
        try {
            val retrofit =
                Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("https://sport-api.example")
                    .build()
            val isgo = retrofit.create(RemoteFileService::class.java)
            val gson = Gson()
            val response = isgo.download(remoteUrl)
            // The body is parsed as a JSON array of parts; a null result skips the transform
            // below.
            var result = gson.fromJson<MutableList<MotionRecordRemotePartItem>>(
                response.string(),
                object : TypeToken<MutableList<MotionRecordRemotePartItem>>() {}.type
            )

            val parentFilePath = application.filesDir?.absolutePath + "/gpslog/remote"
            // Tracks are stored under the app files directory, with the record's start time as the
            // file name.
            val path = parentFilePath + "/" + entity.mStartTime

            val pathRecorder = PathRecorder(path, "remote")

            LogUtil.logDebug("getRemoteDetail transform begin ${System.currentTimeMillis()}")
            // The path and trackers change on the in-memory entity before writing finishes; if a
            // later step throws, the database row is not updated.
            entity.mTrackerFilePath = path
            entity.mGpsTrackers = mutableListOf()
            result?.let {
                it.forEach { part ->
                    part.track?.forEach { loc ->
                        val lat = loc.lat
                        val lon = loc.lon
                        // Points missing latitude or longitude are skipped; the rest are written
                        // with time 0.
                        if (!lat.isNullOrEmpty() && !lon.isNullOrEmpty()) {
                            pathRecorder.addLocation(
                                Location("remote").apply {
                                    latitude = lat.toDouble()
                                    longitude = lon.toDouble()
                                    time = 0
                                }, 0
                            )
                        }
                    }
                    // Called once per downloaded part, even when the part had no usable points, so
                    // written parts match the entries added to mGpsTrackers one for one.
                    pathRecorder.endPart()
                    entity.mGpsTrackers.add(part.convertToPart())
                }
            }
            LogUtil.logDebug("getRemoteDetail transform end ${System.currentTimeMillis()}")

            // The recorder is closed before the path is stored in the database.
            pathRecorder.close()
            HealthDataAccess.getHealthDao().update(entity)
            LogUtil.logDebug("getRemoteDetail success ${entity.mTrackerFilePath}")
        } catch (e: Throwable) {
            LogUtil.logDebug("getRemoteDetail fail $e")
        }
    }

    /**
     * 获取云端每公里记录并保存到数据库
     *
     * @param record 跑步记录
     */
    suspend fun getRemoteOneKmRecords(record: MotionRecordEntity) {
        LogUtil.logDebug("getRemoteOneKmRecords start")
        val remote: String? = record.mRemotePerRecordsUrl
        // Only null stops here; an empty URL is still sent to the download call.
        if (remote == null) return
        try {
            val retrofit =
                Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("https://sport-api.example")
                    .build()
            val isgo = retrofit.create(RemoteFileService::class.java)
            val gson = Gson()
            val response = isgo.download(remote)
            val json = gson.fromJson<PerKiloRecords>(
                response.string(),
                object : TypeToken<PerKiloRecords>() {}.type
            )
            val list = mutableListOf<OneKmRecord>()
            val records = json.perKiloRecords
            // Kilometres are numbered from 1 in list order; a split without a track stores null
            // coordinates.
            records.forEachIndexed { index, r ->
                list.add(
                    OneKmRecord(
                        r.cost,
                        index + 1,
                        r.track?.lat,
                        r.track?.lon
                    )
                )
            }
            // A failure before this point leaves oneKmRecords and the database row unchanged.
            record.oneKmRecords = list.toList()
            HealthDataAccess.getHealthDao().update(record)
            LogUtil.logDebug("getRemoteOneKmRecords success ${record.mTrackerFilePath}")
        } catch (e: Throwable) {
            LogUtil.logDebug("getRemoteOneKmRecords fail $e")
        }

    }

    /**
     * Reads an int under key_motion_interrupt with -1 as default; only stored values 2 and 3
     * return true.
     */
    suspend fun isLastMotionInterrupt(app: Application): Boolean {
        val type =
            DataStoreUtil.output(app, "key_motion_interrupt", -1)
        val ret = type == 3 || type == 2
        return ret
    }

}
