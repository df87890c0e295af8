/*
 * Holds the sport screen's tab list as a StateFlow that mixes an optional CrazyAITab entry with
 * the user's sorted tabs. Two coroutines start in init and write the same flow in no fixed order.
 * The sort loader runs on IO and keeps any AI tab at the front. The AI check either adds the tab
 * at the front or strips it. Later sort results arrive over EventBusFlow and go to
 * TabSortResultHandler.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.service.SportEventFlow
import com.transsion.module.sport.utils.EventBusFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SportFragmentViewModel(application: Application): AndroidViewModel(application){
    val tabList = MutableStateFlow<List<Any>>(emptyList())

    init {
        initTabSortList()
        setAiService()
    }

    /**
    * 初始化Tab的排序信息
    */
    private fun initTabSortList() {
        viewModelScope.launch(Dispatchers.IO) {
            val sortList = SportTabSortUtil.getSortTabList(getApplication())
            // Existing AI tabs are kept ahead of the fresh sort order, so an AI tab added first by
            // setAiService survives this update.
            tabList.update { current -> current.filter { it is CrazyAITab } + sortList }
        }
        // Every sort result from the sort page is stored and becomes the tab list.
        EventBusFlow.observeEvent("set_sport_sort_result", viewModelScope) {
            // A payload that is not a List reaches the handler as null; the element type is not
            // checked by this cast.
            @Suppress("UNCHECKED_CAST")
            TabSortResultHandler(this)(it as? List<Int>)
        }
    }

    private fun setAiService() {
         viewModelScope.launch {
             // An unset setting counts as enabled.
             val isAiOpen = DataStoreUtil.output(getApplication(), SettingsConstant.KEY_AI_OPEN_STATE, true)
             // The AI tab needs both the stored switch and device support; otherwise any AI tab
             // already in the list is removed.
             if (isAiOpen && Config.isSupportAi){
                 tabList.update {
                     listOf(CrazyAITab(CrazyAITab.NAME)).plus(tabList.value)
                 }
             } else {
                 tabList.update {
                     listOf<Any>().plus(tabList.value.filterNot { it is CrazyAITab })
                 }
             }
         }
        // Changes to the AI switch are only logged here; the tab list is not updated.
        EventBusFlow.observeEvent("event_ai_open", viewModelScope) { isOpen ->
            LogUtil.logDebug("aiOpenListener $isOpen")
        }
    }

    override fun onCleared() {
        super.onCleared()
        SportEventFlow.eventFlow
        getApplication<Application>()
    }
}
