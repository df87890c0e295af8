/*
 * Handles the save click of the bright-screen time picker. The picked time comes from the
 * fragment's view model calendar. It is written into the activity view model's current entity, as
 * the start time while isFirstLoad is set and as the end time otherwise. The entity is then
 * republished and, when a device is connected, sent both to that device and through the device
 * manager's flow.
 */
package com.transsion.module.device.view.fragment

import android.view.View
import com.transsion.common.utils.LogUtil
import java.util.Calendar

/**
 * The time picker's save button (type 0; the account module's half of this shrinker-merged
 * listener, type 1, is not part of this screen).
 */
internal class BrightScreenSaveListener : View.OnClickListener {

    /**
     * This is the branch selector for onClick; the sole constructor sets 0 and nothing here
     * changes it.
     */
    private var type: Int = 0

    /**
     * It is typed Any and cast back in onClick according to type.
     */
    private var target: Any? = null

    constructor(fragment: BrightScreenSelectTimeFragment) {
        this.type = 0
        this.target = fragment
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as BrightScreenSelectTimeFragment

                fragment.activity?.let {
                    val calendar = fragment.viewModel.calendar
                    val brightScreenEntity =
                        it.viewModel.quickViewLiveData.value
                    // If the entity is null, the safe calls skip the time update, and the null
                    // check below skips the send as well.
                    if (it.viewModel.isFirstLoad) {
                        brightScreenEntity?.startHour = calendar.get(Calendar.HOUR_OF_DAY)
                        brightScreenEntity?.startMinute = calendar.get(Calendar.MINUTE)
                    } else {
                        brightScreenEntity?.endHour = calendar.get(Calendar.HOUR_OF_DAY)
                        brightScreenEntity?.endMinute = calendar.get(Calendar.MINUTE)
                    }
                    it.viewModel.quickViewLiveData.postValue(brightScreenEntity)
                    // Send the updated time to the connected device
                    val viewModel = it.viewModel
                    val deviceManager = viewModel.mIDeviceManagerSpi
                    val connectedDevice = deviceManager.getConnectedDevice()
                    if (connectedDevice != null) {
                        // postValue applies later on the main thread, so this reads the value held
                        // before the post. That value already carries the new time because the
                        // same entity was changed in place above.
                        val entity = viewModel.quickViewLiveData.value
                        if (entity != null) {
                            LogUtil.logInfo(viewModel.tag + ",sendBrightScreenEntity:" + entity)
                            connectedDevice.sendBrightScreenTime(entity)
                            deviceManager.sendBrightScreenFlow(entity)
                        }
                    }
                }
                // Reached even when activity is null, so the dialog always closes.
                fragment.dismiss()
            }

            else -> {

            }
        }
    }
}
