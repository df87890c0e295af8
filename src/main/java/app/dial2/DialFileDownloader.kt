/*
 * Copies a bundled dial binary from the app's assets/dial folder into the first external Downloads
 * files directory. It then emits the copy as a DialCustomParams, together with the dial slot that
 * FcWatchDevice.findActiveDial picks. The file name is built from the push info's lcd and tool
 * version plus a feature-based suffix, so the asset and the copy share one name.
 * sendCustomWatchDialFile runs it on Schedulers.io() and maps the result through DialBinWriter
 * before the DFU transfer. Every failure ends the single with an error instead of escaping emit.
 */
package app.dial2

import android.os.Environment
import androidx.core.content.ContextCompat
import app.dial.DialPushInfo
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import firmware.DialCustomParams
import reactive.SingleEmitter
import reactive.SingleOnSubscribe
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

class DialFileDownloader(
    private val device: FcDeviceInfo,
    private val info: DialPushInfo,
    private val manager: FcWatchDevice
) : SingleOnSubscribe<DialCustomParams> {

    @Throws(Exception::class)
    override fun emit(emitter: SingleEmitter<DialCustomParams>) {
        try {
            val application = manager.application
            // Device feature flags select the dial file variant
            val deviceFlavor = when {
                // Feature 534 is checked first, so a device that reports both 534 and 26 gets the
                // "_5681" suffix.
                device.isSupportFeature(534) -> "_5681"
                device.isSupportFeature(26) -> "_8773"
                else -> ""
            }
            // For example, lcd 3, toolVersion "1.2.0" and feature 534 give
            // "lcd_3_tv_1_2_0_5681.bin".
            val fileName = "lcd_" + info.lcd + "_tv_" + info.toolVersion.replace(".", "_") + deviceFlavor + ".bin"
            var dir: File? = null
            // Only the first external files directory is used. Its entry can be null when that
            // storage is unavailable, and an empty array leaves dir null too; both cases become
            // FileNotFoundException.
            val downloadDirs = ContextCompat.getExternalFilesDirs(application, Environment.DIRECTORY_DOWNLOADS)
            if (downloadDirs.isNotEmpty()) {
                dir = downloadDirs[0]
            }
            if (dir == null) throw FileNotFoundException()
            if (!dir.exists() && !dir.mkdirs()) throw FileNotFoundException()
            val file = File(dir, fileName)
            val buffer = ByteArray(4096)
            val inputStream: InputStream = application.assets.open("dial/$fileName")
            // If the output file cannot be opened, the asset stream is closed here before
            // rethrowing, because the use blocks that would close it are never reached.
            val outputStream = try {
                FileOutputStream(file)
            } catch (e: Exception) {
                inputStream.close()
                throw e
            }
            outputStream.apply {
                // The outer use closes the output and the inner use closes the input, even when a
                // read or write throws. An existing file with the same name is truncated and
                // overwritten.
                use { out: FileOutputStream ->
                    inputStream.use { temp: InputStream ->
                        while (true) {
                            val read = temp.read(buffer)
                            if (read == -1) break
                            out.write(buffer, 0, read)
                        }
                    }
                    out.flush()
                }
            }
            emitter.onSuccess(DialCustomParams(FcWatchDevice.findActiveDial(info), file))
        } catch (e: Exception) {
            // Any failure, including a missing asset, reaches the subscriber through tryOnError
            // rather than propagating out of emit.
            emitter.tryOnError(e)
        }
    }
}
