/*
 * Handles blood-oxygen callbacks from the wearable SDK for one BaseWearableDevice. History batches
 * and finished measurements are passed to the device to save on an IO coroutine. Measurement
 * errors become user toasts and are then reported to the device, and progress updates are only
 * logged.
 */
package com.transsion.common.device

import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.getStringByName
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import com.transsion.wearablelinksdk.listener.MeasureState
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal class BaseWearableDeviceOnConnectInit12(
    private val device: BaseWearableDevice
) : OnBloodOxygenChangeListener {

    override fun onHistoryOxygenData(data: List<WatchBloodOxygenBean>) {
        CoroutineScope(Dispatchers.IO).launch {
            device.saveHistoryOxygenData(data)
        }
        // This countdown runs right after the save is launched, not after it finishes, so anything
        // waiting on typeSyncState may go on before the history is stored.
        device.typeSyncState?.countDown()
    }

    override fun onMeasureComplete(watchBloodOxygenBean: WatchBloodOxygenBean) {
        device.log("onMeasureComplete $watchBloodOxygenBean")
        CoroutineScope(Dispatchers.IO).launch {
            device.saveMeasureComplete(watchBloodOxygenBean)
        }
    }

    override fun onMeasureError(state: MeasureState) {
        device.log("onMeasureError $state")
        when (state) {
            MeasureState.BUSY -> {
                // Only devices that are not V2 show the busy toast
                if (BaseDevice.deviceManager.getConnectedDevice()?.isDeviceV2() != true) {
                    ToastUtil.showForce(
                        BaseDevice.getApplication(),
                        BaseDevice.getApplication().getStringByName("common_device_busy")
                    )
                }
            }

            // Low battery and charging share one message.
            MeasureState.LOW_BATTERY, MeasureState.CHARGING -> {
                ToastUtil.showForce(
                    BaseDevice.getApplication(),
                    BaseDevice.getApplication().getStringByName("device_saving_model_or_low_battery")
                )
            }

            MeasureState.NOT_WORN -> {
                ToastUtil.showForce(
                    BaseDevice.getApplication(),
                    BaseDevice.getApplication().getStringByName("common_device_not_wear_right")
                )
            }

            else -> {}
        }
        // This runs for every error state, including BUSY on V2 devices and the states that fall
        // to else, even though those show no toast.
        CoroutineScope(Dispatchers.IO).launch {
            device.notifyMeasureError()
        }
    }

    // 实时测量状态
    override fun onMeasuring(progress: Int) {
        device.log("onMeasuring $progress")
    }

}
