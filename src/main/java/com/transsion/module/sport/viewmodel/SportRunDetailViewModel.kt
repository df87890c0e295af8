/*
 * Loads one motion record for a detail screen and fills in its per-kilometre splits and location
 * lists, then reports when loading is done. Phone records come from the health DAO by start time;
 * device records are rebuilt from an extra-DAO row. The two loads run side by side under a
 * 15-second limit. A mediator combines the location lists with the device flag to decide whether a
 * map is shown. Strava upload reads the values that getRecord already posted, so it only works
 * after that load has delivered them.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.MotionTrackerPart
import com.transsion.common.db.entity.OneKmRecord
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getStringFromApplication
import com.transsion.module.sport.R
import com.transsion.module.sport.repository.SportRunningRecordRepo
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.StravaUtils
import db.access.HealthDataAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class SportRunDetailViewModel constructor(
    application: Application, val state: SavedStateHandle
) : BaseSportMobileViewModel(application) {

    /**
     * Each inner list is a separate group of points; the map is shown when there is more than one
     * group, or the only group is non-empty.
     */
    val locationLists = MutableLiveData<List<List<Location>>>()
    val oneKmRecords = MutableLiveData<List<OneKmRecord>>()
    /**
     * True hides the map regardless of locations; while null, the mediator never emits.
     */
    val deviceFlag = MutableLiveData<Boolean>()

    val mediator = MediatorLiveData<Boolean>()

    /**
     * One observer serves both sources, so a change to either recomputes the result from the
     * current values of both.
     */
    init {
        val showMapObserver =
            ShowMapObserver(this, mediator)
        mediator.addSource(locationLists, showMapObserver)
        mediator.addSource(deviceFlag, showMapObserver)
    }

    /**
     * Collection starts at once with the default replay of zero, so a collector that subscribes
     * late misses values emitted before it.
     */
    val combinedFlow = mediator.asFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Turns false after the detail loads finish or time out, but stays true if no record is found,
     * because that path returns before the emit.
     */
    val loadingFlow = MutableStateFlow<Boolean>(true)

    fun getMotionType(): Int {
        // Falls back to 0 when the saved state has no motion type.
        return state.get<Int>("save_state_motion_type") ?: 0
    }

    fun getRecord(id: Long?, device: Boolean?) {
        viewModelScope.launch(Dispatchers.Default) {
            // Both arguments are preconditions; a null throws inside the coroutine, and nothing is
            // posted.
            id!!
            device!!
            val record = if (!device) {
                HealthDataAccess.getHealthDao().findByStartTime(id)
            } else {
                val resMap = SportResUtil.resMap
                // A device row becomes an entity with one tracker spanning its start to end time
                // and carrying its heart-rate list, but no locations.
                HealthDataAccess.getExtraDao().findByTime(id)?.let {
                    MotionRecordEntity(it.type).apply {
                        mDurationInSecond = it.validTime
                        mCalories = it.calories
                        mTotalDistance = it.distance
                        val tracker = MotionTrackerPart(it.startTime)
                        it.heartRateList?.let {
                            tracker.mHeartBeat.addAll(it)
                        }
                        tracker.mEndTime = it.endTime
                        mGpsTrackers.add(tracker)

                    }
                }
            } ?: return@launch
            motionRecord.postValue(record)
            // If both jobs are not done within 15000 ms, they are cancelled and the null result is
            // ignored, so loading still ends.
            withTimeoutOrNull(15000) {
                awaitAll(async {
                        // 如果oneKmRecords为空，说明没有oneKmRecords可以拿，从远端拿一下
                        if (record.oneKmRecords == null && record.mRemotePerRecordsUrl != null && record.mTotalDistance > 1000) {
                            LogUtil.logDebug("mRemotePerRecordsUrl")
                            SportRunningRecordRepo.getRemoteOneKmRecords(record)
                        }
                     // Posts whatever the record holds after the optional remote fetch, which may
                     // still be null.
                     oneKmRecords.postValue(record.oneKmRecords)
                    }, async {
                        LogUtil.logDebug("getRecordDetail")
                        locationLists.postValue(SportRunningRecordRepo.getRecordDetail(getApplication(), record, viewModelScope))
                    })
            }
            LogUtil.logDebug("getRecordDetail over")
            loadingFlow.emit(false)
        }

    }


    private class ShowMapObserver(
        val viewModel: SportRunDetailViewModel,
        val showMapMediator: MediatorLiveData<Boolean>
    ) :
        Observer<Any?> {
        /**
         * Example: flag false with lists of sizes [0, 3] gives true; a single empty list gives
         * false; flag true gives false without reading locations.
         */
        override fun onChanged(value: Any?) {
            val isDeviceData = viewModel.deviceFlag.value
            if (isDeviceData == null) return
            if (isDeviceData) {
                showMapMediator.value = false
                return
            }
            val datas = viewModel.locationLists.value
            if (datas == null) return
            val bool = if (datas.size > 1) {
                true
            } else !datas[0].isNullOrEmpty()
            showMapMediator.value = bool
        }
    }

    /**
     * With no connected network, only a toast is posted, and the uploading state is never set.
     */
    fun uploadSportDataToStrava() {
        val connectivityManager = getApplication<Application>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (info == null || !info.isConnected) {
            toastMessage.postValue(getStringFromApplication(R.string.common_network_unavailable))
            return
        }
        uploadingState.postValue(true)
        viewModelScope.launch(Dispatchers.Default) {
            // This uses what getRecord has already posted, and only clears the uploading state if
            // either value is missing.
            val record = motionRecord.value ?: run { uploadingState.postValue(false); return@launch }
            val locations = locationLists.value ?: run { uploadingState.postValue(false); return@launch }
            LogUtil.logDebug("uploadSportDataToStrava")
            // Counts points across all groups, e.g. groups of 2 and 1 give 3, which is enough for
            // a GPS upload.
            var locationCount = 0
            locations.forEach {
                locationCount += it.size
            }
            val result = if (locationCount > 2) {
                StravaUtils.uploadGpsDataToStrava(getApplication(), record, locations)
            } else {
                // With two or fewer points, the record's summary fields are sent as a watch entry
                // instead of a track.
                val watch = WatchSportListEntity(
                    record.mStartTime,
                    record.mEndTime,
                    record.mDurationInSecond,
                    record.type,
                    record.mStepCount,
                    record.mTotalDistance,
                    record.mCalories,
                    null,
                    "",
                    "",
                    5,
                    "",
                    "",
                    null,
                    null,
                )
                StravaUtils.uploadWatchDataToStrava(getApplication(), StravaUtils.AppType.Strava, watch)
            }
            // Any result other than success or fail is reported as already shared.
            toastMessage.postValue(
                when (result) {
                    StravaUtils.UploadResult.success -> getStringFromApplication(R.string.common_shared_to_strava)
                    StravaUtils.UploadResult.fail -> getStringFromApplication(R.string.common_share_failed)
                    else -> getStringFromApplication(R.string.common_already_shared)
                }
            )
            uploadingState.postValue(false)
        }
    }
    /**
     * Posted from background coroutines, so observers receive it on the main thread.
     */
    val toastMessage = MutableLiveData<String>()
    val uploadingState = MutableLiveData<Boolean>()
}
