/*
 * Performs the same two DataStore writes as AiServiceTipsFirst, in the same order: the string
 * entry holding its own key, then the boolean set to false.
 */
package com.transsion.module.device.viewmodel

import com.transsion.baselib.utils.DataStoreUtil

internal class AiServiceTipsSecond(
    private val viewModel: DeviceConnectedListViewModel
) {
    suspend fun run() {
        DataStoreUtil.input(
            viewModel.getApplication(),
            "is_show_ai_service_dial_function_tips",
            "is_show_ai_service_dial_function_tips"
        )
        DataStoreUtil.input(
            viewModel.getApplication(),
            "is_already_show_ai_dial_function_tips",
            false
        )
    }
}
