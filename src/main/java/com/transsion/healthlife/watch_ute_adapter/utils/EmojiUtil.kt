package com.transsion.healthlife.watch_ute_adapter.utils

/**
 * Removes emoji and some symbols (©, ®, ™, arrows, stars and others) from a string. It tests each
 * UTF-16 char on its own. filterEmoji first scans with containsEmoji and returns the input
 * unchanged when nothing matches; otherwise it rebuilds the string from the kept chars.
 */
object EmojiUtil {
    /** 判断字符串中是否包含 Emoji 字符或 `\\u00a9`、`\\u00ae` 字符（©、®）  */
    private fun containsEmoji(source: String): Boolean {
        val length = source.length

        for (i in 0 until length) {
            // Each Char is tested alone, so code points above 0xFFFF never appear and the ranges
            // starting at 0x10000 or 0x1F000 never match. Surrogate halves (0xD800–0xDFFF) fall
            // outside all allowed ranges in the first clause, so every supplementary character
            // counts as emoji, emoji or not.
            val codePoint = source[i]

            if (isEmojiCharacter(codePoint)) {
                //判断到了这里表明，确认有表情字符
                return true
            }
        }

        return false
    }

    /** 判断字符是否是 Emoji 字符或 `\\u00a9`、`\\u00ae` 字符（©、®）  */
    fun isEmojiCharacter(codePoint: Char): Boolean {
        //非常规文本字符，或常见 Emoji/符号区段
        return !(codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA || codePoint.code == 0xD || codePoint.code in 0x20..0xD7FF || codePoint.code in 0xE000..0xFFFD || codePoint.code in 0x10000..0x10FFFF) || codePoint.code == 0xA9 || codePoint.code == 0xAE || codePoint.code == 0x2122 || codePoint.code == 0x3030 || codePoint.code in 0x25B6..0x27BF || codePoint.code == 0x2328 || codePoint.code in 0x23E9..0x23FA || codePoint.code in 0x1F000..0x1FFFF || codePoint.code in 0x2702..0x27B0 || codePoint.code in 0x1F601..0x1F64F || codePoint.code == 0x200D || codePoint.code == 0xFE0F || codePoint.code == 0x2B50
    }

    /**
     *
     * 去除emoji表情 （包括 `\\u00a9`、`\\u00ae` 字符（©、®））
     */
    fun filterEmoji(source: String): String {
        if (!containsEmoji(source)) {
            return source
        }
        val len = source.length
        // The buffer is created only on the first kept char. It stays null when every char is
        // filtered, for example "😀" (two surrogates), which returns an empty string.
        var buf: StringBuilder? = null
        for (i in 0 until len) {
            val codePoint = source[i]
            if (!isEmojiCharacter(codePoint)) {
                if (buf == null) {
                    buf = StringBuilder(source.length)
                }
                buf.append(codePoint)
            }
        }
        //全部为表情字符
        if (buf == null) {
            return ""
        }
        // Example: "a©b" scans as containing an emoji, drops ©, and returns "ab".
        return if (buf.length == len) {
            source
        } else {
            buf.toString()
        }
    }
}
