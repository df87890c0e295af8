/*
 * Holds one shared nullable Context and a result type pairing permission state, GPS state and
 * error text.
 */
package com.transsion.common.utils

import android.content.Context

object AppContextHolder {
    var appContext: Context? = null
    data class PermissionCheckResult(
        val hasPermission: Boolean,
        val gpsEnabled: Boolean,
        val errorMessage: String?
    )
}
