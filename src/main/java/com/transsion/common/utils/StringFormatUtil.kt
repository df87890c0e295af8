package com.transsion.common.utils

import java.util.Locale

object StringFormatUtil {

    /**
     * Locale.US keeps digits and separators the same whatever the device locale is.
     */
    @JvmStatic
    fun formatUs(format: String, vararg args: Any?): String {
        return String.format(Locale.US, format, *args)
    }



    // Always formats with Locale.US; the locale argument is not used.
    @JvmStatic
    fun formatLocale(locale: Locale, format: String, vararg args: Any): String {
        return String.format(Locale.US, format, *args)
    }
}
