/*
 * Suspends while the view model loads menstrual data for the health fragment.
 */
package com.transsion.module.health.view.fragment

internal suspend fun HealthFragment.loadMenstrualData() {
    viewModel.getMenstrualData()
}
