package com.transsion.module.device.viewmodel

/**
 * The tip shown while the AI service is in force: no expiry subtitle.
 */
internal fun updateTipsAction(model: DeviceConnectedListViewModel): suspend () -> Unit = {
    model.subTitleLiveData.postValue(null)
}
