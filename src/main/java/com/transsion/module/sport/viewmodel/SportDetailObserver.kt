/*
 * Rebuilds a display string whenever an observed source changes, using the view model's
 * distance-mode flag and watch record rather than the value it receives. It posts formatted
 * distance in distance mode and formatted calories otherwise.
 */
package com.transsion.module.sport.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.transsion.module.sport.utils.toKilometers
import com.transsion.module.sport.utils.formatIntOrInvalid
import com.transsion.module.sport.utils.formatNullableInt
import com.transsion.module.sport.utils.formatTwoDecimals

class SportDetailObserver(val viewModel: SportWatchDetailViewModel, val liveData: MediatorLiveData<String>) :
    Observer<Any?> {
    override fun onChanged(p0: Any?) {
        // Nothing is posted until both the mode flag and the record are non-null.
        viewModel.isDistModeLiveData.value?.let { isDistance ->
            viewModel.watchRecord.value?.let {
                // postValue may be called from any thread, and the value reaches observers on the
                // main thread.
                liveData.postValue(
                    if (isDistance) {
                        formatTwoDecimals(toKilometers(it.distance))
                    } else {
                        formatIntOrInvalid(it.calories)
                    }
                )
            }
        }
    }
}
