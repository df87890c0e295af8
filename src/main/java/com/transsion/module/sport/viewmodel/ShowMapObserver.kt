/*
 * Recomputes on any source change whether the run-detail map shows: true only when deviceFlag is
 * true and all location lists hold at least two points together. Waits until both values are set,
 * then posts to the mediator.
 */
package com.transsion.module.sport.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.transsion.common.utils.LogUtil

class ShowMapObserver(
    val viewModel:SportRunDetailViewModel,
    val mediator: MediatorLiveData<Boolean>,
):Observer<Any> {
    override fun onChanged(t: Any) {
        val deviceFlag  = viewModel.deviceFlag
        if (deviceFlag.value == null || viewModel.locationLists.value == null) {
            return
        }
        val locationLists = viewModel.locationLists.value
        var inPoint     = 0
        locationLists?.forEach {
            inPoint += it.size
        }
        // For example, two lists of one point each total 2, which is enough.
        val  pointIsOk = inPoint >= 2
        LogUtil.logDebug("isShowMap Observer $inPoint,${deviceFlag.value}")
        mediator.postValue((deviceFlag.value == true) and pointIsOk )
    }
}
