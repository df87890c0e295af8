/*
 * Handles a new tab order: a non-null list is saved as JSON under SportTabs.TAB_LIST_KEY and
 * published to the view model's tabList, both on the IO dispatcher in the view model's scope,
 * while null is only logged.
 */
package com.transsion.module.sport.viewmodel

import androidx.lifecycle.viewModelScope
import app.AppHolder
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sport.tabs.SportTabs

class TabSortResultHandler(
    private val viewModel: SportFragmentViewModel
) : (List<Int>?) -> Unit {
    override fun invoke(tabSortResult: List<Int>?) {
        LogUtil.logDebug("set_sport_sort_result $tabSortResult")
        tabSortResult?.let {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The child launch lets tabList be updated without waiting for the write to
                // finish.
                launch {
                    LogUtil.logDebug("inputHomeSportTabList")
                    DataStoreUtil.input(
                        AppHolder.sApplication, SportTabs.TAB_LIST_KEY, Gson().toJson(it)
                    )
                }
                viewModel.tabList.value = it
            }
        }
    }
}
