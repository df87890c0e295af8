package com.transsion.devices.watchcrp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import com.caltenex.ble.conn.bean.CRPTrainingInfo
import com.transsion.common.db.HealthDataBase
import com.transsion.spi.devicemanager.device.ConnectReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A CRP watch's sport sync: the connection asks the watch for its training history, then for each
 * listed training's detail, one at a time; a training of a type the app knows is stored with the
 * watch's mac, one of an unknown type is skipped and the next detail is still asked for, and a
 * history entry with no real start time is not asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CrpSportSyncTest {
    private val mac = "AA:BB:CC:DD:EE:22"

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    private fun history(id: Int, start: Long) = CRPHistoryTrainingInfo().apply { this.id = id; startTime = start }

    private fun training(type: Int, start: Long) = CRPTrainingInfo().apply {
        this.type = type
        startTime = start
        endTime = start + 1800
        validTime = 1500
        steps = 3000
        distance = 2500
        calories = 180
        hrList = listOf(120, 130)
    }

    @Test
    fun historyTrainingsAreFetchedOneByOneAndKnownTypesAreStored() {
        val device = ISWO21CrpDevice()
        device.setProxy(mac) { _, _ -> }
        device.connect(mac, ConnectReason.CLICK_RECONNECT)
        shadowOf(Looper.getMainLooper()).idle()
        val connection = device.connection!!
        val watch = connection.bleConnection as CRPIdleWatchConnection

        // id 3 is asked for first (the list is walked from its end); its type 99 has no app type
        watch.trainingHistory += listOf(history(1, 500), history(2, 1_700_000_000), history(3, 1_700_100_000))
        watch.trainings[1] = training(1, 1_600_000_000)
        watch.trainings[2] = training(1, 1_700_000_000)
        watch.trainings[3] = training(99, 1_700_100_000)

        val done = CoroutineScope(Dispatchers.IO).launch { connection.syncSport(this) }
        val dao = HealthDataBase.getInstance().getWatchSportDao()
        val until = System.currentTimeMillis() + 10_000
        while ((!done.isCompleted || dao.findByTime(1_700_000_000) == null) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // the sync ran through to its end
        assertTrue(done.isCompleted && !done.isCancelled)
        val stored = dao.findByTime(1_700_000_000)!!
        assertEquals(1, stored.type)
        assertEquals(2500, stored.distance)
        assertEquals(listOf(120, 130), stored.heartRateList)
        assertEquals(mac, stored.mac)
        assertNull(dao.findByTime(1_700_100_000))
        // the entry with start time 500 was never asked for
        assertNull(dao.findByTime(1_600_000_000))
    }
}
