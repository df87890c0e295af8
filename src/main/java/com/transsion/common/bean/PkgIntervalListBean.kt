/*
 * Wraps the PkgIntervalBean entries in a list together with an Int version number.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class PkgIntervalListBean(val version: Int, val data: List<PkgIntervalBean>)
