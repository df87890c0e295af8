/*
 * Manages a connected device's do-not-disturb setting. getNoDisturbPeriod must run first: it
 * queries the device with state code 256, caches the client and posts both the period entity and
 * the enable flag. It reads the flag from the stored "no_disturb_state" value when the device
 * reports none. disturbClick flips the flag, emits it to the device manager's state flow and saves
 * it. submitNoDisturb copies the flag into the cached entity and sends it through the cached
 * client.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.icu.text.SimpleDateFormat
import android.text.format.DateFormat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.launch
import java.util.Calendar

class ZenViewModel(
    private val application: Application,
    private val mIDeviceManagerSpi: IDeviceManagerSpi
) : AndroidViewModel(application) {

    private val tag = "ZenViewModel"
    /**
     * Set only in getNoDisturbPeriod, so submitNoDisturb sends nothing before a device has been
     * queried.
     */
    private var deviceClient: HealthDeviceClient? = null
    val calendar: Calendar = Calendar.getInstance()
    var isFirstLoad = true
    val noDisturbLiveData = MutableLiveData<DeviceNoDisturbEntity>()
    @JvmField val disturbLiveData = MutableLiveData<Boolean>()

    fun disturbClick() {
        // The disturb == false test flips true to false and false to true, and turns a null value
        // into false.
        val disturb = disturbLiveData.value
        LogUtil.logInfo("$tag,disturbClick:${disturb == false}")
        disturbLiveData.postValue(disturb == false)
        // The flow emit and the save run in viewModelScope, so they are cancelled if the ViewModel
        // is cleared first.
        viewModelScope.launch {
            mIDeviceManagerSpi.getNoDistrubStateFlow().emit(disturb == false)
            DataStoreUtil.input(application, "no_disturb_state", disturb == false)
        }
    }

    fun getAmPm(time: Int): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = if (time > 11) 14 else 10
        val date = calendar.time
        val sdf = SimpleDateFormat("aa")
        return sdf.format(date)
    }

    suspend fun getNoDisturbPeriod() {
        val device = mIDeviceManagerSpi.getConnectedDevice() ?: return
        // This cast throws if the connected device is not a HealthDeviceClient.
        val client = device as HealthDeviceClient
        deviceClient = client
        // Any result other than a DeviceNoDisturbEntity is ignored, which leaves both LiveData
        // values unchanged.
        when (val entity =
            client.queryOperateState(256)) {
            is DeviceNoDisturbEntity -> {
                entity.enable?.let {
                    disturbLiveData.postValue(it)
                } ?: run {
                    val enable =
                        DataStoreUtil.output(
                            application,
                            "no_disturb_state",
                            false
                        )
                    disturbLiveData.postValue(enable)
                }
                noDisturbLiveData.postValue(entity)
            }

            else -> {}
        }
    }

    /**
     * 格式化时间
     */
    fun formatTime(hourOfDay: Int, minute: Int): String {
        val context = getApplication<Application>().applicationContext
        // Uses the same hour conversion as the 12/24-hour display: for example, 0 becomes 12 and
        // 15 becomes 3 in 12-hour mode.
        val hour = if (DateFormat.is24HourFormat(context)) {
            hourOfDay
        } else {
            (hourOfDay % 12).let {
                if (it == 0) 12 else it
            }
        }
        val formatHour = StringFormatUtil.formatUs("%02d", hour)
        val formatMinute = StringFormatUtil.formatUs("%02d", minute)
        return context.getString(R.string.format_hour_minute, formatHour, formatMinute)
    }

    fun submitNoDisturb() {
        val noDisturbEntity = noDisturbLiveData.value
        // postValue applies its value later on the main thread, so a value posted by
        // getNoDisturbPeriod may not be visible here right away.
        if (noDisturbEntity != null && disturbLiveData.value != null) {
            noDisturbEntity.enable = disturbLiveData.value ?: false
            deviceClient?.sendNoDisturbTime(noDisturbEntity)
        }
    }

}
