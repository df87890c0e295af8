package com.transsion.module.health.view.fragment

/**
 * A logout is ignored; menstrual data is fetched only on login.
 */
internal suspend fun HealthFragment.onLoginChanged(isLogin: Boolean) {
    if (isLogin) {
        viewModel.getMenstrualData()
    }
}
