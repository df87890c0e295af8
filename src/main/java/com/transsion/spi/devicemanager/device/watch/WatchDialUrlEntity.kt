/*
 * A dial entry located by a URL; the type, index and optional selection go to WatchDialEntity.
 */
package com.transsion.spi.devicemanager.device.watch

import androidx.annotation.Keep

@Keep
class WatchDialUrlEntity(
    dialType: String,
    dialIndex: Int,
    selected: Boolean? = null,
    val url: String,
) : WatchDialEntity(dialType, dialIndex, selected)
