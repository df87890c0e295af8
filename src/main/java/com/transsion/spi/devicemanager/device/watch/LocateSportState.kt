/*
 * Mutable pair of a LocateState and a LocateErrorCode, passed to sendAssistLocateSportState.
 */
package com.transsion.spi.devicemanager.device.watch

data class LocateSportState(
    var state: LocateState,
    var errorCode: LocateErrorCode
)
