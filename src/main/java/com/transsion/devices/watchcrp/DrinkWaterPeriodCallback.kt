/*
 * Copies the watch's drink-water reminder period into the connection's drinkWaterInfo and mirrors
 * its enable flag in featureMap, then cancels the Job in resultRef. An all-zero disabled report is
 * replaced by fixed defaults instead of being copied.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.caltenex.ble.conn.callback.CRPDeviceDrinkWaterPeriodCallback
import com.transsion.common.utils.LogUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

public class DrinkWaterPeriodCallback(
    public final val connection: CrpWatchConnection,
    public final val resultRef: Ref.ObjectRef<*>,
) : CRPDeviceDrinkWaterPeriodCallback {

    public override fun onDrinkWaterPeriod(period: CRPDrinkWaterPeriodInfo) {
        val sb = StringBuilder()
        sb.append(connection.logTag)
            .append(", cRPDrinkWaterPeriodInfo = ")
            .append(period.isEnable())
            .append(", ")
            .append(period.getStartHour())
            .append(", ")
            .append(period.getStartMinute())
            .append(", ")
            .append(period.getCount())
            .append(", ")
            .append(period.getPeriod())
            .append(", ")
            .append(period.getCurrentCups())
        // The log line lists enable, start hour, start minute, count, period and current cups in
        // that order.
        LogUtil.logVerbose(sb.toString())

        val isEnable = period.isEnable()
        val drinkWaterMap = connection.featureMap
        val currentData = connection.drinkWaterInfo

        // An all-zero, disabled period means the watch has no setting yet: fall back to defaults
        if (!isEnable && period.getStartHour() == 0 && period.getStartMinute() == 0 && period.getCount() == 0 && period.getPeriod() == 0 && period.getCurrentCups() == 0) {
            // Defaults: disabled, start 8:00, count 12, period 60, current cups 0.
            currentData.setEnable(false)
            currentData.setStartHour(8)
            currentData.setStartMinute(0)
            currentData.setCount(12)
            currentData.setPeriod(60)
            currentData.setCurrentCups(0)
            // The featureMap entry under key 131072 is kept equal to the enable flag stored in
            // drinkWaterInfo on both branches.
            drinkWaterMap.put(131072, false)
        } else {
            // Any report with at least one non-zero field or enable true is copied unchanged; for
            // example, enabled at 9:30 with count 8, period 90 and 2 cups is stored as exactly
            // those values.
            currentData.setEnable(period.isEnable())
            currentData.setStartHour(period.getStartHour())
            currentData.setStartMinute(period.getStartMinute())
            currentData.setCount(period.getCount())
            currentData.setPeriod(period.getPeriod())
            currentData.setCurrentCups(period.getCurrentCups())
            drinkWaterMap.put(131072, period.isEnable())
        }

        (resultRef.element as Job?)?.cancel(null)
    }
}
