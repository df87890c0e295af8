/*
 * Pairs one sport session header with its item list; the items can be replaced later.
 */
package com.transsion.devices.watchvp

import com.veepoo.protocol.model.datas.SportModelOriginHeadData
import com.veepoo.protocol.model.datas.SportModelOriginItemData

internal data class SportRecord(
    val head: SportModelOriginHeadData,
    var items: List<SportModelOriginItemData>
)
