/*
 * A contact for the watch: id, name, number and avatar bytes.
 */
package com.transsion.wearablelinksdk.bean

data class WatchContactBean(
    val id: Int,
    val name: String,
    val number: String,
    val avatar: List<Byte>
)
