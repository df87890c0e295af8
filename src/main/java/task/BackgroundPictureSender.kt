/*
 * Handles a continue-send reply by building a function 0x71 packet from a file and sending it
 * through the device connector. It first flags that the reply arrived, then resets the shared
 * current command and sets its function code. The payload is two 2-byte values, the mode byte, the
 * file length and the file bytes.
 */
package task

import bytes.ByteUtils
import uuids.ServiceUuids
import device.DeviceConnector
import java.io.File
import kotlin.jvm.internal.Ref
import app.protocol.model.ContinueSendInfoModel
import app.protocol.model.SendDataModel

class BackgroundPictureSender(
    val continueInfoReceived: Ref.BooleanRef,
    val packageIndex: Int,
    val indexRef: Ref.ObjectRef<*>?,
    val filePath: String,
    val notifyContinueSend: DeviceConnector,
    val mutable: Boolean,
    val one: Long,
    val last: Long,
    val mode: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        p1 as ContinueSendInfoModel
        p2 as Boolean
        continueInfoReceived.element = true

        // A missing file returns after the flag is already set, so no packet goes out.
        if (!File(filePath).exists()) {
            return
        }

        val writeValues = ArrayList<Byte>()
        val len = File(filePath).readBytes().size
        val command = ServiceUuids.currentCommand
        command.reset()
        command.funcCode = 0x71

        writeValues.addAll(ByteUtils.longToBytes(2, one).toList())
        writeValues.addAll(ByteUtils.longToBytes(2, last).toList())
        writeValues.add(mode)

        writeValues.addAll(ByteUtils.intToBytes(len, 3).toList())
        writeValues.addAll(File(filePath).readBytes().toList())

        notifyContinueSend.send(
            SendDataModel(
                0x71.toByte(),
                false,
                mutable,
                writeValues.toByteArray(),
            )
        )
        // The payload was already copied into the array passed to send, so clearing the list does
        // not change what was sent.
        writeValues.clear()
    }
}
