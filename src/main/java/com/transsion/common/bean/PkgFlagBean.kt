/*
 * Pairs one package name with a flag string, the entry type listed by PkgFlagListBean.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class PkgFlagBean(val packageName: String, val flag: String)
