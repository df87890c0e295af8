/*
 * Makes items of view type 2 fill one of the grid's two columns, while every other view type spans
 * the full row.
 */
package com.transsion.module.device.view.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.transsion.module.device.view.adapter.DeviceConnectedListFeatureAdapter

internal class SpanSizeByItemType(val adapter: DeviceConnectedListFeatureAdapter) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
            2 -> 1
            1 -> 2
            else -> 2
        }
    }
}
