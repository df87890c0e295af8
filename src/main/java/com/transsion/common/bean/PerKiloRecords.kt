/*
 * Wraps a list of PerKiloRecord entries in one object.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class PerKiloRecords(val perKiloRecords:List<PerKiloRecord>)
