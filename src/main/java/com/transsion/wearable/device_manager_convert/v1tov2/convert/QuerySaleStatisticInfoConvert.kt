/*
 * Fetches the device's sales statistics and blocks until the callback resumes the continuation.
 * The reply's deviceModel, deviceSn, firmwareVersion and deviceTypeValue are copied into a
 * SalesStatisticsBean.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinksdk.bean.SalesStatisticsBean

class QuerySaleStatisticInfoConvert(name: String) :
    BaseArgQueryConvert<Unit, SalesStatisticsBean>(name) {
    /**
     * Unlike the other converters here, no fallback is applied: a null from runBlockWithTimeout is
     * returned as is, which the nullable return type allows.
     */
    override fun convert(arg: Unit): SalesStatisticsBean? {
        logDebug("runBlockWithTimeout QuerySaleStatisticInfoConvert")

        return runBlockWithTimeout<SalesStatisticsBean> { con ->
            sender?.querySalesStatistics(
                ResponseCallback {
                    logDebug("runBlockWithTimeout QuerySaleStatisticInfoConvert 2")
                    SalesStatisticsBean(
                        it.deviceModel,
                        it.deviceSn,
                        it.firmwareVersion,
                        it.deviceTypeValue,
                    ).resumeSafely(con)
                })
        }
    }
}
