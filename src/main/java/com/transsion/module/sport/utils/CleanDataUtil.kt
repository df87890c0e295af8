/*
 * On clean(), logs and then runs the assigned clearAction; while clearAction is null, only the log
 * happens.
 */
package com.transsion.module.sport.utils

import com.transsion.common.utils.LogUtil
import com.transsion.spi.common.CleanDataSpi

class CleanDataUtil : CleanDataSpi {
    var clearAction: (() -> Unit)? = null
    override fun clean() {
        LogUtil.logDebug("CleanDataUtil...")
        clearAction?.invoke()
    }

}
