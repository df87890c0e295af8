/*
 * Codec raw values only; the bitmap handler maps them to different format numbers.
 */
package com.transsion.trans_flutter_lib_watch_plugin

/**
 * 色彩格式
 */
enum class TCJLBmpPixelformat(val raw: Int) {
    FMT888(0),
    FMT565(1),
    AUTO(2);

    companion object {
    }
}
