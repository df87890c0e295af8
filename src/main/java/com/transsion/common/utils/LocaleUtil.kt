/*
 * Chooses locale-dependent formatting: whether a percent sign needs spacing in Turkish or Arabic,
 * and a date pattern picked by the full default locale string.
 */
package com.transsion.common.utils

import java.util.Locale

object LocaleUtil {

    fun isPercentSpacingLocale(percent: String?): Boolean {
        return (Locale.getDefault().language == "tr" || Locale.getDefault().language == "ar") && percent == "%"
    }

    fun getDatePattern(flag: Int, isShowYear: Boolean): String {
        // Bit 0 of flag forces the year on, and otherwise isShowYear decides; for example, flag 3
        // shows the year even when isShowYear is false.
        val isShowYearNew = if ((flag and 1) != 0) {
            true
        } else {
            isShowYear
        }
        val datePatternMap = mapOf(
            "ru_RU" to if (isShowYearNew) "dd-MM-yyyy" else "dd-MM",
            "vi_VN" to if (isShowYearNew) "dd-MM-yyyy" else "dd-MM",
            "pt_BR" to if (isShowYearNew) "dd-MM-yyyy" else "dd-MM",
            "pt_PT" to if (isShowYearNew) "dd-MM-yyyy" else "dd-MM",
            "default" to if (isShowYearNew) "yyyy-MM-dd" else "MM-dd"
        )
        return datePatternMap[Locale.getDefault().toString()] ?: datePatternMap["default"] ?: ""
    }
}
