/*
 * Asks the view model to set up the fragment's menstrual state.
 */
package com.transsion.module.health.view.fragment

internal fun HealthFragment.initMenstrualData() {
    viewModel.initMenstrual()
}
