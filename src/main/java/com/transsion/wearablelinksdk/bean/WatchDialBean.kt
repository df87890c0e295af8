package com.transsion.wearablelinksdk.bean

/**
 * The dial the watch shows: dialType is one of "dial_type_bin", "dial_type_custom",
 * "dial_type_in_watch", "dial_type_other"; dialIndex is the dial's number within that type.
 */
data class WatchDialBean(
    var dialType: String,
    var dialIndex: Int,
    var isCirCle: Boolean? = null
)
