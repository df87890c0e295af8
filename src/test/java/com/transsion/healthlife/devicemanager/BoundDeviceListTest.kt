/*
 * Writes watch rows into the device-history database, has DeviceManager read the supported device
 * classes and then build its client list, and checks which rows become clients. The second test
 * connects a client whose mac is not stored and checks that neither the database nor the cache
 * changes. The application is a plain Application, so setUp sets AppHolder by hand, and tearDown
 * empties the history so that no row reaches the next test.
 */
package com.transsion.healthlife.devicemanager

import android.app.Application
import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DeviceHistoryEntity
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The bound-device list: DeviceManager builds one client per stored watch whose pid a registered
 * device class (META-INF/services IHealthDevice) supports, and skips the rest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BoundDeviceListTest {

    @Before
    fun setUp() {
        // The plain Application runs no App start, so code that reads AppHolder finds this test's
        // application only through this line.
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        HealthDataBase.getInstance().getDeviceHistoryDao().deleteAll()
    }

    @Test
    fun storedSupportedWatchesBecomeDisconnectedClients() {
        val dao = HealthDataBase.getInstance().getDeviceHistoryDao()
        // the itel ISW-O21 (a CRP watch) and a pid no device class claims
        dao.insertOrUpdate(DeviceHistoryEntity("AA:BB:CC:DD:EE:21", "itel ISW-O21", null, "0x000000021503101013", 1000L, null))
        // This row's pid matches no registered device class, so it must not become a client.
        dao.insertOrUpdate(DeviceHistoryEntity("AA:BB:CC:DD:EE:99", "Other", null, "0x0000000299999999ff", 1000L, null))

        // the supported devices, read from the registered device classes
        DeviceManager.getInitialDeviceMap()
        // The cache is read after getInitialDeviceMap because that call supplies the set of
        // supported pids.
        val clients = DeviceManager.loadDeviceCache()

        assertEquals(listOf("AA:BB:CC:DD:EE:21"), clients.map { it.mac })
        // A stored watch's client starts disconnected, and its pid is copied from the row.
        assertEquals(ConnectState.STATE_DISCONNECTED, clients[0].mConnectState)
        assertEquals("0x000000021503101013", clients[0].pid)
    }

    @Test
    fun connectingAWatchThatIsNotStoredLeavesTheBoundWatchesStored() {
        val dao = HealthDataBase.getInstance().getDeviceHistoryDao()
        dao.insertOrUpdate(DeviceHistoryEntity("AA:BB:CC:DD:EE:21", "itel ISW-O21", null, "0x000000021503101013", 1000L, null))
        DeviceManager.getInitialDeviceMap()
        val bound = DeviceManager.loadDeviceCache().single()

        // The client reuses the bound watch's device under another mac, "AA:BB:CC:DD:EE:77";
        // realConnect suspends, so runBlocking waits for it to finish.
        runBlocking { DeviceManager.realConnect(HealthDeviceClient(bound, "AA:BB:CC:DD:EE:77"), ConnectReason.CLICK_RECONNECT) }

        // Both the stored rows and the rebuilt cache still hold only the "21" watch.
        assertEquals(listOf("AA:BB:CC:DD:EE:21"), dao.all.map { it.mac })
        assertEquals(listOf("AA:BB:CC:DD:EE:21"), DeviceManager.loadDeviceCache().map { it.mac })
    }
}
