/*
 * Watches today's sport data from each ISportTodayDistSpi provider that ServiceLoader finds, and
 * refreshes the three-circle data when the step count is positive.
 */
package com.transsion.module.health.view.fragment

import kotlinx.coroutines.flow.collect

internal suspend fun HealthFragment.observeSportData() {
    // collect suspends until a provider's flow completes, so providers are collected one after
    // another.
    java.util.ServiceLoader.load(com.transsion.spi.sport.ISportTodayDistSpi::class.java, javaClass.classLoader).forEach {
        it.todaySportDataChangeFlow.collect { steps ->
            com.transsion.common.utils.LogUtil.logInfo("HealthFragment, the sport is finished: $steps !!!")
            if (steps > 0) {
                // The data is queried for the current time, then sent both to the view model and
                // to the UI.
                com.transsion.common.flutter.FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null).also { data ->
                    viewModel.pushSportData2Kolun(data)
                    updateThreeCircleData(data)
                }
            }
        }
    }
}
