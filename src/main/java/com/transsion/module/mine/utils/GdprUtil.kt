/*
 * Implements the GDPR SPI by forwarding every argument unchanged to GdprHelper.showGdpr, including
 * the optional agree and disagree callbacks and the privacy and dismiss flags.
 */
package com.transsion.module.mine.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.transsion.spi.common.GdprSpi

class GdprUtil : GdprSpi {
    override suspend fun showGdpr(
        context: Context,
        fragment: FragmentManager,
        onAgree: (() -> Unit)?,
        onDisagree: (() -> Unit)?,
        showPrivacy: Boolean,
        dismissable: Boolean
    ) {
        GdprHelper.showGdpr(context, fragment, onAgree, onDisagree, showPrivacy, dismissable)
    }
}
