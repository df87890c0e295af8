/*
 * Writes false under the AI service expiration click key in the application's DataStore.
 */
package com.transsion.module.device.viewmodel

import com.transsion.baselib.utils.DataStoreUtil

internal suspend fun DeviceConnectedListViewModel.markAiServiceExpirationTipsClicked() {
     DataStoreUtil.input(getApplication<android.app.Application>(),"IS_CLICK_AI_SERVICE_EXPIRATION",value = false)
}
