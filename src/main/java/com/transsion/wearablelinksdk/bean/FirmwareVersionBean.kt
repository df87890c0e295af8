/*
 * Holds a firmware update offer: new version name, a forced flag, a note and optional extras.
 */
package com.transsion.wearablelinksdk.bean

import app.common.values.Keep2

@Keep2
data class FirmwareVersionBean(
    val newVersionName: String,
    val isForced: Boolean = false,
    val upgradeNote: String = "",
    var others: Map<String, Any>? = null,
)
