package com.transsion.wearablelinksdk.bean

/**
 * One electron card on the watch: its id, title and the url its QR code holds.
 */
data class WatchElectronCardBean(
    val id: Int,
    val title: String,
    val url: String
)
