/*
 * Builds a list of at most seven sport records, newest start time first, and publishes it to the
 * UI as StateFlows together with loading, first-load and error flags. Any change in the watch
 * sport, motion record or extra sport tables triggers a reload after a one-second quiet period. A
 * reload first takes the local records. Unless exactly seven exist, it then walks the months the
 * account reports as having data, downloading a month only when it has no local rows, and tops the
 * list up from the local database. Records are de-duplicated by start time.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.bean.SportMonthList
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.repository.SportMotionRecordListRepo
import com.transsion.module.sport.utils.spi.fromExtraSport
import com.transsion.module.sport.utils.spi.fromMotionRecord
import com.transsion.module.sport.utils.spi.fromWatchSportList
import com.transsion.spi.sport.ISportTodayDistSpi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

class SportRecentMotionViewModel(application: Application) : AndroidViewModel(application) {
    
    // 数据状态
    private val _motionList = MutableStateFlow<List<ISportTodayDistSpi.SportCommonEntity>>(emptyList())
    val motionListFlow: StateFlow<List<ISportTodayDistSpi.SportCommonEntity>> = _motionList
    
    // 初始加载状态，只在首次加载时使用
    private val _initialLoading = MutableStateFlow(true)
    /**
     * Starts true and is cleared when the first load ends, whether it succeeds, fails or returns
     * early; later reloads leave it false.
     */
    val initialLoadingFlow: StateFlow<Boolean> = _initialLoading
    
    /**
     * Set true at the start of each load and set false in that load's finally block.
     */
    private val _loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loading
    
    /**
     * Holds a user-facing message after a failed load; null means no error, and each new load
     * clears it first.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow: StateFlow<String?> = _errorMessage
    
    // 月度列表缓存key
    private val HAS_MONTH_LIST_KEY = "has_sport_month_list"
    
    init {
        // 监听数据库中三张表的变化（防抖 1 秒），数据发生变化时重新加载最近运动记录数据
        viewModelScope.launch(Dispatchers.IO) {
            val db = HealthDataBase.getInstance()
            // Merging the three table flows and debouncing them turns a burst of writes into one
            // reload. For example, three table updates 200 ms apart give one reload about one
            // second after the last write.
            merge(
                db.getWatchSportDao().observeAll(),
                db.getMotionRecordDao().observeAll(),
                db.getExtraSportDao().observeAll()
            ).debounce(1000).collectLatest {
                // loadRecentMotionData only launches its own coroutine and returns at once, so
                // collectLatest does not cancel a load that is already running when a newer change
                // arrives.
                loadRecentMotionData()
            }
        }
    }

    // 获取有数据的月份列表
    private suspend fun getHasDataMonthList(): SportMonthList? {
        // Signed-out users get null, so the load publishes only the local records.
        if (!SeltaLioUtil.isLoggedIn()) return null
        
        // 首先尝试从网络获取
        val remoteList = UserRepository.getUserSportList()
        if (remoteList != null) {
            // 网络获取成功，缓存到本地
            val json = Gson().toJson(remoteList)
            // This cached JSON is the fallback read below when the server call returns null.
            DataStoreUtil.input(getApplication<Application>(), HAS_MONTH_LIST_KEY, json)
            return remoteList
        }
        
        // 网络获取失败，从本地缓存获取
        return try {
            // Reads the last cached JSON, with an empty default when nothing has been stored; a
            // parse error is logged and gives null.
            val json = DataStoreUtil.output(getApplication<Application>(), HAS_MONTH_LIST_KEY, "")
            Gson().fromJson(json, SportMonthList::class.java)
        } catch (e: Exception) {
            LogUtil.logDebug("本地获取月份列表失败: ${e.message}")
            null
        }
    }
    
    /**
     * Launched so that non-suspending UI code can call it; observers then see null and hide the
     * error.
     */
    fun clearError() {
        viewModelScope.launch {
            _errorMessage.emit(null)
        }
    }

    /**
     * Orders records newest first by startTime; it sorts the all-records query and every per-month
     * query.
     */
    private val startTimeDescComparator =
        compareByDescending<ISportTodayDistSpi.SportCommonEntity> { it.startTime }
    
    // 从月份数据中获取最近的运动数据
    fun loadRecentMotionData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Target length of the published list.
            val requiredSize = 7
            try {
                // 从数据库获取最新数据
                val finalList = ArrayList<ISportTodayDistSpi.SportCommonEntity>()
                // Start times already in finalList. A record whose start time is already present
                // is skipped, so a session found both in the all-records query and in a month
                // query is listed once.
                val usedStartTimes = LinkedHashSet<Long>()
                _loading.emit(true)
                _errorMessage.emit(null)
                
                // 查询所有本地运动数据
                val localSorted = SportMotionRecordListRepo.queryAll().sortedWith(startTimeDescComparator)
                finalList.addAll(localSorted.take(requiredSize))
                usedStartTimes.addAll(finalList.map { it.startTime })
                // Only an exact count of seven local rows skips the month walk. With more rows,
                // finalList is already full, and the walk below stops after its first month.
                if (localSorted.size == requiredSize) {
                    _motionList.emit(finalList)
                    return@launch
                }
                
                // 获取有数据的月份列表
                val monthList = getHasDataMonthList()
                // When there is no login, no server or cached list, or an empty map, the local
                // records alone are published.
                if (monthList == null || monthList.map.isEmpty()) {
                    LogUtil.logDebug("没有找到运动数据月份")
                    _motionList.emit(finalList)
                    return@launch
                }
                
                val monthDataList = monthList.map.keys.toList()
                // Months are visited from the last key to the first.
                val monthIndex = monthDataList.indices.reversed()
                
                for (index in monthIndex) {
                    val monthStr = monthDataList[index]
                    // Parses the key as year and month into the epoch millis of midnight on that
                    // month's first day, in the device time zone. A key that does not parse throws
                    // ParseException, which the outer catch turns into the error message.
                    val time = SimpleDateFormat("yyyy-MM", Locale.US).parse(monthStr)?.time
                    if (time != null) {
                        // 查询指定月份的数据
                        val oneMonthData =
                            SportMotionRecordListRepo.queryOneMonthData(-1, time)
                                .sortedWith(startTimeDescComparator)
                        // A month is downloaded only when it has no local rows and the user is
                        // signed in.
                        if (oneMonthData.isEmpty() && SeltaLioUtil.isLoggedIn()) {
                            LogUtil.logDebug("月份 $monthStr 本地无数据，尝试从远程获取并写入本地")
                            // 三个下载任务并发写入，需要线程安全的列表
                            val remoteData = Collections.synchronizedList(ArrayList<ISportTodayDistSpi.SportCommonEntity>())
                            
                            // coroutineScope returns only after all three downloads finish. If one
                            // of them throws, the others are cancelled and the exception reaches
                            // the outer catch.
                            val ips = coroutineScope { listOf(
                                async {
                                    val mapped = SportMotionRecordListRepo.downloadOneMonthMobileData(time)?.map {
                                        it.fromMotionRecord()
                                    }
                                    LogUtil.logDebug("下载手机数据大小: ${mapped?.size}")
                                    mapped?.let { remoteData.addAll(it) }
                                },
                                async {
                                    val mapped = SportMotionRecordListRepo.downloadOneMonthWatchData(time)?.map {
                                        it.fromWatchSportList()
                                    }
                                    LogUtil.logDebug("下载手表数据大小: ${mapped?.size}")
                                    mapped?.let { remoteData.addAll(it) }
                                },
                                async {
                                    val mapped = SportMotionRecordListRepo.downloadOneMonthExtraSport(time)?.map {
                                        it.fromExtraSport()
                                    }
                                    LogUtil.logDebug("下载额外数据大小: ${mapped?.size}")
                                    mapped?.let { remoteData.addAll(it) }
                                }
                            ) }
                            
                            ips.awaitAll()
                            // remoteData only feeds this count; the list is filled from the local
                            // month, which is queried again below.
                            LogUtil.logDebug("远程获取数据完成，总共: ${remoteData.size} 条")

                            val localAfterFetch =
                                SportMotionRecordListRepo.queryOneMonthData(-1, time)
                                    .sortedWith(startTimeDescComparator)
                            // Uses the same fill rule as the other branch: stop at seven and skip
                            // start times already used.
                            for (item in localAfterFetch) {
                                if (finalList.size >= requiredSize) break
                                if (item.startTime !in usedStartTimes) {
                                    usedStartTimes.add(item.startTime)
                                    finalList.add(item)
                                }
                            }
                        } else {
                            for (item in oneMonthData) {
                                if (finalList.size >= requiredSize) break
                                if (item.startTime !in usedStartTimes) {
                                    usedStartTimes.add(item.startTime)
                                    finalList.add(item)
                                }
                            }
                        }
                    }

                    // Stops visiting further months once seven records are gathered.
                    if (finalList.size >= requiredSize) break
                }
                
                // 一次性更新整个列表
                _motionList.emit(finalList)
                
                LogUtil.logDebug("加载到 ${finalList.size} 条最近运动记录")
                if (_initialLoading.value) {
                    _initialLoading.emit(false)
                }
            } catch (e: Exception) {
                LogUtil.logError("加载最近运动记录失败: ${e.message}")
                // Any failure, including a network or parse error, shows the common_login_fail
                // string.
                _errorMessage.emit(getApplication<Application>().getString(R.string.common_login_fail))
                if (_initialLoading.value) {
                    _initialLoading.emit(false)
                }
            } finally {
                // Runs on the early returns as well, so neither loading flag stays true.
                _initialLoading.value = false
                _loading.emit(false)
            }
        }
    }
}
