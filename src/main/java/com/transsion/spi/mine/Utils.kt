/*
 * Shares one process-wide soft reference to an activity, which the collector may clear.
 */
package com.transsion.spi.mine

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.SoftReference

interface Utils {
    companion object {
        var cachedRef: SoftReference<AppCompatActivity>? = null
    }
}
