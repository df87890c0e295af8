/*
 * Describes one main-screen page: its fragment, position index, icon and title ids, and a callback
 * run after a dialog.
 */
package com.transsion.spi.common

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * 主fragment
 */
interface MainFragmentSpi {
    fun getFragment(): Fragment

    fun getIndex(): Int

    fun getIconId(): Int

    fun getTitleId(): Int

    fun afterTargetDialog(context: Context)
}
