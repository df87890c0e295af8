package com.yc.utesdk.watchface.open

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.yc.utesdk.command.WriteCommandToBLE
import com.yc.utesdk.watchface.close.DialUtils
import com.yc.utesdk.watchface.close.WatchFaceDataManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.ByteBuffer

// The watch at the other end is the UTE SDK stand-in's command writer, which keeps what was sent.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialPreviewBuilderTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A 24-byte layer frame: type, width, height (little-endian), data address (big-endian), frame count. */
    private fun frame(type: Int, width: Int, height: Int, address: Int): ByteArray {
        val f = ByteArray(24)
        f[0] = type.toByte(); f[1] = (type shr 8).toByte()
        f[2] = width.toByte(); f[3] = (width shr 8).toByte()
        ByteBuffer.wrap(f, 4, 4).putInt(address)
        f[8] = height.toByte(); f[9] = (height shr 8).toByte()
        f[16] = 1
        return f
    }

    @Test
    fun aCustomBackgroundIsPackedIntoTheDialBinAndSentOnce() {
        // The template: header (picture data size 34, big-endian), a 4x4 background layer (type
        // 17) and a 1x1 layer (type 20), the end mark, then their pictures (32 and 2 bytes).
        val header = ByteArray(24).also { ByteBuffer.wrap(it, 4, 4).putInt(34) }
        val template = header + frame(17, 4, 4, 74) + frame(20, 1, 1, 106) + byteArrayOf(0, 0) +
            ByteArray(32) { 0x11 } + byteArrayOf(0x22, 0x22)
        val dir = folder.newFolder("dial_1006_circle_360x360")
        File(dir, "dial.bin").writeBytes(template)
        WatchFaceDataManager.getInstance().folderDial = dir.path
        WriteCommandToBLE.getInstance().clearWritten()

        // The picture the user chose: 240x240, all red.
        val picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        assertTrue(DialPreviewBuilder.packDialData(picture))

        val packed = WatchFaceDataManager.getInstance().pendingData
        // One 24-byte frame and 240 * 240 RGB565 pixels are added to the template.
        assertEquals(template.size + 24 + 240 * 240 * 2, packed.size)
        assertEquals(34 + 24 + 240 * 240 * 2, ByteBuffer.wrap(packed, 4, 4).int)
        // The new frame (type 10) goes first, at the background's old address; the later layers
        // move behind the new frame and the new picture.
        assertEquals(10, DialUtils.toIntLe(packed.copyOfRange(24, 26)))
        assertEquals(74, ByteBuffer.wrap(packed, 24 + 4, 4).int)
        assertEquals(74 + 24 + 240 * 240 * 2, ByteBuffer.wrap(packed, 48 + 4, 4).int)
        // The pictures follow the end mark: first the red picture, high byte first (0xF800).
        val data = 4 * 24 + 2
        assertArrayEquals(byteArrayOf(0xF8.toByte(), 0x00, 0xF8.toByte(), 0x00), packed.copyOfRange(data, data + 4))
        assertArrayEquals(ByteArray(32) { 0x11 }, packed.copyOfRange(data + 240 * 240 * 2, data + 240 * 240 * 2 + 32))

        assertTrue(DialPreviewBuilder.sendDialData())
        assertEquals(1, WriteCommandToBLE.getInstance().written().count { it.startsWith("sendOnlineDialData(") })
        // The packed data is dropped once sent, so a second send has nothing to send.
        assertFalse(DialPreviewBuilder.sendDialData())
    }

    @Test
    fun aNewTypeAboveEveryLayerIsAppendedAfterTheLastFrame() {
        // Layers of types 5 and 7 (4x4 and 1x1), both below the new type 10.
        val header = ByteArray(24).also { ByteBuffer.wrap(it, 4, 4).putInt(34) }
        val template = header + frame(5, 4, 4, 74) + frame(7, 1, 1, 106) + byteArrayOf(0, 0) +
            ByteArray(32) { 0x11 } + byteArrayOf(0x22, 0x22)
        val dir = folder.newFolder("dial_1006_circle_360x360")
        File(dir, "dial.bin").writeBytes(template)
        WatchFaceDataManager.getInstance().folderDial = dir.path

        val picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        assertTrue(DialPreviewBuilder.packDialData(picture))

        val packed = WatchFaceDataManager.getInstance().pendingData
        // The new frame is the last one, its picture after both old pictures (98 + 32 + 2).
        assertEquals(7, DialUtils.toIntLe(packed.copyOfRange(48, 50)))
        assertEquals(10, DialUtils.toIntLe(packed.copyOfRange(72, 74)))
        assertEquals(132, ByteBuffer.wrap(packed, 72 + 4, 4).int)
        assertArrayEquals(byteArrayOf(0xF8.toByte(), 0x00), packed.copyOfRange(132, 134))
    }
}
