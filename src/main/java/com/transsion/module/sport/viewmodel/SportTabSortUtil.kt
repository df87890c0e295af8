package com.transsion.module.sport.viewmodel

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.transsion.baselib.utils.DataStoreUtil
import sport.tabs.SportTabs

/**
 * The order of the sport tabs as last saved from the sort page (TabSortResultHandler stores it as
 * JSON under SportTabs.TAB_LIST_KEY). Empty while none is saved or the stored text is unreadable,
 * and the sport page then shows its default order.
 */
object SportTabSortUtil {
    suspend fun getSortTabList(context: Application): List<Any> {
        val json = DataStoreUtil.output(context, SportTabs.TAB_LIST_KEY, "")
        if (json.isEmpty()) {
            return emptyList()
        }
        return runCatching {
            Gson().fromJson<List<Int>>(json, object : TypeToken<List<Int>>() {}.type)
        }.getOrNull() ?: emptyList()
    }
}
