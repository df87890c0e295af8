/*
 * Single-method callback that receives a first and a second integer.
 */
package com.transsion.common.view

fun interface OnRangeListener {
    fun onRange(first: Int, second: Int)
}
