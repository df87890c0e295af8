/*
 * Posts an AI-button visibility event, carrying none of the emitted data, for each SportEventFlow
 * emission.
 */
package com.transsion.module.sport.viewmodel

import com.transsion.module.sport.service.SportEventFlow
import com.transsion.module.sport.utils.EventBusFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectAiVisibility() {
    SportEventFlow.eventFlow.collectLatest {
        EventBusFlow.postEvent(
            eventType = "event_ai_button_visibility"
        )
    }
}
