/*
 * Holds an EPO timestamp and a map from file name to download address; either may be null.
 */
package com.transsion.wearablelinksdk.listener

import app.common.values.Keep2

@Keep2
data class EpoFileBean(
    val epoTime: Long? = null,
    val epoFiles: Map<String, String>? = null //key为文件名，value为文件下载的下载地址
)
