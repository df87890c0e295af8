package com.transsion.common.device

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Updates the weather and queries the watch data concurrently.
internal suspend fun BaseWearableDevice.asyncData(): Unit = coroutineScope {
    // Returns only after both launches finish; one failing cancels the other.
    launch {
        updateWeatherData()
    }
    launch {
        queryScopedWatchData()
    }
}
