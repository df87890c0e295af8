/*
 * Holds a list of PkgChannelBean entries with an Int version; @Keep stops shrinking from removing
 * or renaming it.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class PkgChannelListBean(val version: Int, val data: List<PkgChannelBean>)
