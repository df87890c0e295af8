/*
 * Persists a true flag under the AI dial tips key through DataStoreUtil, using the fragment's
 * context.
 */
package com.transsion.module.device.view.fragment

import com.transsion.baselib.utils.DataStoreUtil

internal suspend fun DeviceConnectedFragment.saveAiDialTipsShown() {
    DataStoreUtil.input(
        requireContext(),
        "is_already_show_ai_dial_function_tips",
        true
    )
}
