/*
 * Stand-in for the FC watch SDK's language-id table (LocaleCodes): the tree names it but holds no
 * values; the numbers are this build's own (a real watch would not understand them).
 */
package app.bluetooth6

import java.util.Locale

object LocaleCodes {
    private val codes = mapOf(
        "en" to 0, "zh" to 1, "fr" to 2, "de" to 3, "es" to 4, "it" to 5, "pt" to 6, "ru" to 7,
        "ar" to 8, "tr" to 9, "hi" to 10, "id" to 11, "ja" to 12, "ko" to 13,
    )

    /** The watch's language id for [locale]; a language the table lacks gets English's. */
    @JvmStatic
    fun codeOf(locale: Locale?): Byte = (codes[locale?.language] ?: 0).toByte()
}
