/*
 * Declares one operation, setMes, which receives a Context to act on.
 */
package com.transsion.spi.mine

import android.content.Context

interface SetPersonMesSpi {
    fun setMes(activity: Context)
}
