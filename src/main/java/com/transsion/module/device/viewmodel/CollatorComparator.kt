/*
 * Sorts notification app entries by their app names, using the locale-aware ordering of the
 * collator it is given.
 */
package com.transsion.module.device.viewmodel

import android.icu.text.Collator
import com.transsion.module.device.bean.NotifyAppUIBean
import java.util.Comparator

internal class CollatorComparator(
    private val collator: Collator
) : Comparator<NotifyAppUIBean> {
    override fun compare(o1: NotifyAppUIBean, o2: NotifyAppUIBean): Int {
        return collator.compare(o1.appName, o2.appName)
    }
}
