/*
 * A dial entry located by a path; the type, index and optional selection go to WatchDialEntity.
 */
package com.transsion.spi.devicemanager.device.watch

import androidx.annotation.Keep

@Keep
class WatchDialPathEntity(
    dialType: String,
    dialIndex: Int,
    selected: Boolean? = null,
    val path: String
) : WatchDialEntity(dialType, dialIndex, selected)
