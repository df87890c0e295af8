/*
 * Loads the voice and vibration notification switches from DataStore into LiveData on a background
 * coroutine. When the UI toggles a switch, it writes the new value back and first reports the
 * toggle through AthenaUtil.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportVoiceSettingViewModel(application: Application) : AndroidViewModel(application) {

    val voiceNotify = MutableLiveData<Boolean>()
    /**
     * Emits true as soon as voiceNotify gets its first value, so anything bound to it stays unset
     * until the stored setting has loaded.
     */
    val mVoiceVisibility = voiceNotify.map { true }

    val vibrationNotify = MutableLiveData<Boolean>()
    val mVibrationVisibility = vibrationNotify.map { true }

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Missing keys read as true, and postValue is needed because this runs off the main
            // thread.
            voiceNotify.postValue(DataStoreUtil.output(getApplication(), "key_voice_notify", true))
            vibrationNotify.postValue(DataStoreUtil.output(getApplication(), "key_vibration_notify", true))
        }
    }

    /**
     * Only persists the choice; vibrationNotify is not updated, so its observers keep the last
     * loaded value.
     */
    fun updateVibrationConfig(isUse : Boolean) {
        AthenaUtil.sendAthenaData(bundleOf(
            "status" to if (isUse) "open" else "close"
        ), "vibration_prompt_switch_cl")
        viewModelScope.launch(Dispatchers.Default) {
            DataStoreUtil.input(getApplication(), "key_vibration_notify", isUse)
        }
    }

    fun updateVoiceConfig(isUse : Boolean) {
        AthenaUtil.sendAthenaData(bundleOf(
            "status" to if (isUse) "open" else "close"
        ), "voice_announcements_switch_cl")
        viewModelScope.launch(Dispatchers.Default) {
            DataStoreUtil.input(getApplication(), "key_voice_notify", isUse)
        }
    }

}
