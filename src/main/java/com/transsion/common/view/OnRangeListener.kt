package com.transsion.common.view

/**
 * Receives two bounds, and no order between them is enforced here.
 */
interface OnRangeListener {
    fun onRange(first: Int, second: Int)
}
