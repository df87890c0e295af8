/*
 * Formats an optional timestamp as an expiry date and time, using a Chinese pattern when isZh is
 * set, otherwise an English one.
 */
package com.transsion.module.device.viewmodel

import android.icu.text.SimpleDateFormat
import java.util.Locale

/**
 * 服务到期时间格式化
 */
internal class AiServiceExpirationFormatDate(private val isZh: Boolean) : (Long?) -> String? {
    override fun invoke(timestamp: Long?): String? {
        // A null timestamp yields null.
        return timestamp?.let {
            val pattern = if (isZh) "yyyy年MM月dd日 HH:mm" else "MMM dd,yyyy HH:mm"
            // Built per call with the device locale, so English month names follow that locale.
            val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            dateFormat.format(it)
        }
    }
}
