/*
 * Opens the GDPR consent pop-up with forceShow set, wiring agree to the login flow and disagree to
 * a log line.
 */
package com.transsion.common.api

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.transsion.spi.common.GdprSpi

suspend fun GdprSpi.showGdprConsent(app: Activity, fragmentManager: FragmentManager) {
    showGdpr(
        app,
        fragmentManager,
        GdprAgreeAction(app),
        GdprDisagreeAction,
        forceShow = true
    )
}
