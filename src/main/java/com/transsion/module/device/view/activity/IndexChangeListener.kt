/*
 * Stores the index reported by a range picker in a shared ref and ignores the count.
 */
package com.transsion.module.device.view.activity

import com.transsion.common.view.OnRangeListener
import kotlin.jvm.internal.Ref

class IndexChangeListener(val selectedIndex: Ref.IntRef) : OnRangeListener {

    override fun onRange(index: Int, count: Int) {
        selectedIndex.element = index
    }
}
