/*
 * Packs a custom card into a command payload: id byte, title length byte, title bytes, a two-byte
 * high-first text length, then the text bytes. The payload is sent with command bytes 0x02/0xc6.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.v2.model.settings.FcCustomCard
import app.login.listener.DensityUtil
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import java.nio.charset.StandardCharsets

/**
 * Encoder for [FcCustomCard] to a device command.
 */
class CustomCardEncoder(private val connector: DeviceCommands) :
    Function<FcCustomCard, CompletableSource> {

    override fun apply(item: FcCustomCard): CompletableSource {
        val titleMaxSize = 32
        // title holds the number of bytes kept, not the text; for example, a 40-byte UTF-8 title
        // keeps 32.
        val title = item.title.toByteArray(StandardCharsets.UTF_8).let {
            val size = it.size
            if (size > titleMaxSize) {
                titleMaxSize
            } else {
                size
            }
        }

        // The text cap is connector.status; for example, 300 content bytes with status 200 keep
        // 200, written below as 0x00 0xC8.
        val text =
            item.content.toByteArray(StandardCharsets.UTF_8).let {
                val max = connector.status
                val size = it.size
                if (size > max) {
                    max
                } else {
                    size
                }
            }

        // Four header bytes plus both kept lengths; for example, title 5 and text 10 give a
        // 19-byte buffer.
        val buffer = ByteArray(4 + title + text)
        buffer[0] = item.id.toByte()

        buffer[1] = (0xFF and title).toByte()
        val titleBytes = item.title.toByteArray(StandardCharsets.UTF_8)
        System.arraycopy(titleBytes, 0, buffer, 2, title)

        buffer[2 + title] = (0xFF and (text shr 8)).toByte()
        buffer[3 + title] = (0xFF and text).toByte()
        val textBytes = item.content.toByteArray(StandardCharsets.UTF_8)
        System.arraycopy(textBytes, 0, buffer, 4 + title, text)

        return DensityUtil.createCommand(0x02.toByte(), 0xc6.toByte(), buffer, connector.connector)
    }
}
