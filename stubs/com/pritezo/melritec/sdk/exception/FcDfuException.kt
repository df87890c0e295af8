/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): a failed firmware
 * or watch-face update. errorType says where it failed (1 phone, 2 download, 3 watch, 4 device
 * search), errorCode what failed there.
 */
package com.pritezo.melritec.sdk.exception

class FcDfuException @JvmOverloads constructor(
    val errorType: Int,
    val errorCode: Int,
    message: String? = null,
    cause: Throwable? = null
) : FcException(message, cause) {

    companion object {
        // an error the watch side reports during the update
        @JvmStatic
        @JvmOverloads
        fun create(errorCode: Int, message: String? = null, cause: Throwable? = null): FcDfuException =
            FcDfuException(3, errorCode, message, cause)
    }
}
