/*
 * Whole record-screen state: the list's type and headers plus the type popup's state.
 */
package com.transsion.module.sport.viewmodel

import com.transsion.module.sport.base.UiState

data class MotionRecordState(
    val listState: ListState,
    val popWindowState: PopWindowState,
) : UiState
