package app.ota

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import android.os.Looper
import app.jieli.auth.BleUuids
import app.jieli.auth.RcspAuthHandler
import app.upgrade.LocationUpdateListener
import com.jieli.jl_bt_ota.model.base.BaseError
import com.transsion.devices.watchvp.ItelISW42Watch
import com.transsion.devices.watchvp.WatchVpConnection
import com.transsion.spi.devicemanager.device.ConnectReason
import com.veepoo.protocol.VPOperateManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A JieLi watch upgrade: once the device auth passes with a caller waiting, RcspAuthHandler hands
 * the device to the OTA library (OtaManager), which reports it connected; the firmware image then
 * package is unpacked (OtaHelper) and its image goes to the watch in RCSP frames over the JieLi
 * channel, with progress up to 100. A disconnect in the middle ends the upgrade with an error; a
 * package without an image starts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class JieLiOtaTest {
    private val mac = "AA:BB:CC:DD:EE:18"
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = appReadyForJieLiOta()
    }

    @After
    fun tearDown() {
        RcspAuthHandler.InstanceHolder.INSTANCE.callback = null
        RcspAuthHandler.InstanceHolder.INSTANCE.gatt = null
    }

    /** Connects the watch (which opens its JieLi channel) and runs the auth with a waiting caller. */
    private fun authenticatedForOta(): List<Int> {
        val watch = ItelISW42Watch()
        watch.setProxy(mac) { _, _ -> }
        watch.connect(mac, ConnectReason.CLICK_RECONNECT)
        shadowOf(Looper.getMainLooper()).idle()
        val results = mutableListOf<Int>()
        val handler = RcspAuthHandler.InstanceHolder.INSTANCE
        handler.callback = LocationUpdateListener { results += it }
        handler.gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
            .connectGatt(app, false, object : BluetoothGattCallback() {})
        WatchVpConnection.startDeviceAuth()
        return results
    }

    /** A firmware package as the server hands it: a zip holding the .ufw image. */
    private fun firmwareZip(image: ByteArray): File = jieLiFirmwareZip(File(app.filesDir, "jlOta"), image)

    private class Recorder : OtaHelper.OtaListener {
        val progress = mutableListOf<Float>()
        var started = false
        var reset = false
        var error: BaseError? = null
        var onFirstProgress: (() -> Unit)? = null
        override fun onReconnect(oldAddress: String?, newAddress: String?) {}
        override fun onStart() { started = true }
        override fun onProgress(progress: Float) {
            this.progress += progress
            onFirstProgress?.invoke()
            onFirstProgress = null
        }
        override fun onSuccess() {}
        override fun onFailure() {}
        override fun onError(baseError: BaseError) { error = baseError }
        override fun onReset() { reset = true }
    }

    /**
     * Joins what went out on the JieLi channel (the connect's record sync may still write on the
     * SDK's own) and takes the firmware blocks out of its frames.
     */
    private fun sentImage(): ByteArray =
        imageInRcspFrames(VPOperateManager.getInstance().bluetoothClient.writtenOn[BleUuids.WRITE_UUID].orEmpty())

    @Test
    fun afterTheAuthTheImageGoesToTheWatchInFrames() {
        val results = authenticatedForOta()
        val ota = OtaManager.OtaManagerHolder.INSTANCE
        assertEquals(listOf(0), results)
        assertTrue(ota.initialized)
        assertTrue(ota.connected)
        assertNotNull(ota.connectedDevice)

        val image = ByteArray(1000) { (it * 7).toByte() }
        val zip = firmwareZip(image)
        VPOperateManager.getInstance().bluetoothClient.writtenOn.clear()
        val recorder = Recorder()
        OtaHelper.OtaHelperHolder.INSTANCE.startOta(zip.path, recorder)

        assertTrue(recorder.started)
        assertTrue(recorder.reset)
        assertEquals(100f, recorder.progress.last())
        assertArrayEquals(image, sentImage())
        assertFalse(ota.isOTA)
        // the unpacked image is deleted once sent
        assertFalse(File(zip.parentFile, "update.ufw").exists())
    }

    @Test
    fun aDisconnectDuringTheUpgradeEndsItWithAnError() {
        authenticatedForOta()
        val ota = OtaManager.OtaManagerHolder.INSTANCE
        val recorder = Recorder()
        recorder.onFirstProgress = { ota.onBtDeviceConnection(ota.connectedDevice, 0) }

        OtaHelper.OtaHelperHolder.INSTANCE.startOta(firmwareZip(ByteArray(5000) { it.toByte() }).path, recorder)

        assertNotNull(recorder.error)
        assertFalse(recorder.reset)
        assertEquals(1, recorder.progress.size)
        assertFalse(ota.connected)
        assertFalse(ota.initialized)
        assertNull(OtaHelper.OtaHelperHolder.INSTANCE.targetAddress)
    }

    @Test
    fun aPackageWithoutAnImageStartsNothing() {
        authenticatedForOta()
        val dir = File(app.filesDir, "empty").apply { deleteRecursively(); mkdirs() }
        val zip = File(dir, "fw.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("readme.txt"))
            it.write("no image".toByteArray())
            it.closeEntry()
        }
        VPOperateManager.getInstance().bluetoothClient.written.clear()
        val recorder = Recorder()

        OtaHelper.OtaHelperHolder.INSTANCE.startOta(zip.path, recorder)

        assertFalse(recorder.started)
        // Only RCSP frames (FE DC BA) count: the connect's own delayed watch query may still write.
        assertTrue(VPOperateManager.getInstance().bluetoothClient.written[mac].orEmpty()
            .none { it.size > 2 && it[0] == 0xFE.toByte() && it[1] == 0xDC.toByte() && it[2] == 0xBA.toByte() })
    }
}
