package app.ota

import android.Manifest
import android.app.Application
import app.AppHolder
import app.jieli.auth.RcspAuthHandler
import com.transsion.common.utils.AppContextHolder
import com.veepoo.protocol.VPOperateManager
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The app as a JieLi upgrade finds it (AppHolder's and AppContextHolder's, allowed to connect
 * Bluetooth), with no watch linked from an earlier test (its JieLi channel closed) and no auth passed.
 */
fun appReadyForJieLiOta(): Application {
    val app = RuntimeEnvironment.getApplication()
    AppHolder.sApplication = app
    AppContextHolder.appContext = app
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    VPOperateManager.getInstance().disconnectWatch { }
    RcspAuthHandler.InstanceHolder.INSTANCE.authenticated = false
    return app
}

/** A firmware package as the server hands it: fw.zip in [dir] (made afresh), holding the .ufw image. */
fun jieLiFirmwareZip(dir: File, image: ByteArray): File {
    dir.deleteRecursively()
    dir.mkdirs()
    val zip = File(dir, "fw.zip")
    ZipOutputStream(zip.outputStream()).use {
        it.putNextEntry(ZipEntry("update.ufw"))
        it.write(image)
        it.closeEntry()
    }
    return zip
}

/**
 * Joins [writes] (what went out on the JieLi channel, from the first RCSP frame on) and takes the
 * firmware blocks out of its frames, checking each frame's marks and that the blocks come in order.
 */
fun imageInRcspFrames(writes: List<ByteArray>): ByteArray {
    val stream = ByteArrayOutputStream()
    writes.forEach { stream.write(it) }
    val bytes = stream.toByteArray()
    val image = ByteArrayOutputStream()
    var i = 0
    while (i < bytes.size) {
        assertEquals(0xFE, bytes[i].toInt() and 0xFF)
        assertEquals(0xDC, bytes[i + 1].toInt() and 0xFF)
        assertEquals(0xBA, bytes[i + 2].toInt() and 0xFF)
        assertEquals(0xE5, bytes[i + 4].toInt() and 0xFF)
        val length = ((bytes[i + 5].toInt() and 0xFF) shl 8) or (bytes[i + 6].toInt() and 0xFF)
        val offset = ((bytes[i + 8].toInt() and 0xFF) shl 24) or ((bytes[i + 9].toInt() and 0xFF) shl 16) or
            ((bytes[i + 10].toInt() and 0xFF) shl 8) or (bytes[i + 11].toInt() and 0xFF)
        assertEquals(image.size(), offset)
        image.write(bytes, i + 12, length - 5)
        assertEquals(0xEF, bytes[i + 7 + length].toInt() and 0xFF)
        i += 8 + length
    }
    return image.toByteArray()
}
