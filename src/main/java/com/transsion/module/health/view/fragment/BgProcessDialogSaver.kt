/*
 * Stores true under is_close_bg_process_dialog through DataStoreUtil, using the fragment's
 * context.
 */
package com.transsion.module.health.view.fragment

import com.transsion.baselib.utils.DataStoreUtil

suspend fun HealthFragment.saveBgProcessDialogClosed() {
    DataStoreUtil.input(
        requireContext(),
        "is_close_bg_process_dialog",
        true
    )
}
