/*
 * Holds the on/off state of the step and activity reminder switches and the step notification for
 * a settings screen, stored under keys through DataStoreUtil. On construction it reads all four
 * stored switches on the IO dispatcher, publishes them through LiveData, and then sets
 * loadingState to true. Each update method writes one key on the IO dispatcher. The goal and today
 * updates echo the new value through goalRemindResult, and the step notification update also calls
 * HealthNotifyManager. All work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.transsion.module.mine.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageSettingsViewModel(application: Application) : AndroidViewModel(application) {
    val goalRemind = MutableLiveData<Boolean>()
    val todayRemind = MutableLiveData<Boolean>()
    val threeCircleRemind = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    val kolunState = MutableLiveData<Boolean>()
    /**
     * Starts at false, so observers see a value before the stored one loads.
     */
    val stepNotification = MutableLiveData<Boolean>(false)
    val goalRemindResult = MutableLiveData<Boolean>()

    init {
        val isSupportKolun = KolunDataChanelUtil.isSupportKolun()
        // Uses postValue, so the value reaches observers later on the main thread.
        kolunState.postValue(isSupportKolun)

        viewModelScope.launch(Dispatchers.IO) {
            val goal = DataStoreUtil.output(getApplication(), "key_step_goal_remind_switch", true)
            goalRemind.postValue(goal)
            val today = DataStoreUtil.output(getApplication(), "key_step_today_remind_switch", true)
            todayRemind.postValue(today)
            val threeCircle = DataStoreUtil.output(getApplication(), "key_three_circle_remind_switch", true)
            threeCircleRemind.postValue(threeCircle)
            val showStepNotification = DataStoreUtil.output(getApplication(), "key_show_step_notification", true)
            stepNotification.postValue(showStepNotification)

            // Posted after all four switches, so it signals that loading has finished.
            loadingState.postValue(true)
        }
    }

    fun updateGoalRemind(isUse: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            DataStoreUtil.input(getApplication(), "key_step_goal_remind_switch", isUse)
            goalRemindResult.postValue(isUse)
        }
    }

    fun updateStepNotification(isUse: Boolean) {
        LogUtil.logInfo("updateStepNotification, isUse: $isUse")
        viewModelScope.launch(Dispatchers.IO) {
            DataStoreUtil.input(getApplication(), "key_show_step_notification", isUse)
            // Only enabling waits 300 ms before the notify call. Disabling calls it at once.
            if (isUse) {
                delay(300)
            }
            // Runs after the new value is written, and passes the opposite of isUse.
            HealthNotifyManager.notifySwitchPermanentNotify(!isUse)
        }
    }

    fun updateThreeCircleRemind(isUse: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the goal and today updates, nothing is posted back to observers here.
            DataStoreUtil.input(getApplication(), "key_three_circle_remind_switch", isUse)
        }
    }

    fun updateTodayRemind(isUse: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            DataStoreUtil.input(getApplication(), "key_step_today_remind_switch", isUse)
            goalRemindResult.postValue(isUse)
        }
    }
}
