/*
 * Handles a continue-send reply by sending a file as a function 0x70 packet through the device
 * connector. After it flags that the reply arrived, it takes the file name from the path and a
 * type code from the name's suffix. It then resets the shared current command and builds a header
 * followed by the name bytes and the file bytes.
 */
package task

import uuids.ServiceUuids
import device.DeviceConnector
import java.io.File
import kotlin.jvm.internal.Ref
import app.protocol.model.ContinueSendInfoModel
import app.protocol.model.SendDataModel

class FileSender(
    val continueInfoReceived: Ref.BooleanRef,
    val packageIndex: Int,
    val indexRef: Ref.ObjectRef<*>?,
    val bsData: Ref.ObjectRef<*>?,
    val filePath: String,
    val notifyContinueSend: DeviceConnector,
    val mutable: Boolean,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        p1 as ContinueSendInfoModel
        p2 as Boolean
        continueInfoReceived.element = true

        // A missing file returns with the flag already set, so no packet goes out.
        if (!File(filePath).exists()) {
            return
        }

        val writeValues = ArrayList<Byte>()
        val len = File(filePath).readBytes().size
        var fileName: String? = null
        // The name is everything after the last '/', so "a/b/c.txt" gives "c.txt". With no '/'
        // or a trailing '/', nothing is sent.
        val pathSplitIndex = filePath.lastIndexOf('/')
        if (pathSplitIndex != -1 && filePath.length > pathSplitIndex + 1) {
            fileName = filePath.substring(pathSplitIndex + 1)
        }
        if (fileName == null) {
            return
        }

        val command = ServiceUuids.currentCommand
        command.reset()
        command.funcCode = 0x70

        var fileTypeName: String? = null
        // indexOf finds the first dot, so "a.tar.gz" gives "tar.gz", which maps to -1.
        val suffixSplitIndex = fileName.indexOf('.')
        if (suffixSplitIndex != -1 && fileName.length > suffixSplitIndex + 1) {
            fileTypeName = suffixSplitIndex.let { fileName.substring(it + 1) }
        }
        // Matching ignores case, so "PHOTO.JPG" gives 2. A name with no suffix or an unknown one
        // gives -1, which is sent as byte 0xFF.
        val fileTypeCode = fileTypeName?.lowercase()?.let {
            when (it) {
                "bin" -> 0
                "txt" -> 1
                "png", "jpg", "jpeg", "gif" -> 2
                else -> -1
            }
        } ?: -1
        // Header: type code, name length, 3-byte file size, then name and content
        writeValues.add(fileTypeCode.toByte())

        val fileNameSizeBytes = fileName.toByteArray().size
        // This is the UTF-8 byte count cut to one byte, so 300 is sent as 44.
        writeValues.add(fileNameSizeBytes.toByte())

        val fileSizeBytes = ArrayList<Byte>()
        // The bytes are big-endian: i = 2, 1, 0 shifts by 16, 8 and 0, so a length of 70000
        // (0x011170) gives 01 11 70. Sizes of 16 MiB or more lose their top bits.
        for (i in 2 downTo 0) {
            fileSizeBytes.add((len shr 8 * i).toByte())
        }

        writeValues.addAll(fileSizeBytes.toByteArray().toList())

        val fileNameBytes = fileName.toByteArray()
        writeValues.addAll(fileNameBytes.toList())

        // The file is read again here for the payload, separately from the read that gave the
        // length.
        val bytesOfFile = File(filePath).readBytes()
        writeValues.addAll(bytesOfFile.toList())

        notifyContinueSend.send(
            SendDataModel(
                0x70.toByte(),
                false,
                mutable,
                writeValues.toByteArray(),
            )
        )
        writeValues.clear()
    }
}
