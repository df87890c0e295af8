package com.transsion.trans_flutter_lib_watch_plugin.converter.util

/**
 * Description: 定义色彩深度类型，使用整数值表示不同的色彩位深度
 */
enum class ColorDepthType(val value: Int) {
    /** 16位色彩深度（65536色） */
    COLOR_16(16),

    /** 24位色彩深度（16777216色） */
    COLOR_24(24);

    /**
     * Only 16 and 24 map to values; fromInt(32) returns null.
     */
    companion object {
        /** 通过枚举值映射，用于根据整数值快速查找对应的 ColorDepthType */
        private val map = ColorDepthType.values().associateBy { it.value }

        /**
         * 根据整数值获取对应的 ColorDepthType
         * @param value 表示色彩深度的整数
         * @return 对应的 ColorDepthType，如果未找到对应的枚举值则返回 null
         */
        fun fromInt(value: Int): ColorDepthType? {
            return map[value]
        }
    }
}
