/*
 * Pairs one package name with a Long interval, the entry type listed by PkgIntervalListBean.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class PkgIntervalBean(val packageName: String, val interval: Long)
