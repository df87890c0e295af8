/*
 * Parses the firmware image into the current session and starts the upload once per session. The
 * image layout is a 1024-byte header, a little-endian size at offset 12, a signed 16-bit
 * little-endian version at offset 16, and then the payload from offset 1024. The upload runs
 * through DeviceCallbackHandler inside a Completable subscribed on the io scheduler.
 */
package com.pritezo.melritec.sdk.v2.ota

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import io.reactivex.rxjava3.schedulers.Schedulers
import app.device2.ByteHolder
import app.device2.DeviceCallbackHandler

class FirmwareUploadStarter(
    val m: OtaManager,
    val firmware: ByteHolder,
) : Function<Any, a_2> {
    override fun apply(t: Any): a_2 {
        val session = m.session
        val completable: a_2 = if (session != null) {
            // Only the first call for a session parses the firmware and starts the upload. Later
            // calls return a completed Completable.
            if (session.started) {
                a_2.complete()
            } else {
                // started is set before parsing, so a repeated call made while parsing is under
                // way still returns complete.
                session.started = true
                // The data must be non-null and at least 1024 bytes long for the copies below.
                val bin_ByteArr = firmware.data!!
                val bin2_ByteArr = ByteArray(1024)
                System.arraycopy(bin_ByteArr, 0, bin2_ByteArr, 0, 1024)
                session.header = bin2_ByteArr
                val fileSize_ByteArr = ByteArray(4)
                System.arraycopy(bin_ByteArr, 12, fileSize_ByteArr, 0, 4)
                session.fileSize = fromByteLittle(fileSize_ByteArr)
                val version_ByteArr = ByteArray(2)
                System.arraycopy(bin_ByteArr, 16, version_ByteArr, 0, 2)
                // Example: the bytes 0x34 0x12 give 0x1234 = 4660, and 0xFF 0xFF gives -1 through
                // toShort.
                session.version =
                    ((version_ByteArr[1].toInt() shl 8) or (version_ByteArr[0].toInt() and 0xff)).toShort().toInt()
                val payload_ByteArr = ByteArray(bin_ByteArr.size - 1024)
                System.arraycopy(bin_ByteArr, 1024, payload_ByteArr, 0, payload_ByteArr.size)
                session.payload = payload_ByteArr

                val observer = DeviceCallbackHandler(session)
                val completableCreator = CompletableCreate(observer)
                val scheduled = completableCreator.subscribeOn(Schedulers.io())
                return (scheduled)
            }
        } else {
            a_2.error(BleDisconnectedException())
        }
        return completable
    }

    /**
     * Builds a little-endian Int from four bytes, masking each byte after the shift. Example: 00
     * 10 00 00 gives 4096, and FF FF FF FF gives -1.
     */
    private fun fromByteLittle(b: ByteArray): Int {
        return b[0].toInt() and (0xff) or
                ((b[1].toInt() shl 8) and (0xff00)) or
                ((b[2].toInt() shl 16) and (0xff0000)) or
                ((b[3].toInt() shl 24) and (-0x1000000))
    }
}
