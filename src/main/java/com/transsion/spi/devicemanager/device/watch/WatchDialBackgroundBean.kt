/*
 * Holds a dial background bitmap and its thumbnail, both nullable, with a timeout that defaults to
 * 30.
 */
package com.transsion.spi.devicemanager.device.watch

import android.graphics.Bitmap

data class WatchDialBackgroundBean(var bitmap: Bitmap?,var thumBitmap: Bitmap?, val timeout: Int = 30) {
    companion object { // 底3位
        val TYPE_LZO = 1// 图片压缩
        val TYPE_RGB_DEDUPLICATION = TYPE_LZO + 1// 图片去重
        val TYPE_RGB_LINE = TYPE_RGB_DEDUPLICATION + 1// 按行传输
        val TYPE_SIFLI = TYPE_RGB_DEDUPLICATION + 2// sifli表盘背景图片传输方式
        val TYPE_ORIGINAL = TYPE_RGB_DEDUPLICATION + 3// 手机端默认适配的

    }

}
