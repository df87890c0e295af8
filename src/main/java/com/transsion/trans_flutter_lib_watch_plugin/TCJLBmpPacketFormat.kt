/*
 * Packet formats carried by the codec as raw 0 to 2.
 */
package com.transsion.trans_flutter_lib_watch_plugin

/**
 * 打包格式
 */
enum class TCJLBmpPacketFormat(val raw: Int) {
    NONE(0),
    JLUI(1),
    LVGL(2);

    companion object {
    }
}
