/*
 * Handles a tap on one device-function row by switching on its operateType. Some types flip a
 * Boolean LiveData and send the device's mac paired with the new state to the client through
 * onOperate. Other types open another screen, some for a result with request codes 1001 and 8193.
 * The rest show a CurrencyDialog configured by a DialogBean; its listeners hold the picked index,
 * and confirm writes the value into a bean from the view model and sends it with onOperate. Types
 * not listed fall through the when and do nothing.
 */
package com.transsion.module.device.view.activity

import android.app.Dialog
import android.content.Intent
import kotlin.jvm.internal.Ref
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.common.view.OnRangeListener
import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.spi.devicemanager.device.watch.WatchHeartRateReminderBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

fun OtherSettingsActivity.operateFunction(functionEntity: HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity) {
    when (functionEntity.operateType) {
        2 -> {
            // With no connected client, or one that cannot set a bright-screen period, this type
            // acts as a plain on/off toggle instead of opening the settings screen.
            val connectDevice = viewModel.connectedClientLiveData.value
            if (connectDevice != null && connectDevice.isCanSetBrightScreenPeriod()) {
                val brightScreenSetActivity = Intent(this, BrightScreenActivity::class.java)
                brightScreenSetActivity.putExtra(
                    "BRIGHT_SCREEN_ENTITY",
                    viewModel.quickViewLiveData.value,
                )
                startActivityForResult(brightScreenSetActivity, 1001)
            } else {
                // A null state counts as false, so the first tap on an unset row turns it on.
                functionEntity.operateState.value = !(functionEntity.operateState.value ?: false)
                functionEntity.operateState.value?.let { state ->
                    functionEntity.mHealthDeviceClient.onOperate(
                        functionEntity.operateType,
                        functionEntity.mHealthDeviceClient.mac to state,
                    )
                    functionEntity.operateState.postValue(functionEntity.operateState.value)
                }
            }
        }

        // These four types share the toggle path: flip the state, then send the mac and new state
        // to the device.
        4,
        32,
        67108864,
        100663296 -> {
            functionEntity.operateState.value = !(functionEntity.operateState.value ?: false)
            functionEntity.operateState.value?.let { state ->
                functionEntity.mHealthDeviceClient.onOperate(
                    functionEntity.operateType,
                    functionEntity.mHealthDeviceClient.mac to state,
                )
                functionEntity.operateState.postValue(functionEntity.operateState.value)
            }
        }

        16 -> {
            val alarmIntent = Intent(this, AlarmActivity::class.java)
            // The alarm screen receives only the device mac through this extra.
            alarmIntent.putExtra("key_alarm_device_mac", functionEntity.mHealthDeviceClient.mac)
            startActivity(alarmIntent)
        }

        4096 -> {
            // With no connected client, displayTime is null and the picker opens at the first
            // option.
            val connectDevice: HealthDeviceClient? = viewModel.connectedClientLiveData.value
            val displayTime = connectDevice?.getDisplayTime()
            val dialogBean = DialogBean()
            dialogBean.mTitleHorizontalCenter = true
            dialogBean.mTitle = getString(R.string.device_function_display_time)
            val itemList = viewModel.lightScreenTimeOptions.map { it.second }
            // Options are spaced 5 apart starting at 5, so the index is displayTime / 5 - 1
            val defaultIndex = if (displayTime != null && displayTime > 0) displayTime / 5 - 1 else 0
            dialogBean.mItemList = itemList
            dialogBean.mDefaultIndex = defaultIndex
            dialogBean.mOnItemClickListener = LightScreenTimeClickListener(this, functionEntity)
            dialogBean.mNegativeButtonText = getString(R.string.device_common_cancel)
            dialogBean.mNegativeOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) { dialog.dismiss() } }
            val currencyDialog = CurrencyDialog()
            currencyDialog.bean = dialogBean
            currencyDialog.showFragmentSafely(supportFragmentManager, "showSetLightScreenTime", false)
        }

        8192 -> {
            // Running in lifecycleScope ties the work to the activity's lifecycle, so it is
            // cancelled when that lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                loadTimeFormat(functionEntity)
            }
        }

        16384 -> {
            lifecycleScope.launch(Dispatchers.Main) {
                // Inside launch, this is the CoroutineScope, so the activity is passed with the
                // labeled this@operateFunction.
                showTemperatureFormatDialog(this@operateFunction, functionEntity)
            }
        }

        65536 -> {
            // The weather screen's result comes back in the activity's result callback under
            // request code 8193.
            startActivityForResult(
                Intent(this, DeviceWeatherActivity::class.java),
                8193,
            )
        }

        131072 -> {
            viewModel.autoRefreshing = true
            val drinkWaterBean: WatchDrinkWaterBean? = viewModel.drinkWaterLiveData.value
            // Periods are offered in 30-minute steps starting at 30
            val selectIndex = Ref.IntRef()
            // period is stored as a string, so a non-numeric value makes toInt throw
            // NumberFormatException. For example, "90" gives 90 / 30 - 1 = 2. A period under 30,
            // or a missing bean, falls back to the view model's saved index.
            selectIndex.element = if (drinkWaterBean != null && drinkWaterBean.period.toInt() >= 30) {
                drinkWaterBean.period.toInt() / 30 - 1
            } else {
                viewModel.selectedDrinkWaterIndex
            }
            val dialogBean = DialogBean()
            dialogBean.mTitleHorizontalCenter = true
            dialogBean.mTitle = getString(R.string.device_drink_water_reminder_period)
            val periodList = viewModel.drinkWaterPeriodOptions.map { it.second.toString() }
            val unit = getString(R.string.health_device_minute)
            dialogBean.mData = periodList
            dialogBean.mNeedDecimal = false
            dialogBean.mUnit = unit
            dialogBean.mDefaultData = selectIndex.element
            dialogBean.mDefaultDecimal = 0
            dialogBean.mOnWheelChangeListener = SettingsValueListener(this, selectIndex)
            dialogBean.mNegativeButtonText = getString(R.string.device_common_cancel)
            dialogBean.mNegativeOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) { dialog.dismiss() } }
            dialogBean.mPositiveButtonText = getString(R.string.common_confirm)
            dialogBean.mPositiveOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                drinkWaterBean?.let {
                    // This converts the index back to minutes, so index 2 becomes (2 + 1) * 30 =
                    // "90". If no bean was loaded, nothing is sent, but the dialog still closes.
                    it.period = ((selectIndex.element + 1) * 30).toString()
                    functionEntity.mHealthDeviceClient.onOperate(functionEntity.operateType, functionEntity.mHealthDeviceClient.mac to it)
                }
                dialog.dismiss()
            } }
            dialogBean.mOnDismissListener = SettingsDismissListener(this)
            val currencyDialog = CurrencyDialog()
            currencyDialog.bean = dialogBean
            currencyDialog.showFragmentSafely(supportFragmentManager, "showDrinkWaterReminder", false)
        }

        33554432,
        33554433,
        33554434,
        -> {
            val reminderBean: WatchHeartRateReminderBean? = viewModel.heartRateReminderLiveData.value
            // Each of the three subtypes picks its own threshold list and current value.
            // selectIndex is a captured var, so the wheel listener below updates it and the
            // confirm listener reads the latest choice.
            var thresholds: List<Int>
            var selectIndex: Int
            when (functionEntity.operateType) {
                33554432 -> {
                    thresholds = viewModel.mHeartRateHighReminderRange
                    LogUtil.d("threshold for index is ${reminderBean?.thresholdDailyHigh}")
                    // indexOf returns -1 when the bean is missing or its stored threshold is not
                    // in the range list, and the check below resets that to the first entry.
                    selectIndex = viewModel.mHeartRateHighReminderRange.indexOf(reminderBean?.thresholdDailyHigh)
                    if (selectIndex < 0) {
                        selectIndex = 0
                    }
                }

                33554433 -> {
                    thresholds = viewModel.mHeartRateLowReminderRange
                    selectIndex = viewModel.mHeartRateLowReminderRange.indexOf(reminderBean?.thresholdDailyLow)
                    if (selectIndex < 0) {
                        selectIndex = 0
                    }
                }

                else -> {
                    thresholds = viewModel.mHeartRateSportReminderRange
                    selectIndex = viewModel.mHeartRateSportReminderRange.indexOf(reminderBean?.thresholdSportHigh)
                    if (selectIndex < 0) {
                        selectIndex = 0
                    }
                }
            }
            LogUtil.d("selectIndex is $selectIndex")
            val dialogBean = DialogBean()
            dialogBean.mTitleHorizontalCenter = true
            dialogBean.mTitle = getString(R.string.device_heart_reminder_threshold)
            dialogBean.mData = thresholds
            dialogBean.mNeedDecimal = false
            dialogBean.mUnit = "BPM"
            dialogBean.mDefaultData = selectIndex
            dialogBean.mDefaultDecimal = 0
            // data is the wheel position, used as an index into thresholds; the second value is
            // ignored.
            dialogBean.mOnWheelChangeListener = object : OnRangeListener { override fun onRange(data: Int, second: Int) { selectIndex = data } }
            dialogBean.mNegativeButtonText = getString(R.string.device_common_cancel)
            dialogBean.mNegativeOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) { dialog.dismiss() } }
            dialogBean.mPositiveButtonText = getString(R.string.common_confirm)
            dialogBean.mPositiveOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                // The list looked up here is the one captured when the dialog opened, so the index
                // and list always refer to the same subtype.
                val threshold = thresholds[selectIndex]
                reminderBean?.let {
                    when (functionEntity.operateType) {
                        33554432 -> it.thresholdDailyHigh = threshold
                        33554433 -> it.thresholdDailyLow = threshold
                        else -> it.thresholdSportHigh = threshold
                    }
                    // The whole reminder bean is sent, with only the field for this subtype
                    // changed.
                    functionEntity.mHealthDeviceClient.onOperate(functionEntity.operateType, functionEntity.mHealthDeviceClient.mac to it)
                }
                dialog.dismiss()
            } }
            val currencyDialog = CurrencyDialog()
            currencyDialog.bean = dialogBean
            currencyDialog.showFragmentSafely(supportFragmentManager, "showDrinkWaterReminder", false)
        }
    }
}
