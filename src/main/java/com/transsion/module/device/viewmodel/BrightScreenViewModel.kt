/*
 * Holds a connected device's quick-view data for the bright-screen settings and builds the
 * time-of-day text for it. getAmPm gives the AM/PM marker for an hour, and formatTime gives the
 * clock text, following the phone's 12/24-hour setting.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.icu.text.SimpleDateFormat
import android.text.format.DateFormat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import java.util.Calendar

class BrightScreenViewModel(
    application: Application,
    internal val mIDeviceManagerSpi: IDeviceManagerSpi
) : AndroidViewModel(application) {
    internal val tag = "BrightScreenViewModel"
    val calendar: Calendar = Calendar.getInstance()
    var isFirstLoad = true
    val quickViewLiveData = MutableLiveData<DeviceQuickViewEntity>()

    fun getAmPm(time: Int): String {
        val calendar = Calendar.getInstance()
        // Any hour from 12 to 23 maps to 14 and any lower hour to 10, so the "aa" pattern yields
        // the PM or AM marker. For example, 12 gives PM and 11 gives AM.
        calendar[Calendar.HOUR_OF_DAY] = if (time > 11) 14 else 10
        val date = calendar.time
        val sdf = SimpleDateFormat("aa")
        return sdf.format(date)
    }

    /**
     * 格式化时间
     */
    fun formatTime(hour: Int, minute: Int): String {
        val context = getApplication<Application>().applicationContext
        // In 12-hour mode, hour % 12 maps 0 to 12 and 13 to 1, so midnight reads 12 and not 0.
        val hour = if (DateFormat.is24HourFormat(context)) {
            hour
        } else {
            (hour % 12).let {
                if (it == 0) 12 else it
            }
        }
        // "%02d" pads single digits, so 7 becomes "07".
        val formatHour = StringFormatUtil.formatUs("%02d", hour)
        val formatMinute = StringFormatUtil.formatUs("%02d", minute)
        return context.getString(R.string.format_hour_minute, formatHour, formatMinute)
    }

}
