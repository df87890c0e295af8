/*
 * Round-trips the plug-in's generated protobuf messages through toByteArray and parseFrom, the
 * byte form they take on the device channel. The tests cover a nested status message, repeated
 * items with a bytes field, and the defaults decoded from empty input. They also check that the
 * services in several generated files point at the same shared message descriptors.
 */
package com.transsion.elrador.watch.plugin.model

import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The device channel carries these messages as protobuf bytes both ways: what Dart encodes must
 * decode here, and the answers built here must decode on Dart's side.
 */
class TcModelWireTest {

    @Test
    fun commonResponseRoundTripsWithItsStatus() {
        val status = TCResponseStatus.newBuilder()
            .setCode(TCResponseCode.EXE_CMD_ERR_NOT_SUPPORT)
            .setErrorMessage("not supported")
        val sent = TCCommonResponse.newBuilder()
            .setEventId(7)
            .setResponseCode(3)
            .setExtraData(ByteString.copyFrom(byteArrayOf(1, 2, 3)))
            .setResponseStatus(status)
            .build()

        // Protobuf messages compare by field values, so equality after parsing shows that no field
        // was lost or changed.
        val read = TCCommonResponse.parseFrom(sent.toByteArray())

        assertEquals(sent, read)
        assertEquals(TCResponseCode.EXE_CMD_ERR_NOT_SUPPORT, read.responseStatus.code)
        assertEquals("not supported", read.responseStatus.errorMessage)
    }

    @Test
    fun listAnswersKeepTheirItemsAndStatus() {
        // setDate takes a plain int, and the blood oxygen list is raw bytes; both must come back
        // unchanged after parsing.
        val list = TCMultiDayBloodOxygen.newBuilder()
            .addDailyBloodOxygenData(
                TCDailyBloodOxygen.newBuilder().setDate(20240101).setTimeInterval(30)
                    .setBloodOxygenList(ByteString.copyFrom(byteArrayOf(97, 98)))
            )
            .setResponseStatus(TCResponseStatus.newBuilder().setCode(TCResponseCode.EXE_CMD_SUCCESS))
            .build()

        val read = TCMultiDayBloodOxygen.parseFrom(list.toByteArray())

        assertEquals(20240101, read.getDailyBloodOxygenData(0).date)
        assertEquals(ByteString.copyFrom(byteArrayOf(97, 98)), read.getDailyBloodOxygenData(0).bloodOxygenList)
        assertEquals(TCResponseCode.EXE_CMD_SUCCESS, read.responseStatus.code)
    }

    @Test
    fun emptyBytesDecodeToDefaults() {
        // Zero bytes is a valid encoding with every field unset, so enable reads false and the
        // status message field reports that it is absent.
        val read = TCCommonBoolean.parseFrom(ByteArray(0))

        assertFalse(read.enable)
        assertFalse(read.hasResponseStatus())
    }

    @Test
    fun descriptorsOfEveryFileResolveTheSharedTypes() {
        // Each file names tc_common's types by full name; a broken name or length fails here.
        val measure = NotifyTcBloodOxygen.getDescriptor().services.single().methods.single()
        // assertSame, not assertEquals: the input and output types must be the very descriptor
        // instances of the shared messages.
        assertSame(TCBloodOxygenMeasureResult.getDescriptor(), measure.inputType)
        assertSame(TCCommonResponse.getDescriptor(), measure.outputType)
        // last() takes the final method of TcGameSport's single service.
        assertSame(TCCommonResponse.getDescriptor(), TcGameSport.getDescriptor().services.single().methods.last().outputType)
        assertSame(TCStepsInfoList.getDescriptor(), TcStep.getDescriptor().findServiceByName("StepInfoService").findMethodByName("queryStepList").outputType)
    }
}
