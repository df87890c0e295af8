package com.transsion.spi.mine

import androidx.appcompat.app.i_2
import java.lang.ref.SoftReference

interface Utils {
    companion object {
        /**
         * The referent can be cleared under memory pressure, so get() may return null.
         */
        var cachedRef: SoftReference<i_2>? = null
    }
}
