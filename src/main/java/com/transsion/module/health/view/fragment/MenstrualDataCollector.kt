/*
 * Reloads menstrual data after a login, and pushes each non-null menstrual card update into the
 * health card.
 */
package com.transsion.module.health.view.fragment

import androidx.lifecycle.whenResumed
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HealthFragment.onLoginChanged(isLogin: Boolean) {
    if (isLogin) {
        viewModel.getMenstrualData()
    }
}

suspend fun HealthFragment.collectMenstrualData() {
    deviceManager.getUpdateCardMenstrualDataFlow().collectLatest { menstrualCard ->
        if (menstrualCard == null) {
            return@collectLatest
        }

        // Waits to update the card until the fragment is resumed; collectLatest cancels that wait
        // if a newer card arrives first.
        whenResumed {
            updateHealthCard(menstrualCard)
        }
    }
}
