/*
 * Calls the Flutter main channel's upload_menstrual_data method with an empty argument, and
 * MenstrualDataResult receives the reply.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.flutter.FlutterUtil
import com.transsion.module.device.flutter.MenstrualDataResult

internal suspend fun DeviceConnectedFragment.uploadMenstrualData() {
    FlutterUtil.getMainChannel(requireContext())
        .invokeMethod("upload_menstrual_data", "", MenstrualDataResult())
}
