/*
 * Read-only pairing of a date with an IntArray; generated equals compares the array by reference,
 * not contents.
 */
package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

@Keep
data class WatchStepBean(val date: Long, val stepsArray: IntArray)
