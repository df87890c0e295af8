/*
 * Stores the fragment's current isCloseRequested value under the AI service expiration click key
 * via DataStoreUtil.
 */
package com.transsion.module.device.view.fragment

import com.transsion.baselib.utils.DataStoreUtil

internal suspend fun DeviceConnectedFragment.saveAiServiceExpirationClick() {
    DataStoreUtil.input(
        requireContext(),
        "IS_CLICK_AI_SERVICE_EXPIRATION",
        isCloseRequested
    )
}
