/*
 * Holds one emergency contact as a name and phone number.
 */
package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

@Keep
data class SosContactBean(
    val contactName: String,
    val contactPhone: String
) {
}
