package com.pritezo.melritec.sdk.v2.exception

import com.pritezo.melritec.sdk.exception.FcException

class FcGpsHotStartException(
    val errorCode: Int,
) : FcException() {

    /**
     * Prints only the raw number, with no name for it.
     */
    override fun toString(): String {
        return "errorCode:" + errorCode;
    }

    /**
     * Values stored in errorCode; there is no code 5, so don't treat them as a contiguous range or
     * array index.
     */
    companion object {

        /** Ble not connect */
        const val ERROR_DISCONNECTED = 0

        /** updating */
        const val ERROR_UPDATING = 1

        /** Not support */
        const val ERROR_NOT_SUPPORT = 2

        /** Update not necessary */
        const val ERROR_NOT_NECESSARY = 3

        /** Device not ready */
        const val ERROR_NOT_READY = 4

        /** Failed to get epo info */
        const val ERROR_NO_EPO_INFO = 6

        /** Epo file error */
        const val ERROR_EPO_FILE = 7

        /** Refresh failed */
        const val ERROR_REFRESH_FAIL = 8

        /** Refresh timeout */
        const val ERROR_REFRESH_TIMEOUT = 9
    }
}
