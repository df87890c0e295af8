/*
 * Exception carrying the ack type that ended an OTA session.
 */
package com.pritezo.melritec.sdk.v2.ota

import com.pritezo.melritec.sdk.exception.FcException

class FcOtaAckException(val ackType: FcACKTypeInfo) : FcException()
