/*
 * Backs an about screen: on creation it asks UpdateUtil on an IO coroutine whether an update
 * exists. checkUpdate runs an explicit check and maps each callback state to a toast and a
 * hasUpdate value. loadingState emits true before the check and false once the callback finishes.
 * fetchRemotePrivacy loads the privacy link and keeps it in remotePrivacy.
 */
package com.transsion.module.mine.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.update.UpdateUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.bean.PrivacyLinkBean
import com.transsion.common.utils.LogUtil
import com.transsion.module.mine.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AboutViewModel(application: Application) : AndroidViewModel(application) {

    val hasUpdate = MutableLiveData<Boolean>()

    val remotePrivacy = MutableLiveData<PrivacyLinkBean>()

    /**
     * The extra buffer slot lets tryEmit from a plain callback succeed without suspending while a
     * collector lags.
     */
    val loadingState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            hasUpdate.postValue(UpdateUtil.hasUpdate(getApplication<Application>()))
        }
    }

    fun checkUpdate(activity: Activity) {
        loadingState.tryEmit(true)
        UpdateUtil.checkUpdate(activity, true) { state, hasUpdate ->
            when (state) {
                0 -> {
                    this.hasUpdate.postValue(hasUpdate)
                    if (!hasUpdate) {
                        ToastUtil.showStringRes(R.string.common_latest_version, activity)
                    }
                }
                1 -> {
                    ToastUtil.showStringRes(R.string.common_network_not_available, activity)
                }
                2 -> {
                    ToastUtil.showStringRes(R.string.common_check_network, activity)
                }
                // State 3 counts as "no update": the flag is forced to false and the
                // latest-version toast is shown.
                3 -> {
                    this.hasUpdate.postValue(false)
                    ToastUtil.showStringRes(R.string.common_latest_version, activity)
                }
                else -> {}
            }
            LogUtil.logDebug("checkUpdate $state,$hasUpdate")
            // Runs after every state, including unknown ones, so loading ends whenever the
            // callback fires.
            loadingState.tryEmit(false)
        }
    }

    fun fetchRemotePrivacy() {
        // The check reads value, which postValue only sets later, so two calls made before the
        // post lands can both fetch.
        if (remotePrivacy.value == null) {
            viewModelScope.launch(Dispatchers.IO) {
                remotePrivacy.postValue(UserRepository.getPrivacyLink())
            }
        }
    }
}
