/*
 * Bundles a dial file with the target device MAC, the dial id and the slot index it is uploaded
 * to.
 */
package com.transsion.spi.devicemanager.device.watch

import java.io.File

data class WatchDialUploadFileBean(
    val uploadDeviceMac: String,
    val dialId: Long,
    val dialIndex: Int,
    val uploadFile: File
) {
    /**
     * Values for dialIndex: three fixed slots, then the custom and download slots.
     */
    companion object {
        const val DIAL_INDEX_ONE: Int = 1
        const val DIAL_INDEX_TWO: Int = 2
        const val DIAL_INDEX_THREE: Int = 3
        const val DIAL_INDEX_CUSTOM: Int = 4
        const val DIAL_INDEX_DOWNLOAD: Int = 5
    }
}
