/*
 * Filters the city list as the user types in the search bar: a conflated, 100 ms debounced text
 * flow feeds collectLatest, so work for an older key is cancelled when a newer one arrives. Each
 * key rebuilds viewModel.cityList and its cachedLetters index together before both go to the city
 * adapter.
 */
package com.transsion.module.device.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.view.share.firstLetter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

private suspend fun DeviceWeatherActivity.collectSearchText() {
        mBinding.searchBar.textWatcherFlow().buffer(Channel.CONFLATED)
            .debounce(100)
            .collectLatest { searchKey: String ->
                if (viewModel.autoLocate) {
                    if (!mBinding.searchBar.isOnSearch()) {
                        mBinding.searchBar.mSearchView?.post {
                           getCityAdapter()?.setAutoLocatePosition()
                        }
                    }
                }
                val key = searchKey.trim()
                // Visibility uses the untrimmed text, so whitespace alone still shows the delete
                // button while every city matches, since an empty key is contained in every name.
                mBinding.searchBar.setDeleteButtonVisibility(if (searchKey.isNotEmpty()) View.VISIBLE else View.GONE)
                viewModel.searchKey = key
                viewModel.cachedLetters.clear()
                viewModel.cityList.clear()
                viewModel.cities.forEach { city ->
                    if (city.cityName.contains(key, true) ||
                        city.keyString?.any { it.contains(key, true) } == true
                    ) {
                        val s = city.firstLetter()
                        // Only a letter's first match is recorded, e.g. if two cities are already
                        // listed and the first B city comes next, B maps to 2.
                        if (!viewModel.cachedLetters.keys.contains(s)) {
                            viewModel.cachedLetters[s] = viewModel.cityList.size
                        }
                        viewModel.cityList.add(city)
                    }
                }
                LogUtil.logDebug("afterTextChanged $key,size=" + viewModel.cityList.size)
                updateEmptyState(viewModel.cityList)
                getCityAdapter()?.updateCities(viewModel.cityList, viewModel.cachedLetters)
                (mBinding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0,0)
            }
    }
