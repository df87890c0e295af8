/*
 * Holds an optional CityAdapter together with a SparseIntArray of layouts.
 */
package com.transsion.module.device.view.adapter

import android.util.SparseIntArray

class LayoutConfig(
    val adapter: CityAdapter?,
    val layouts: SparseIntArray
)
