/*
 * Suspends for 500 ms, then calls startSearch on the search bar.
 */
package com.transsion.module.device.view.activity

import kotlinx.coroutines.delay

private suspend fun DeviceWeatherActivity.startSearchAfterDelay() {
        delay(500)
        mBinding.searchBar.startSearch()
    }
