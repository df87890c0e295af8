package com.transsion.healthlife.devicemanager.worker

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.transsion.common.db.HealthDataBase
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The connected watch's record: DeviceManager.addConnectedDevice queues
 * AddDeviceWorker on WorkManager, which stores the watch in the device history and succeeds; with
 * no watch connected any more the work fails and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddDeviceWorkerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val watch = HealthDeviceClient(UnSupportDevice("0x1013", "ISW-O21"), "AA:BB:CC:DD:EE:06")

    // WorkManager starts from the merged manifest in the packaged app; this build has no manifest
    // merge, so each test gets one on its own App. Robolectric's process is not named after the
    // package, so it is named the default process, where WorkManager runs work.
    @Before
    fun setUp() {
        val config = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config))
        HealthDataBase.getInstance().getDeviceHistoryDao().deleteAll()
    }

    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
        HealthDataBase.getInstance().getDeviceHistoryDao().deleteAll()
        WorkManagerImpl.setDelegate(null)
        stopKoin()
    }

    private fun finishedWork(): WorkInfo? {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(app).getWorkInfosByTag(AddDeviceWorker::class.java.name).get().firstOrNull()
            if (info != null && info.state.isFinished) return info
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun theConnectedWatchIsStoredInTheHistory() {
        DeviceManager.connectedDevice.set(watch)
        DeviceManager.addConnectedDevice(watch)
        assertEquals(WorkInfo.State.SUCCEEDED, finishedWork()?.state)
        val row = HealthDataBase.getInstance().getDeviceHistoryDao().getByMac(watch.mac)
        assertNotNull(row)
        assertEquals("0x1013", row!!.pid)
    }

    @Test
    fun withNoWatchConnectedTheWorkFailsAndStoresNothing() {
        DeviceManager.addConnectedDevice(watch)
        assertEquals(WorkInfo.State.FAILED, finishedWork()?.state)
        assertNull(HealthDataBase.getInstance().getDeviceHistoryDao().getByMac(watch.mac))
    }
}
