/*
 * Keeps the connected watch's alarm list for the UI and edits one alarm at a time. init() builds
 * the weekday labels and starts collecting the device manager's alarm flow. Each emission replaces
 * the alarms LiveData with undeleted alarms sorted by hour, minute and id; fetchAlarmList() does
 * the same from a direct device query. The caller sets currentAlarm, calendar and repeatMode, then
 * calls saveAlarm() or deleteAlarm(). Those send the alarm to the device, and refreshAlarmList()
 * patches the local list without waiting for the flow.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.icu.text.SimpleDateFormat
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.common.api.IntLogger
import com.transsion.common.api.ListLogger
import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AlarmViewModel(application: Application, val deviceManager: IDeviceManagerSpi) :
    AndroidViewModel(application) {

    /**
     * Tags expected on the day views, with index 0 as Sunday, the same order as the labels built
     * in init() and the bit order used in toggleRepeatDay().
     */
    val weekTags = arrayListOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Bit mask of repeat days, from Sunday in 0x01 up to Saturday in 0x40; saveAlarm() copies it
     * into currentAlarm.
     */
    var repeatMode: Int = 0
    /**
     * Must be assigned before saveAlarm() or deleteAlarm(), which both modify it in place; reading
     * it unassigned throws.
     */
    lateinit var currentAlarm: DeviceAlarmEntity
    val alarms = MutableLiveData<List<DeviceAlarmEntity>>()
    private lateinit var weekLabels: ArrayList<String>

    val isLoading = MutableLiveData(false)
    val alarmsLoaded = MutableLiveData(false)
    val saveState = MutableLiveData(1)

    fun init() {
        val labels = ArrayList<String>()
        val instance: java.util.Calendar = GregorianCalendar(2021, 0, 2)
        // The ICU pattern ccccc gives the narrow standalone weekday name in the device locale.
        val dateFormat =
            SimpleDateFormat("ccccc", Locale.getDefault())
        // Days 3..9 of January 2021, starting on a Sunday
        var i = 1
        do {
            // The pre-increment runs the body for i = 2..8, setting days 3 to 9 and adding seven
            // labels in Sunday-to-Saturday order.
            instance[Calendar.DAY_OF_MONTH] = ++i + 1
            labels.add(dateFormat.format(instance.time))
        } while (i <= 7)
        weekLabels = labels
        LogUtil.logInfo("AlarmViewModel init() called, starting alarm flow collection")
        // Subscribe to the alarm flow of the device manager
        viewModelScope.launch(Dispatchers.IO) {
            LogUtil.logInfo("AlarmViewModel: Starting to collect alarm flow")
            deviceManager.getAlarmFlow().collectLatest { alarmList ->
                ListLogger.logList("AlarmViewModel: Received alarm list from flow: ", alarmList, LogUtil)
                LogUtil.logInfo("AlarmViewModel handleAlarmListChange called with: ${alarmList}")
                // Update the view model with the new alarm list
                viewModelScope.launch(Dispatchers.Main) {
                    // Same filter and ordering as fetchAlarmList() and refreshAlarmList(), so the
                    // list looks the same whichever path updated it last.
                    val filteredAlarms = alarmList.filter { !it.isDelete() }
                    val list = filteredAlarms.sortedWith(compareBy(
                        { it.hour },
                        { it.minute },
                        { it.id }
                    ))
                    alarms.postValue(list.toMutableList())
                    alarmsLoaded.postValue(true)
                    IntLogger.logInt("AlarmViewModel: Alarm list updated, size=", list.size, LogUtil)
                }
            }
        }
    }
    /**
     * Applies currentAlarm to the in-memory list. It drops any entry with the same id, then adds
     * currentAlarm back unless its repeat mode is negative, so an edit replaces the old entry and
     * a delete can remove it.
     */
    private fun refreshAlarmList(viewModel: AlarmViewModel) {

        val alarmList = ArrayList<DeviceAlarmEntity>()

        // Keep all alarms except the one that was just modified/deleted
        viewModel.alarms.value?.filterTo(alarmList) {
            it.id != viewModel.currentAlarm.id
        }

        // Adjust repeat mode for deleted alarms
        if (viewModel.currentAlarm.isDelete()) {
            // A negative repeat mode keeps the alarm out of the list below. For example, after
            // deleteAlarm() sets repeatMode to 0, an alarm for which isDelete() holds ends at -1
            // and is not re-added.
            viewModel.currentAlarm.repeatMode = -1
        }

        // Add the modified alarm if it's still active
        if (viewModel.currentAlarm.repeatMode >= 0) {
            alarmList.add(viewModel.currentAlarm)
        }

        // Sort and update the list
        alarmList.sortWith(compareBy(
            {it.hour},
            {it.minute},
            {it.id}
            )
        )

        viewModel.alarms.postValue(alarmList)

        LogUtil.logVerbose("AlarmViewModel, size = ${viewModel.alarms.value?.size}")
    }

    /**
     * Throws if called before init() has assigned weekLabels.
     */
    fun getWeekLabels(): List<String> = weekLabels

    /**
     * Flips the view's selection, then sets or clears the day bit matching its tag; a tag not in
     * weekTags only flips the selection.
     */
    fun toggleRepeatDay(view: View) {
        view.isSelected = !view.isSelected

        when (view.tag) {
            weekTags[6] -> {
                // Clearing ANDs with the other six day bits. For example, 0x41 (Sunday and
                // Saturday) AND 0x3F gives 0x01; any bit above 0x40 is cleared too.
                repeatMode = if (view.isSelected) repeatMode or 0x40 else repeatMode and 0x3F
            }

            weekTags[5] -> {
                repeatMode = if (view.isSelected) repeatMode or 0x20 else repeatMode and 0x5F
            }

            weekTags[4] -> {
                repeatMode = if (view.isSelected) repeatMode or 0x10 else repeatMode and 0x6F
            }

            weekTags[3] -> {
                repeatMode = if (view.isSelected) repeatMode or 0x08 else repeatMode and 0x77
            }

            weekTags[2] -> {
                repeatMode = if (view.isSelected) repeatMode or 0x04 else repeatMode and 0x7B
            }

            weekTags[1] -> {
                repeatMode = if (view.isSelected) repeatMode or 0x02 else repeatMode and 0x7D
            }

            weekTags[0] -> {
                repeatMode = if (view.isSelected) repeatMode or 0x01 else repeatMode and 0x7E
            }
        }
    }

    fun saveAlarm() {

        viewModelScope.launch(Dispatchers.IO) {
            // Date, hour and minute come from calendar, so it must hold the chosen time before
            // this call.
            currentAlarm.apply {
                date = calendar.time
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
                repeatMode = this@AlarmViewModel.repeatMode
                enable = true
            }

            // The device is sent the alarm first, then the local list is patched; saveState is
            // posted as 1 whether or not a device was connected.
            syncAlarmToWatch(currentAlarm)
            refreshAlarmList(this@AlarmViewModel)
            saveState.postValue(1)

        }
    }

    fun syncAlarmToWatch(alarm: DeviceAlarmEntity) {
        // The nullable cast lets a missing device pass through as null, in which case nothing is
        // sent.
        val current = deviceManager.getConnectedDevice() as HealthDeviceClient?
        if (current != null) {
            LogUtil.logInfo("save to watch")
            current.onOperate(16, Pair(current.mac, alarm))
        }
    }

    fun fetchAlarmList() {

        viewModelScope.launch(Dispatchers.IO) {
            val deviceClient = deviceManager.getConnectedDevice()
            // Re-posting the current list lets observers refresh even when no device is connected
            // and the coroutine returns below.
            alarms.value?.let { alarms.postValue(it) }

            if (deviceClient == null) {
                return@launch
            }

            val alarmList = deviceClient.queryOperateState(16)
            LogFormatter.logObject("alarmList:", alarmList, LogUtil)
            if (alarmList is List<*>) {
                val validAlarms = alarmList
                    .filter { !(it as DeviceAlarmEntity).isDelete() } as MutableList<DeviceAlarmEntity>
                validAlarms.sortWith(compareBy(
                        {it.hour},
                        {it.minute},
                        {it.id}
                    ))

                    ListLogger.logList("AlarmList:", validAlarms, LogUtil)

                alarms.postValue(validAlarms)
                alarmsLoaded.postValue(true)
            }
        }
    }

    fun deleteAlarm() {
        viewModelScope.launch(Dispatchers.IO) {

            // Resets time, repeat days, enable and date on the shared currentAlarm before it is
            // sent and before refreshAlarmList() decides whether to keep it.
            currentAlarm.apply {
                hour = 0
                minute = 0
                repeatMode = 0
                enable = false
                date = null
            }
            val deviceCore = deviceManager.getConnectedDevice()?.let {
                it as HealthDeviceClient
            }
            deviceCore?.let {
                it.onOperate(16777216, Pair(it.mac, currentAlarm))
            }

            // Runs even with no connected device, so the local list changes whether or not the
            // watch received the delete.
            refreshAlarmList(this@AlarmViewModel)
        }
    }
}
