/*
 * Conversion types carried by the codec as their raw Int, 0 to 9.
 */
package com.transsion.trans_flutter_lib_watch_plugin

/**
 * 转换类型
 */
enum class TCJLBmpConvertType(val raw: Int) {
    TYPE695NRBG(0),
    TYPE701NRBG(1),
    TYPE701NARGB(2),
    TYPE701NRBG_NO_PACK(3),
    TYPE701NARGB_NO_PACK(4),
    TYPE707NRBG(5),
    TYPE707NARGB(6),
    TYPE707NARGB_NO_PACK(7),
    TYPE707NRBG_NO_PACK(8),
    TYPE701NJPEG(9);

    companion object {
    }
}
