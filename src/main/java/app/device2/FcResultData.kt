/*
 * Holds one OTA acknowledgement type and a progress value, defaulting to none and -1.
 */
package app.device2

import com.pritezo.melritec.sdk.v2.ota.FcACKTypeInfo

data class FcResultData(
    val ackType: FcACKTypeInfo = FcACKTypeInfo.OTA_UPGRADE_NONE,
    var progress: Int = -1
)
