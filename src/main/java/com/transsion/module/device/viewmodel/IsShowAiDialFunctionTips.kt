/*
 * Reads the stored string deciding AI dial function tips, returning the empty default when nothing
 * is saved.
 */
package com.transsion.module.device.viewmodel

import com.transsion.baselib.utils.DataStoreUtil

/**
 * 获取是否显示AI智能表盘tips
 */
internal suspend fun DeviceConnectedListViewModel.isShowAiDialFunctionTips(): String {
    return DataStoreUtil.output(getApplication<android.app.Application>(), "is_show_ai_service_dial_function_tips", "")
}
