/*
 * Backs a user profile screen with LiveData that the UI observes. init must run first, on the main
 * thread: it picks the device manager, posts brand, battery, OS type and text direction flags,
 * then starts loadUserState on the IO dispatcher. showUserInfo posts the cached name and avatar,
 * then fetches the profile. It refreshes the cache and LiveData when the profile values differ,
 * derives age and gender, and sends weight, height, gender and age to the connected device.
 * onUserClick passes the clicked view to a coroutine on the IO dispatcher.
 */
package com.transsion.module.mine.viewmodel

import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.global.Contants
import com.transsion.common.utils.BatteryOptimizationUtil
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.UserInfoUtil
import com.transsion.hubsdk.api.os.TranSystemProperties
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import java.util.ServiceLoader

class MineViewModel(application: Application) : AndroidViewModel(application) {
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val userName: MutableLiveData<String?> = MutableLiveData("")
    val avatarUrl: MutableLiveData<String?> = MutableLiveData("")
    val isVip: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val isRtl: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val isTranOs: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val isFeatureEnabled: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val isBrandSupported: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    /**
     * Assigned only in init. If no provider is found it stays unset, and showUserInfo then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDeviceManagerSpi: IDeviceManagerSpi

    /**
     * Cached values are posted before the profile fetch so the screen is not blank while it waits.
     * Returns the raw profile, or null when none was obtained.
     */
    suspend fun showUserInfo(): JSONObject? {
        LogUtil.logInfo("MineViewModel#showUserInfo")
        loading.postValue(true)

        val userNameLocal = DataStoreUtil.output(getApplication(), "user_name", "")
        LogUtil.logInfo("userNameLocal:$userNameLocal")
        if (!TextUtils.isEmpty(userNameLocal)) {
            userName.postValue(userNameLocal)
        }

        val avatarUrlLocal = DataStoreUtil.output(getApplication(), "avatar_url", "")
        if (!TextUtils.isEmpty(avatarUrlLocal)) {
            avatarUrl.postValue(avatarUrlLocal)
        }

        // current SeltaLio profile info
        val jsonObject: JSONObject? = SeltaLioUtil.getProfile(viewModelScope)
        // With a null profile every field below is null. A key the profile lacks reads as empty
        // text, and a missing gender as null.
        val palmName = jsonObject?.optString("nickname", "")

        Log.d(TAG, "showUserInfo: nickname=$palmName")
        // The nickname wins, and the username is used only when the nickname is empty. The cache
        // is written only when the value differs from it. For example, with cached "Ann", an empty
        // nickname and username "ann01", the method posts and stores "ann01". With a non-empty
        // nickname equal to the cache, nothing happens and the username is never read.
        if (!TextUtils.isEmpty(palmName) && palmName != userNameLocal) {
            userName.postValue(palmName)
            DataStoreUtil.input(getApplication(), "user_name", palmName!!)
        } else if (TextUtils.isEmpty(palmName)) {
            val userId = jsonObject?.optString("username", "")
            Log.d(TAG, "showUserInfo: username=$userId")
            if (!TextUtils.isEmpty(userId) && userId != userNameLocal) {
                userName.postValue(userId)
                DataStoreUtil.input(getApplication(), "user_name", userId!!)
            }
        }
        // The elvis operator turns a null profile into empty text, so no avatar update happens.
        var avUrl: String? = jsonObject?.optString("avatarUrl", "") ?: ""
        if (!TextUtils.isEmpty(avUrl) && avUrl != avatarUrlLocal) {
            avatarUrl.postValue(avUrl)
            DataStoreUtil.input(getApplication(), "avatar_url", avUrl!!)
        }
        val birthday = jsonObject?.optString("birthday", "")
        LogUtil.logInfo("MineViewModel birthday:$birthday")
        if (!birthday.isNullOrEmpty()) {
            DataStoreUtil.input(getApplication(), "key_birthday", birthday)
        }
        // With no birthday the age stays 18. If the birthday fails to parse, the Calendar keeps
        // the current time and calculateAge receives today's date.
        var age = 18
        if (!birthday.isNullOrEmpty()) {
            val birthday1 = Calendar.getInstance()
            val date = runCatching { Contants.getDateFormat().parse(birthday) }.getOrNull()
            date?.let {
                birthday1.time = it
            }
            age = HealthCalculator.calculateAge(birthday1)
        }
        LogUtil.logInfo("MineViewModel age:$age")

        // The gender is read only when the key exists. getInt throws JSONException when the value
        // is not numeric. Only 0, 1 or 2 are cached, and a missing gender is sent as 0.
        val gender = jsonObject?.takeIf { it.has("gender") }?.getInt("gender")
        LogUtil.logInfo("MineViewModel gender:$gender")
        if (gender == 1 || gender == 2 || gender == 0) {
            DataStoreUtil.input(getApplication(), "key_gender", gender)
        }

        // A weight of 0 is treated as no record.
        var weight = UserInfoUtil.getNextDayWeight(Calendar.getInstance()).weight
        if (weight == 0f) {
            // The weight default 60.
            weight = 60f
        }
        val height =
            DataStoreUtil.output(getApplication(), "key_height", DEFAULT_HEIGHT)
        // Nothing is sent when no device is connected.
        mDeviceManagerSpi.getConnectedDevice()?.sendUserInfo(weight, height, gender ?: 0, age)
        return jsonObject
    }

    fun init(owner: FragmentActivity) {
        LogUtil.logInfo("MineViewModel init")
        // When several providers are registered, the last one loaded is kept.
        for (spi in ServiceLoader.load(IDeviceManagerSpi::class.java, MineViewModel::class.java.classLoader)) {
            mDeviceManagerSpi = spi
        }
        // Both sides are lowercased, so the brand match ignores case.
        isBrandSupported.postValue(BatteryOptimizationUtil.batteryLimitedBrands.map { it.lowercase() }
            .contains(Build.BRAND.lowercase()))
        isFeatureEnabled.postValue(BatteryOptimizationUtil.isIgnoringBatteryOptimizations())
        // Tran OS builds report their type in ro.tranos.type
        val systemType = TranSystemProperties.get("ro.tranos.type").toString()
        LogUtil.logInfo("ToolsUtil, isTranOsType() systemType: $systemType")
        var isTranOsType = false
        // The match is case-sensitive, and any one of the three substrings sets the flag.
        for (type in arrayOf("hios", "xos", "itel")) {
            if (systemType.contains(type, false)) {
                isTranOsType = true
            }
        }
        // setValue is used here, unlike the postValue calls around it, so init must be called on
        // the main thread.
        isTranOs.value = isTranOsType
        isRtl.postValue(
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        )

        viewModelScope.launch(Dispatchers.IO) {
            loadUserState()
        }
    }

    fun onUserClick(view: LinearLayout) {
        viewModelScope.launch(Dispatchers.IO) {
            onUserClickCoroutine(view)
        }
    }

    /**
     * Coroutines started in viewModelScope are cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        LogUtil.logInfo("MineViewModel onCleared")
    }

    companion object {
        /**
         * Height used when key_height has never been stored.
         */
        const val DEFAULT_HEIGHT: Int = 170
        private const val TAG: String = "MineViewModel"
    }
}
