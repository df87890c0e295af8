package com.transsion.module.device.viewmodel

import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.spi.devicemanager.device.HealthDeviceClient

/**
 * Builds the list entry of one operate type: type 1 is the dial card, the others are function
 * rows with their title and subtitle. Switch rows show a checkbox, the rest an arrow. A type the
 * list does not show gives null, and getFunctions drops it.
 */
internal fun deferredFunction(
    switchOptions: Int,
    optionType: Int,
    client: HealthDeviceClient,
    viewModel: DeviceConnectedListViewModel,
    createDial: Boolean
): HistoryConnectDeviceEntity? {
    if (optionType == 1) {
        return HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity(client)
    }
    val title = when (optionType) {
        2 -> R.string.device_function_lifting_bright
        4 -> R.string.device_function_heart_rate
        8 -> R.string.device_function_find_device
        16 -> R.string.device_function_alarm
        32 -> R.string.device_function_sedentary_reminder
        64 -> R.string.device_function_call_reminder
        128 -> R.string.device_function_app_reminder
        256 -> R.string.device_function_no_disturb
        512 -> R.string.device_function_firmware_update
        4096 -> R.string.device_function_display_time
        8192 -> R.string.health_device_time_format
        16384 -> R.string.device_function_temperature_format
        65536 -> R.string.device_function_weather
        131072 -> R.string.device_function_drink_water
        262144 -> R.string.device_function_camera
        1048576 -> R.string.device_contacts
        2097152 -> R.string.device_function_e_card
        4194304 -> R.string.device_function_quick_reply
        83886080 -> R.string.device_function_world_clock
        117440512 -> R.string.device_function_message_quick_reply
        1073741824 -> R.string.device_function_other_settings
        33554432 -> R.string.device_function_heart_rate_high_reminder
        33554433 -> R.string.device_function_heart_rate_low_reminder
        33554434 -> R.string.device_function_heart_rate_sport_reminder
        67108864 -> R.string.device_function_pressure_monitor
        100663296 -> R.string.device_function_hrv
        else -> return null
    }
    // Plain on/off rows, as OperateFunction handles them; raise-to-wake is a switch unless the
    // watch lets the user set its period.
    val isSwitch = when (optionType) {
        4, 32, 67108864, 100663296 -> true
        2 -> !client.isCanSetBrightScreenPeriod()
        else -> false
    }
    val viewState = HistoryConnectDeviceEntity.VIEW_SHOW_DIVIDER_VER or
        if (isSwitch) HistoryConnectDeviceEntity.VIEW_SHOW_CHECKBOX else HistoryConnectDeviceEntity.VIEW_SHOW_NEXT
    return HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity(
        client,
        optionType,
        R.drawable.device_ic_function,
        viewModel.getApplication<android.app.Application>().getString(title),
        viewModel.getFunctionSubTitle(optionType),
        viewState
    )
}
