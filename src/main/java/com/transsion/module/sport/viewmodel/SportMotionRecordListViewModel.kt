/*
 * Drives the motion record list. handleEvent turns each UI event into state updates and ListUpdate
 * effects, running the slow work in IO coroutines. LoadData first fills the popup titles from the
 * database's distinct types, or from a fixed list if the query fails, and then builds month
 * headers. TypeSelect maps the clicked title back to a sport type and rebuilds the headers. Month
 * data comes from a DataStore cache or from UserRepository, and only while logged in.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.work.JsonUtils
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.bean.SportMonthList
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.base.BaseViewModel
import com.transsion.module.sport.repository.SportMotionRecordListRepo
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.view.adapter.MonthHeaderItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//运动记录列表viewModel，支持弹窗切换列表类型，刷新列表
class SportMotionRecordListViewModel(application: Application) : BaseViewModel<MotionRecordEvent, MotionRecordState, ListUpdate>(application) {

    /**
     * Makes one empty header per month whose type set contains sportType, or for every month when
     * sportType is -1. Logged-out or missing data gives an empty list.
     */
    private suspend fun getMonthList(sportType: Int): List<MonthHeaderItem> {
       val headList    = arrayListOf<MonthHeaderItem>()
       val monthList = getHasDataMonthList()
       val monthListMap = monthList?.map
       if (monthListMap != null){
           monthListMap.forEach { (month, states) ->
               if (states.contains(sportType) || sportType == -1){
                   // A month key that fails to parse still gets a header, dated at epoch 0,
                   // instead of being dropped.
                   val dateMonth   = try {
                       SimpleDateFormat("yyyy-MM", Locale.US).parse(month)?.time ?: 0L
                   } catch (e:Throwable){
                       0L
                   }
                   // The header starts with no items; a CheckRemote for it later delivers them as
                   // an ItemChange.
                   val monthHeaderItem = MonthHeaderItem(Date(dateMonth),ArrayList())
                   headList.add((monthHeaderItem))
               }
           }
       }
       return headList
    }


    override fun handleEvent(event: MotionRecordEvent) {
       when(event){
           is MotionRecordEvent.CheckRemote -> {
               // When logged out, the event is dropped and no effect is emitted.
               if (SeltaLioUtil.isLoggedIn()){
                   viewModelScope.launch(Dispatchers.IO) {
                       checkRemote(event.data)
                   }
               }
           }

           is MotionRecordEvent.Refresh ->{
               setEffect {
                   ListUpdate.Idle
               }
           }

           is MotionRecordEvent.TypeSelect ->{
               val titles = getState().popWindowState.titles
               val clickPos = event.clickTitlePos
               // clickPos must index into titles, which stay empty until LoadData has loaded them.
               val title = titles[clickPos]
               // Reverse lookup from a string resource id to its sport type; a title with no entry
               // gives -1.
               val tag = SportResUtil.resMap.values.find {
                   it.strRes == title
               }
               val type = tag?.type ?: -1
               // Position 0 is the "all" title, so it lists every month whatever type the lookup
               // returned.
               val isAllMotion = clickPos == 0
               // Only the type changes right away; the new headers arrive later as a FullChange
               // effect, not in state.
               setState {
                   copy(listState = ListState(type, listState.list))
               }
               viewModelScope.launch(Dispatchers.IO) {
                   loadSelectedRecords(motionType = type,isAllMotion)
               }
           }
           is MotionRecordEvent.LoadData -> {
               viewModelScope.launch(Dispatchers.IO) {
                   loadData(event)
               }
           }
       }
    }

    private suspend fun checkRemote(data: MonthHeaderItem) {
        val records = SportMotionRecordListRepo.queryRemoteRecords(data)
        setEffect { ListUpdate.ItemChange(data, records) }
    }

    private suspend fun loadSelectedRecords(motionType: Int, isAllMotion: Boolean) {
        val headList = getMonthList(if (isAllMotion) -1 else motionType)
        setEffect { ListUpdate.FullChange(headList) }
    }

    /**
     * Titles load before the headers so the popup is filled by the time the list appears.
     */
    private suspend fun loadData(event: MotionRecordEvent.LoadData) {
        loadRecordListTypeFromDatabase()
        val headList = getMonthList(event.motionType)
        setEffect { ListUpdate.FullChange(headList) }
    }

    override fun createInitialState(): MotionRecordState {
        // Starts on all types, with no titles and selection 0.
        return MotionRecordState(ListState(-1, mutableListOf()), PopWindowState(0, intArrayOf()))
    }

    private suspend fun loadRecordListTypeFromDatabase() {
        try {
            val allTypes = SportMotionRecordListRepo.queryAllDistinctTypes()

            // "All" goes first so that position 0 in TypeSelect means every type.
            val titles = mutableListOf(R.string.sport_motion_all)

            allTypes.forEach { type ->
                val typeResourceId = SportResUtil.getNameRes(type.toInt())
                titles.add(typeResourceId)
            }
            setState { copy(popWindowState = popWindowState.copy(titles = titles.toIntArray())) }
        } catch (e: Exception) {
            LogUtil.logDebug("Failed to load record list type from database: ${e.message}")
            // On failure the popup falls back to "all" plus 16 fixed sport types.
            val titles = intArrayOf(
                R.string.sport_motion_all,
                R.string.sport_outdoor_running,
                R.string.sport_outdoor_cycling,
                R.string.sport_Walk,
                R.string.sport_jumprose,
                R.string.sport_football,
                R.string.sport_mountain,
                R.string.sport_baskedball,
                R.string.sport_swim,
                R.string.sport_badminton,
                R.string.sport_yoga,
                R.string.sport_dance,
                R.string.sport_indoor_running,
                R.string.sport_indoor_cycling,
                R.string.sport_elliptical,
                R.string.sport_strength_training,
                R.string.sport_cricket_type,
            )
            setState { copy(popWindowState = popWindowState.copy(titles = titles)) }
        }
    }

    private suspend fun getHasDataMonthList():SportMonthList?{
        // Logged-out users get null, so getMonthList shows no months.
        if (!SeltaLioUtil.isLoggedIn()){
            return null
        }
        val cacheMonthList = DataStoreUtil.output(getApplication(),"HAS_MONTH_KEY","")
        // With nothing cached, the list is fetched from the server while the loading dialog shows.
        return if (cacheMonthList.isEmpty()){
            setEffect {
                ListUpdate.Loading(true)
            }
            val sportMonthList = UserRepository.getUserSportList()
            // The answer or its failure (null) is in: the loading dialog closes either way.
            setEffect { ListUpdate.Loading(false) }
            if (sportMonthList != null){
                // Only a successful answer is cached, so a failed fetch is retried next time; once
                // stored, the cache is reused and not refreshed here.
                DataStoreUtil.input(getApplication(),"HAS_MONTH_KEY", Gson().toJson(sportMonthList))
            }
            sportMonthList
        }else{
            // Cached JSON is read back as a SportMonthList without any network call.
            JsonUtils.fromJsonUntyped(SportMonthList::class.java,cacheMonthList) as SportMonthList?
        }
    }

}
