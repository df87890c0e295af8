/*
 * Reads the stored flag for whether the AI dial tips were already shown, false when unset.
 */
package com.transsion.module.device.viewmodel

import com.transsion.baselib.utils.DataStoreUtil

internal suspend fun DeviceConnectedListViewModel.isAlreadyShowAiDialTips(): Boolean =
    DataStoreUtil.output(
        getApplication<android.app.Application>(),
        "is_already_show_ai_dial_function_tips",
        false
    )
