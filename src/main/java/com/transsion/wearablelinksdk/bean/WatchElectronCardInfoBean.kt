package com.transsion.wearablelinksdk.bean

/**
 * The watch's electron cards with the most it holds (count) and the longest url it takes, in bytes
 * (urlBytesLimit).
 */
data class WatchElectronCardInfoBean(
    val count: Int,
    val urlBytesLimit: Int,
    val electronCardList: List<WatchElectronCardBean>
)
