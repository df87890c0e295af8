/*
 * Holds the sport-home screen state for one selected sport type: a localized label for the total
 * distance, the total distance in kilometers, and two flags read from DataStore. `setSportType`
 * sets the type and rebuilds the label. `getTotalDist` then reads that type on an IO coroutine,
 * because the storage keys and the local record query both depend on it. When logged in, the total
 * is a stored or remote baseline plus the local records after that baseline's start time.
 * `showEllalfitFlow` combines the external event visibility with a stored flag.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.getStringFromApplication
import com.transsion.module.sport.R
import com.transsion.module.sport.repository.SportRunningRecordRepo
import com.transsion.module.sport.service.SportEventFlow
import com.transsion.module.sport.utils.outSafely
import com.transsion.module.sport.utils.toKilometers
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class SportRunHomeViewModel(application: Application) : AndroidViewModel(application) {
    // 0: walk, 2: cycling, anything else: running
    var sportType: Int = 0
        /**
         * Only `setSportType` may change this, so the label in `totalDistFormatted` always stays
         * in step with the type.
         */
        private set

    fun setSportType(type: Int) {
        sportType = type
        // Only cycling has a Portuguese-specific format resource; walk and running use the default
        // format in every language.
        val language = Locale.getDefault().language
        val isPt = (language == "pt")
        getApplication<Application>()

        when (type) {
            2 -> {
                val resId = if (isPt) {
                    R.string.sport_total_dist_format_pt
                } else {
                    R.string.sport_total_dist_format
                }
                // The format resource takes the localized sport name as its argument, e.g. type 2
                // on a "pt" locale fills `sport_total_dist_format_pt` with the cycling name.
                totalDistFormatted = StringFormatUtil.formatUs(
                    getStringFromApplication(
                        resId
                    ),
                    getStringFromApplication(
                        R.string.sport_outdoor_cycling
                    )
                )
            }

            0 -> {
                totalDistFormatted = StringFormatUtil.formatUs(
                    getStringFromApplication(
                        R.string.sport_total_dist_format
                    ),
                    getStringFromApplication(
                        R.string.sport_Walk
                    )
                )
            }

            else -> {
                totalDistFormatted = StringFormatUtil.formatUs(
                    getStringFromApplication(
                        R.string.sport_total_dist_format
                    ),
                    getStringFromApplication(
                        R.string.sport_outdoor_running
                    )
                )
            }
        }
    }

    val totalDistance = MutableLiveData<Float>()
    val goalClick = MutableLiveData<Boolean>()
    /**
     * With no replay and one extra buffer slot, a `tryEmit` can store one pending refresh instead
     * of failing while collectors are busy.
     */
    val refreshFlow = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    fun getTotalDist() {
        // The result is published through `postValue`, so it is safe to run off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            getTotalDistance(this@SportRunHomeViewModel)
        }
    }

    /**
     * Eager sharing starts collecting at construction, so `value` is readable at once and starts
     * as false.
     */
    val visibleFlow =
        SportEventFlow.eventFlow.map { it }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val ellaShowFlow = MutableStateFlow<Boolean>(false)
    /**
     * `merge` fires when either source changes, but the mapper ignores the emitted item and reads
     * both current values. For example, visible true with `ellaShowFlow` true gives false.
     * `WhileSubscribed(0)` stops the upstream as soon as the last collector leaves.
     */
    val showEllalfitFlow =
        merge(ellaShowFlow, visibleFlow).map {
            val visible = visibleFlow.value
            val ellaShow = ellaShowFlow.value
            visible and !ellaShow
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), false)

    /**
     * Stays empty until `setSportType` runs.
     */
    var totalDistFormatted = ""

    /**
     * Formats to two decimals, e.g. 3.456 km becomes "3.46".
     */
    val mTotalDistStr = totalDistance.map {
        val distStr = StringFormatUtil.formatUs("%.2f", it)
        distStr
    }

    init {
        // Both stored flags default to true when absent.
        viewModelScope.launch(Dispatchers.IO) {
            goalClick.postValue(
                DataStoreUtil.output(
                getApplication(), "key_set_goal_click", true
            )
            )
            val ellaShow =
                DataStoreUtil.output(
                    getApplication(), "key_set_ella_show", true
                )
            // The stored flag is inverted. With the default true, `ellaShowFlow` is false, so
            // `showEllalfitFlow` simply follows `visibleFlow`.
            ellaShowFlow.emit(!ellaShow)
        }
    }

    companion object {
        suspend fun getTotalDistance(it: SportRunHomeViewModel) {
            // When logged out, the start time is 0L, so all local records of this type are summed.
            if (!SeltaLioUtil.isLoggedIn()) {
                val localTotalDist = SportRunningRecordRepo.getLocalDistMerged(it.sportType,0L)
                it.totalDistance.postValue(toKilometers(localTotalDist))
            } else {
                val sportType = it.sportType
                // Uses the same type mapping as `setSportType`: 0 walk, 2 cycling, anything else
                // running.
                val TOTAL_DISTANCE_KEY = when (sportType) {
                    0 -> {
                        "key_total_walk_distance"
                    }

                    2 -> {
                        "key_total_cycling_distance"
                    }

                    else -> {
                        "key_total_run_distance"

                    }
                }
                val TOTAL_TIME_KEY = when (sportType) {
                    0 -> {
                        "key_total_walk_distance_time"
                    }

                    2 -> {
                        "key_total_cycling_distance_time"
                    }

                    else -> {
                        "key_total_run_distance_time"
                    }
                }

                val context = it.getApplication<Application>()
                // An empty string means no remote baseline has been cached yet for this type.
                val totalLocalDist = DataStoreUtil.outSafely(context, TOTAL_DISTANCE_KEY, "")
                val totalLocalTime = DataStoreUtil.outSafely(context, TOTAL_TIME_KEY, "")
                LogUtil.logDebug("localstore ${totalLocalTime} ,${totalLocalDist}")

                if (totalLocalDist.length > 0) {
                    // The stored start time is used only if the cached distance parses as a
                    // positive float. A parse failure in either value gives 0L, which counts every
                    // local record.
                    val totalLocalTimeLong=  totalLocalDist.runCatching { if (toFloat() > 0F) totalLocalTime.toLong() else 0L }.getOrNull()?:0L
                    val localDist =
                        toKilometers(SportRunningRecordRepo.getLocalDistMerged(sportType,totalLocalTimeLong))
                    LogUtil.logDebug("getLocalDist ${totalLocalDist},${localDist},${totalLocalTime}")
                    // The total is the local distance since the baseline plus the cached remote
                    // distance; an unparsable cached distance counts as 0.
                    it.totalDistance.postValue(localDist + (totalLocalDist.toFloatOrNull() ?: 0F))
                } else {
                    val localDist =
                        toKilometers(SportRunningRecordRepo.getLocalDistMerged(sportType,0L))
                    // Posts a local-only total first, so the screen shows a value before the
                    // remote call returns.
                    it.totalDistance.postValue(localDist)
                    val dist = if (SeltaLioUtil.isLoggedIn()) {
                        UserRepository.getRemoteTotalDist(sportType)
                    } else {
                        null
                    }

                    LogUtil.logDebug("getRemoteTotalDist ${dist}")

                    if (dist != null) {
                        // Caching the remote distance makes the next call take the cached branch
                        // and skip the network.
                        dist.distance?.let {
                            DataStoreUtil.input(
                                context,
                                TOTAL_DISTANCE_KEY,
                                it
                            )
                        }

                        // Stays 0L if the remote result has no begin time, so every local record
                        // is added to the remote distance.
                        var timestamp = 0L
                        dist.begin?.let {
                            timestamp =
                                DateUtil.parseTimeMillis(it, "yyyy-MM-dd HH:mm:ss")
                            LogUtil.logDebug("getRemoteTotalDist ${timestamp}")
                            DataStoreUtil.input(
                                context,
                                TOTAL_TIME_KEY, timestamp.toString()
                            )
                        }
                        val localDist =
                            toKilometers(SportRunningRecordRepo.getLocalDistMerged(sportType,timestamp))
                        LogUtil.logDebug("getRemoteTotalDist ${localDist},${dist.distance}")
                        val remoteDist = dist.distance?.toFloatOrNull() ?: 0F
                        // Posts only if the type did not change during the remote call; otherwise
                        // the total of the previous type would overwrite the current one.
                        if (it.sportType == sportType) it.totalDistance.postValue(localDist + remoteDist)
                    }

                }
            }
        }
    }
}
