/*
 * Builds month-grouped sport lists for the UI and pulls one month of phone, watch and third-party
 * sport records from the server into the local database, marking on a per-month row which sources
 * have data. Each download function fetches through UserRepository, updates that month's flags
 * with updateMonthSportFlag, then stores the records. queryRemoteRecords runs the three downloads
 * in turn and then reads the month back locally. The query functions launch three jobs in the
 * caller's coroutine context, hand them the same list and Mutex, and wait for all of them before
 * returning.
 */
package com.transsion.module.sport.repository

import com.chad.library.adapter.base.entity.node.BaseNode
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DataEntity
import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.view.adapter.MonthHeaderItem
import com.transsion.module.sport.view.adapter.SportItem
import com.transsion.spi.sport.ISportTodayDistSpi
import com.transsion.spi.sport.ISportTodayDistSpi.SportCommonEntity
import db.access.HealthDataAccess
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object SportMotionRecordListRepo {
    // 转换为日期分组列表
    @JvmStatic
    fun toDateSectionList(map: Map<Date, List<SportCommonEntity>>): ArrayList<MonthHeaderItem> {
        val targetList: ArrayList<MonthHeaderItem> = ArrayList()
        for (iter in map) {
            val subList = iter.value.map {
                SportItem(it, null)
            }.toList()
            val item = MonthHeaderItem(iter.key, ArrayList<BaseNode>(subList))
            // 二分查找插入位置,未找到时返回 -(插入点) - 1
            val index = targetList.binarySearch(0, targetList.size) {
                iter.key.compareTo(it.date)
            }
            // Map keys are distinct, so the search never finds a match, and abs(-(p)-1)-1 turns
            // the result back into the insertion point p.
            targetList.add(index.absoluteValue - 1, item)
        }

        if (targetList.isNotEmpty()) {
            // Only the newest month starts expanded; an empty map gives an empty list.
            targetList[0].isExpanded = true
        }
        return targetList
    }

    @JvmStatic
    fun updateMonthSportFlag(
        month: Long,
        soucre: ISportTodayDistSpi.SportSource,
        hasPhoneSport: Int,
    ) {
        // The key is the month of the given millis in the default time zone, so every timestamp in
        // one month reads and writes the same row; a missing row starts from the default entity.
        val key = SimpleDateFormat("yyyy-MM", Locale.US).format(month)
        val data = HealthDataBase.getInstance()
            .getDataEntityDao()
            .getByKey(key) ?: DataEntity.getDefault(key)

        // MOBILE stores the passed value, while WATCH and EXTRA only ever set their flag to true.
        // Any other source changes nothing, but the row is still saved.
        when (soucre) {
            ISportTodayDistSpi.SportSource.MOBILE -> {
                data.hasPhoneSportFlag = hasPhoneSport
            }

            ISportTodayDistSpi.SportSource.WATCH -> {
                data.hasWatchSport = true
            }

            ISportTodayDistSpi.SportSource.EXTRA -> {
                data.hasExtraSport = true
            }

            else -> {

            }
        }
        HealthDataBase.getInstance().getDataEntityDao().insertAndReturnId(data)
    }

    /**
     * 下载一个月手机端第三方运动数据
     * @param month: 日期
     */
    suspend fun downloadOneMonthExtraSport(month: Long): List<ExtraSportEntity>? {
        // The full day of the given millis is sent, not just the month.
        val monthString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(month)
        val response = UserRepository.getExtraSportList(monthString)
        // A null response skips both the flag and storage. An empty list still marks the month as
        // having extra sport.
        if (response != null) {
            updateMonthSportFlag(month, ISportTodayDistSpi.SportSource.EXTRA, 0)
            //保存手机端的运动记录
            response.forEach(HealthDataBase.getInstance().getExtraSportDao()::insertOrUpdate)
        }
        return response
    }

    /**
     * 下载一个月手机端数据
     * @param month: 月份
     */
    suspend fun downloadOneMonthMobileData(month: Long): List<MotionRecordEntity>? {

        //请求服务器
        val sportData = UserRepository.getTotalMonthData(month)
        //更新月份运动标志
        if (sportData.second != null) {
            // The phone flag is set from the first value of the pair only when the second is
            // non-null.
            updateMonthSportFlag(month, ISportTodayDistSpi.SportSource.MOBILE, sportData.first)
        }
        val records = sportData.second as List<MotionRecordEntity>?
        //保存运动记录
        records?.forEach {
            val dao = HealthDataAccess.getHealthDao()
            // A record is skipped when one with the same start time is already stored, so
            // re-downloading a month does not duplicate rows and does not overwrite them.
            if (dao.findByStartTime(it.mStartTime) == null) {
                dao.insertAndReturnId(it)
            }
        }
        return records
    }

    suspend fun downloadOneMonthWatchData(month: Long): ArrayList<WatchSportListEntity>? {
        val monthString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(month)
        val sportList = UserRepository.getWatchSportListPerMonth(monthString)
        val result: ArrayList<WatchSportListEntity>? = sportList?.let {
            val result = ArrayList<WatchSportListEntity>()
            sportList.forEach { sportData ->
                LogUtil.logInfo("downloadOneMonthWatchData sportPath.size = ${sportData.sportPath}")
                val pathSize = sportData.sportPath?.locations?.size
                LogUtil.logInfo("downloadOneMonthWatchData sportPath.size = $pathSize")
                // Entries without a start time are dropped. In the rest, missing numbers default
                // to 0 and a missing did to an empty string.
                val startTime = if (null != sportData.startTime) {
                    val start =
                        DateUtil.parseTimeMillis(sportData.startTime, "yyyy-MM-dd HH:mm:ss")
                    val end = DateUtil.parseTimeMillis(sportData.endTime, "yyyy-MM-dd HH:mm:ss")
                    WatchSportListEntity(
                        start,
                        end,
                        sportData.validTime ?: 0,
                        sportData.professionalType ?: 0,
                        sportData.steps ?: 0,
                        sportData.distance ?: 0,
                        sportData.calories ?: 0,
                        sportData.heartRate,
                        "",
                        sportData.deviceBrand,
                        gap = sportData.heartRateInterval ?: 0,
                        did = sportData.did ?: "",
                        oneKmRecords = sportData.oneKmRecords,
                        sportPath = sportData.sportPath
                    )
                } else {
                    null
                }
                startTime?.let { result.add(it) }
            }
            result
        }
        // The watch flag is set and rows are upserted only when the server returned a list, even
        // an empty one.
        result?.let {
            //更新月份运动标志
            updateMonthSportFlag(month, ISportTodayDistSpi.SportSource.WATCH, 0)
            //保存手表端的运动记录
            it.forEach(HealthDataAccess.getExtraDao()::upsert)
        }
        return result
    }

    /**
     * 查询一个月的远程记录：先下载该月手机、手表与额外运动数据，再读出本地该月记录（新的在前）
     */
    suspend fun queryRemoteRecords(header: MonthHeaderItem): List<SportItem> {
        val month = header.date.time
        // The downloads run one after another and finish before the local read, so the read
        // includes whatever they stored.
        downloadOneMonthMobileData(month)
        downloadOneMonthWatchData(month)
        downloadOneMonthExtraSport(month)
        return queryOneMonthData(-1, month).sortedByDescending { it.startTime }.map { SportItem(it, null) }
    }

    /**
     * 加载所有数据
     */
    suspend fun queryAll(): MutableList<SportCommonEntity> {
        // The scope is built from the caller's context, so the jobs run as children of the current
        // coroutine. joinAll keeps targetList from being returned before all three jobs have
        // finished adding to it.
        val scope = CoroutineScope(coroutineContext)
        val mutex = Mutex()
        val targetList: ArrayList<SportCommonEntity> = ArrayList()
        val job1 = scope.launch { with(QueryAllMobileJob(mutex, targetList)) { invoke() } }
        val job2 = scope.launch { with(QueryAllWatchJob(mutex, targetList)) { invoke() } }
        val job3 = scope.launch { with(QueryAllExtraJob(mutex, targetList)) { invoke() } }
        joinAll(job1, job2, job3)
        return targetList
    }

    /**
     * 加载所有数据排重
     */
    suspend fun queryAllDistinctTypes(): MutableList<Int> {
        val scope = CoroutineScope(coroutineContext)
        val mutex = Mutex()
        // The set is seeded with 0, 1 and 2, so the result always starts with those three values
        // in that order. Values the jobs add follow them, with duplicates collapsed.
        val targetList: MutableSet<Int> = linkedSetOf(0, 1, 2)
        val job1 = scope.launch { with(QueryAllDistinctTypesMobileJob(mutex, targetList)) { invoke() } }
        val job2 = scope.launch { with(QueryAllDistinctTypesWatchJob(mutex, targetList)) { invoke() } }
        val job3 = scope.launch { with(QueryAllDistinctTypesExtraJob(mutex, targetList)) { invoke() } }
        joinAll(job1, job2, job3)
        return targetList.toMutableList()
    }

    /**
     * 加载一个月的数据
     */
    suspend fun queryOneMonthData(
        type: Int,
        monthMills: Long,
    ): MutableList<SportCommonEntity> {
        val currDate = Date(monthMills)
        // This Date constructor works in local time. Example: monthMills on 15 Mar gives a start
        // of 1 Mar 00:00, and the next line's month + 1 gives 1 Apr 00:00, rolling December into
        // January of the next year.
        val targetFirstDate = Date(currDate.year, currDate.month, 1)
        targetFirstDate.time = DateUtil.getStartOfDay(targetFirstDate.time)
        // 本月第一天的开始时间
        val startDate: Long = targetFirstDate.time
        // 下月第一天的开始时间
        val endDate = DateUtil.getStartOfDay(Date(currDate.year, currDate.month + 1, 1).time)

        // 减去一秒
        val endMillis = endDate - 1000

        val scope = CoroutineScope(coroutineContext)
        val mutex = Mutex()
        val targetList: ArrayList<SportCommonEntity> = ArrayList()
        // Only the mobile job gets startDate as its lower bound; the watch and extra jobs are
        // given monthMills in that position.
        val job1 = scope.launch { with(QueryOneMonthMobileJob(startDate, endMillis, mutex, type, monthMills, targetList)) { invoke() } }
        val job2 = scope.launch { with(QueryOneMonthWatchJob(monthMills, endMillis, mutex, type, targetList)) { invoke() } }
        val job3 = scope.launch { with(QueryOneMonthExtraJob(monthMills, endMillis, mutex, type, targetList)) { invoke() } }
        joinAll(job1, job2, job3)
        return targetList
    }
}
