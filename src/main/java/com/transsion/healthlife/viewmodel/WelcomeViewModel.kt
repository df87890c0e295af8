/*
 * Reads first-use and privacy-consent state from DataStoreUtil and reports app opening to Athena
 * analytics. At creation it loads the first_use flag into both the global Contants.isFirstUse and
 * the isFirstUse LiveData. setAthenaEnable waits for InitTaskRegistry.initializedFlow to emit
 * true. It then disables Athena when the consented privacy version is below the remote one and, if
 * the user agreed, sends a health_open event.
 */
package com.transsion.healthlife.viewmodel

import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.global.Contants
import com.transsion.common.global.InitTaskRegistry
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WelcomeViewModel(application: Application) : AndroidViewModel(application) {

    val isFirstUse = MutableLiveData<Boolean>()

    init {
        // Main.immediate lets isFirstUse.value be set on the main thread, without a redispatch
        // when the code already runs there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            val first = DataStoreUtil.output(getApplication<Application>(), "first_use", true)
            // The global is set before the LiveData, so observers that react to the new value
            // already see it.
            Contants.isFirstUse = first
            LogUtil.logInfo("isFirstUse=$first")
            isFirstUse.value = first
            if (first) {
                DataStoreUtil.input(application, "is_exercise_func_dialog_shown", true)
            }
        }
    }


    fun setAthenaEnable(isLauncherBy: Rect?) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a still-running block when a new value arrives. False
            // emissions are skipped, so the checks and the event run once for every true emission.
            InitTaskRegistry.initializedFlow.collectLatest { boolean ->
                if (!boolean) {
                    return@collectLatest
                }

                val isAgree = DataStoreUtil.output(
                    getApplication<Application>(), "key_privacy_policy_click", false
                )
                val dataVersion = DataStoreUtil.output(
                    getApplication<Application>(), "key_privacy_click_version", "3.0"
                )
                val lastSaveVersion = DataStoreUtil.output(
                    getApplication<Application>(), "key_privacy_policy_version_remote", "3.0"
                )
                LogUtil.logDebug("setAthenaEnabled $dataVersion $lastSaveVersion")

                // The versions are compared as floats, as GdprHelper.checkPrivacyDialog compares
                // them to offer the new agreement (a non-numeric value counts as 0): for example
                // "3.0" against "3.1" is below, so Athena is disabled.
                if ((dataVersion.toFloatOrNull() ?: 0f) < (lastSaveVersion.toFloatOrNull() ?: 0f)) {
                    AthenaUtil.setEnable(false)
                }
                LogUtil.logInfo("agree :$isAgree, ${isLauncherBy != null}")
                if (isAgree) {
                    val bundle = Bundle()
                    // A non-null launch Rect marks a start from the launcher; otherwise "-1" is
                    // recorded.
                    val launchBy = if (isLauncherBy != null) {
                        "launcher"
                    } else {
                        "-1"
                    }
                    bundle.putString("launch_by", launchBy)
                    AthenaUtil.sendAthenaData(bundle, "health_open")
                }
            }
        }
    }
}
