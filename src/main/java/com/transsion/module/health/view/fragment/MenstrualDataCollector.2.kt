package com.transsion.module.health.view.fragment

import androidx.lifecycle.whenResumed
import kotlinx.coroutines.flow.collectLatest

/**
 * A newer card cancels one still waiting for resume; null cards are ignored.
 */
suspend fun HealthFragment.collectMenstrualData() {
    deviceManager.updateCardMenstrualDataFlow.collectLatest { menstrualCard ->
        if (menstrualCard == null) {
            return@collectLatest
        }

        whenResumed {
            updateHealthCard(menstrualCard)
        }
    }
}
