/*
 * Builds update files byte by byte and passes them to OtaImageVerifier with the chip check on.
 * loadImages returns only the chosen images. loadResult gives the whole outcome: success, error
 * code, whether the file is a pack, its chip type, its bank-0 entries and the selected images.
 */
package ota.check

import math.format.DeviceInfo2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The Realtek image check: an update file whose chip type is not the device's is refused, so
 * no image is chosen to send; one of the device's chip type is chosen. Files are in the layout of
 * the SDK stand-in (images.ConfigKeys, packs.ImagePack).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OtaImageVerifierTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Little-endian: a 2-byte chip type, 2-byte image id, 4-byte version and 4-byte body length,
     * then the body. The default body is the bytes 0 to 31.
     */
    private fun image(chip: Int, imageId: Int, version: Int, body: ByteArray = ByteArray(32) { it.toByte() }): ByteArray =
        ByteBuffer.allocate(12 + body.size).order(ByteOrder.LITTLE_ENDIAN)
            .putShort(chip.toShort()).putShort(imageId.toShort()).putInt(version).putInt(body.size).put(body).array()

    /**
     * The device chip is set both in icType and in the DeviceInfo2. icCheckEnabled turns the chip
     * comparison on, and protocolType and otaVersion are the same in every test.
     */
    private fun params(file: File, deviceChip: Int) = LoadParams().apply {
        filePath = file.path
        protocolType = 16
        otaVersion = 5
        icType = deviceChip
        icCheckEnabled = true
        deviceInfo = DeviceInfo2().apply { icType = deviceChip }
    }

    @Test
    fun imageOfAnotherChipTypeIsRefusedAndTheDevicesOwnIsChosen() {
        val other = folder.newFile("other.bin").apply { writeBytes(image(chip = 3, imageId = 5, version = 2)) }
        // The refused file yields an empty list rather than an exception. loadResult then reports
        // the failure and its error code.
        assertTrue(OtaImageVerifier.loadImages(params(other, deviceChip = 5)).isEmpty())
        val refused = OtaImageVerifier.loadResult(params(other, deviceChip = 5))
        assertFalse(refused.success)
        assertEquals(4099, refused.errorCode)

        val own = folder.newFile("own.bin").apply { writeBytes(image(chip = 5, imageId = 5, version = 2)) }
        val chosen = OtaImageVerifier.loadImages(params(own, deviceChip = 5))
        assertEquals(listOf(5), chosen.map { it.imageId })
        assertEquals(5, chosen[0].type)
    }

    @Test
    fun packOfAnotherChipTypeStillReportsItsBanksButChoosesNoImage() {
        val app = image(chip = 3, imageId = 5, version = 2)
        // The header is the RPAK signature, chip type 3 (read back as result.icType) and further
        // fields, 10 bytes in all. One 16-byte entry follows, whose last two ints are 26 and the
        // image's length; 26 is where the image begins (10 + 16). The image itself comes last.
        val pack = ByteBuffer.allocate(10 + 16 + app.size).order(ByteOrder.LITTLE_ENDIAN)
            .put("RPAK".toByteArray()).putShort(3).putShort(1).put(1).put(1)
            .putShort(5).putShort(4).putShort(5).put(0).put(0).putInt(26).putInt(app.size)
            .put(app).array()
        val file = folder.newFile("pack.bin").apply { writeBytes(pack) }

        val result = OtaImageVerifier.loadResult(params(file, deviceChip = 5))

        assertTrue(result.isPack)
        assertEquals(3, result.icType)
        assertEquals(listOf(5), result.bank0Entries.map { it.imageId })
        // The bank entries are still reported although the chip differs, but nothing is selected
        // and the same error code as for a refused single file is given.
        assertNull(result.selectedImages)
        assertEquals(4099, result.errorCode)
    }

    @Test
    fun strictLoadOfASingleImageFileChoosesNoImageInsteadOfFailing() {
        val single = folder.newFile("single.bin").apply { writeBytes(image(chip = 5, imageId = 5, version = 2)) }
        // With strictMode on, a file that is not a pack yields no selected images instead of an
        // error.
        val result = OtaImageVerifier.loadResult(params(single, deviceChip = 5).apply { strictMode = true })
        assertFalse(result.isPack)
        assertNull(result.selectedImages)
    }
}
