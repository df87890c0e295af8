/*
 * Pairs a TransLocation list with a time and defines two Double constants.
 */
package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

@Keep
data class WatchSportPath(var locations: List<TransLocation>,var time:Long) {
    companion object {
        const val NO_LOCATION_SIGNAL= 200.0
        const val LOCATION_PAUSE = 0.0
    }
}
