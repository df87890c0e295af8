// Stand-in for the IoT-card SDK's card template: the fields an app fills to show a device as a
// card on the system's device hub. IotCardTemplateBean is the older SDK's name for the same bean.
package com.transsion.iotcardsdk.bean

import android.graphics.drawable.Icon

typealias IotCardTemplateBean = DisplayTemplateBean

data class DisplayTemplateBean(
    var controlId: String,
    var packageName: String,
    var title: String,
    var extraInfoOneIcon: Icon?,
    var newExtraInfoOneIcon: ByteArray?,
    var pid: String,
    var deviceTypeId: Int,
    var deviceConnectedDesc: String,
    var deviceConnectedStatus: Boolean,
    var extraInfoOneDesc: String,
    var cardDisplayType: DisplayType?,
    var deviceServiceMap: Map<String, Map<String, String>>?,
    var displayMessage: String,
    var extraInfoTwoIcon: Icon?,
    var newExtraInfoTwoIcon: ByteArray?,
    var targetClassName: String,
    var deviceLastConnectedTime: Long,
) {
    var targetPackageName: String = packageName
}
