/*
 * Forwards a device's sales statistics to Flutter. When the bean carries a serial number, it
 * builds an argument map and invokes receive_device_sn_info on the main channel, and SnInfoResult
 * takes the reply.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.getAppVersionName
import com.transsion.module.device.flutter.SnInfoResult
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean

internal fun DeviceConnectedFragment.handleSalesStatistics(bean: SalesStatisticsBean) {
    // Beans with an empty serial number are dropped without any call.
    if (bean.deviceSn.isNotEmpty()) {
        val context = requireContext()
        val arguments = mapOf(
            "sn" to bean.deviceSn,
            "ua" to bean.ua,
            "appVersion" to requireContext().getAppVersionName(),
            "deviceType" to bean.deviceType,
            "firmwareVersion" to bean.firmwareVersion,
            "countryCode" to bean.countryCode,
            "appType" to "Android"
        )
        FlutterUtil.getMainChannel(context).invokeMethod(
            "receive_device_sn_info", arguments, SnInfoResult()
        )
    }
}
