/*
 * Sends text as a device command with bytes 0x08/0x25. The body is the command id, a one-byte
 * length and the UTF-8 text.
 */
package app.bluetooth

import app.login.listener.DensityUtil
import connection.DeviceConnection
import io.reactivex.rxjava3.core.Completable
import java.nio.charset.StandardCharsets

class TextCommandSender(
    private val connector: DeviceConnection,
    private val configFeature: DeviceInfo2
) : PacketRequest {
    override fun request(cmdId: Int, text: String): Completable {
        val textBytes = text.toByteArray(StandardCharsets.UTF_8)
        var textLength = minOf(textBytes.size, 255)
        // UTF-8 continuation bytes match 10xxxxxx, so stepping back while one sits at the cut
        // leaves a lead byte there. For example, a 300-byte text shrinks from 255 until the cut
        // lands on a character start.
        while (textLength < textBytes.size && (textBytes[textLength].toInt() and 0xC0) == 0x80) textLength--

        val body = ByteArray(textLength + 2)
        body[0] = cmdId.toByte()
        // The length takes one byte, so the text is cut at a character boundary to at most 255 bytes.
        body[1] = textLength.toByte()
        // An empty text sends only the id and a zero length.
        if (textLength > 0) {
            System.arraycopy(textBytes, 0, body, 2, textLength)
        }
        return DensityUtil.createCommand(0x08.toByte(), 0x25.toByte(), body, connector)
    }
}
