/*
 * Receives blood oxygen callbacks from the watch SDK for one CrpWatchConnection. Only a single
 * measurement result is acted on: it is published to the device manager flow and stored with the
 * device address and current time. The continuous, state, history and timing callbacks are only
 * logged.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo
import com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener
import com.transsion.common.device.CommonDeviceDataRepo
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.launch

class BloodOxygenChangeListener(private val connection: CrpWatchConnection) :
    CRPBloodOxygenChangeListener {

    /**
     * 测量血氧数据
     */
    override fun onBloodOxygen(oxygen: Int) {
        LogUtil.logVerbose("${connection.logTag}, BloodOxygen——onBloodOxygen($oxygen)")
        // Emit is a suspending call, so it runs in the connection's scope and the save below does
        // not wait for it; nothing is emitted when mIDeviceManagerSpi is null.
        connection.scope.launch {
            LogUtil.logVerbose("${connection.logTag}, BloodOxygen——emit($oxygen)")
            connection.mIDeviceManagerSpi?.bloodOxyMeasureResulFlow?.emit(oxygen)
        }
        val timeMillis = System.currentTimeMillis()
        CommonDeviceDataRepo.saveOxygenData(oxygen, connection.address, timeMillis)
        // Once a result arrives, the job kept in connection.bloodOxygenJob is cancelled; a null
        // job is skipped.
        connection.bloodOxygenJob?.cancel()
    }

    /**
     * 连续测量血氧数据
     */
    override fun onContinueBloodOxygen(oxygenInfo: CRPBloodOxygenInfo?) {
        LogUtil.logVerbose("${connection.logTag}, BloodOxygen——onContinueBloodOxygen($oxygenInfo)")
    }

    override fun onContinueState(b: Boolean) {
        LogUtil.logVerbose("${connection.logTag}, BloodOxygen——onContinueState($b)")
    }

    /**
     * 历史血氧数据回调
     */
    override fun onHistoryBloodOxygen(oxygenInfoList: MutableList<CRPHistoryBloodOxygenInfo>?) {
        LogUtil.logVerbose("${connection.logTag}, BloodOxygen——onBloodOxygen($oxygenInfoList)")
        val oxygenList = mutableListOf<CRPHistoryBloodOxygenInfo>()
        // History entries are only written to the log; none are saved or emitted.
        oxygenInfoList?.forEach {
            LogUtil.logVerbose("${connection.logTag}, $it")
        }

    }

    override fun onTimingMeasure(index: Int) {
        LogUtil.logVerbose("${connection.logTag}, BloodOxygen——onTimingMeasure($index)")
    }
}
