/*
 * Tests the SDK's ECG read against a fake watch whose ids and stored records the test puts on
 * VPOperateManager. readECGData asks for the ids of one kind, then requests each record by id and
 * passes the parsed records to IECGReadDataListener. The first test checks the id request's mode
 * byte, the ids in the per-record requests, and that heart rate, signal and time survive parsing.
 * The second checks that a kind with no ids ends with an empty list and no per-record request.
 */
package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.IECGReadDataListener
import com.veepoo.protocol.model.datas.EcgDetectResult
import com.veepoo.protocol.model.datas.EcgDiagnosis
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.enums.EEcgDataType
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The linked watch's stored ECG records come through the SDK's ECG commands: the id command
 * (app.device3.EcgHandler) gets the ids of the kind asked for, then each record is read by id and
 * parsed (EcgReadIdResultCallback, EcgDetectParser) and the records reach the listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpEcgReadTest {
    private val vp get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        // The manager outlives each test, so its ids and records are cleared here or a later test
        // would see them.
        vp.manualEcgIds.clear()
        vp.autoEcgIds.clear()
        vp.ecgRecords.clear()
        vp.disconnectWatch(IBleWriteResponse { })
    }

    /**
     * Duration is fixed at 30. Minute, average heart rate and signal vary so each record can be
     * told apart after parsing.
     */
    private fun record(minute: Int, heart: Int, signal: IntArray) = EcgDetectResult().apply {
        timeBean = TimeData(2026, 12, 15, 10, minute, 0)
        duration = 30
        originSign = signal
        aveHeart = heart
    }

    /**
     * Returns null if readDataFinish has not been called once the looper is idle. The first lambda
     * is an empty write response.
     */
    private fun read(type: EEcgDataType): List<EcgDetectResult>? {
        var records: List<EcgDetectResult>? = null
        vp.readECGData({ }, TimeData(2026, 12, 1, 0, 0, 0), type, object : IECGReadDataListener {
            override fun readDataFinish(results: List<EcgDetectResult>) {
                records = results
            }

            override fun readDiagnosisDataFinish(diagnoses: List<EcgDiagnosis>) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return records
    }

    @Test
    fun theManualRecordsAreReadByIdAndParsed() {
        val mac = "AA:BB:CC:DD:EE:73"
        WatchVpConnection.deviceId = mac
        val signal = IntArray(40) { it * 3 }
        // Id 300 needs two bytes, so it checks the multi-byte id encoding. Id 7 is automatic and
        // must not appear in a manual read.
        vp.manualEcgIds += listOf(5, 300)
        vp.autoEcgIds += 7
        vp.ecgRecords[5] = record(1, 72, signal)
        vp.ecgRecords[300] = record(20, 64, IntArray(3) { 9 })
        vp.ecgRecords[7] = record(40, 99, IntArray(3))
        connectedVpWatch(mac)

        val records = read(EEcgDataType.MANUALLY)!!

        // the id request asks for the records measured by hand (mode 2), then each id in turn
        val written = vp.getBluetoothClient().written[mac].orEmpty()
        assertEquals(2.toByte(), written.last { it[0] == 0x96.toByte() }[1])
        // Each id is rebuilt low byte first from bytes 2 and 3. For example, 300 is sent as 44 and
        // 1, since 44 + 1 × 256 = 300.
        assertEquals(listOf(5, 300), written.filter { it[0] == 0x97.toByte() }.map { (it[2].toInt() and 0xFF) or (it[3].toInt() shl 8) })
        assertEquals(listOf(72, 64), records.map { it.aveHeart })
        assertArrayEquals(signal, records[0].originSign)
        assertEquals(20, records[1].timeBean.minute)
    }

    @Test
    fun aWatchWithoutRecordsEndsTheReadWithNone() {
        val mac = "AA:BB:CC:DD:EE:74"
        WatchVpConnection.deviceId = mac
        vp.manualEcgIds += 5
        connectedVpWatch(mac)

        // no automatic records: the watch answers the id request with "none" (4)
        assertEquals(emptyList<EcgDetectResult>(), read(EEcgDataType.AUTO))
        assertEquals(0, vp.getBluetoothClient().written[mac].orEmpty().count { it[0] == 0x97.toByte() })
    }
}
