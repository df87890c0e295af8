/*
 * Pairs an FcPeripheral with an integer request type; the nested RequestType annotation marks that
 * value and is kept in class files but not readable through reflection.
 */
package app.device.model

import com.pritezo.melritec.sdk.v2.model.special.FcPeripheral
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

data class FcPeripheralRequest(
    val peripheral: FcPeripheral,
    @FcPeripheralRequest.RequestType
    val requestType: Int,
) {
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    annotation class RequestType
}
