package com.transsion.healthlife.devicemanager

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.transsion.common.api.LogoutCallback
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DeviceHistoryEntity
import com.transsion.healthlife.devicemanager.aplication.DeviceManagerLibraryInitialize
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.palmsdk.SeltaLio
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

// The device library's start-up timer (DeviceManagerLibraryInitialize, task DetailCard): it
// connects the bound watch that is not connected, switches itself off when no watch was ever bound,
// and gives up after 120 tries on a watch that never answers.
@RunWith(RobolectricTestRunner::class)
class AutoConnectTimerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val mac = "AA:BB:CC:DD:EE:21"

    // The account service stand-in for a user who is logged in.
    private class LoggedInAccount : SeltaLio() {
        override fun login(context: Context?, fetchUserInfo: Boolean, precheck: Boolean, callback: AuthListener?) {}
        override fun authorize(activity: Activity?) {}
        override fun requestAccessToken(scope: String?, state: String?, params: LinkedHashMap<*, *>?, callback: ProfileCallback<*>?) {}
        override fun requestProfile(callback: LogoutCallback?) {}
        override fun isLoggedIn() = true
        override fun isAuthorized() = true
        override fun refreshToken(listener: ProfileCallback<String>?) {}
        override fun getAccessToken() = "token"
    }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        DeviceManager.bluetoothAdapter.enable()
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        SeltaLioUtil.mSeltaLio = LoggedInAccount()
        DeviceManager.isSyncing.set(false)
        // the app's start has started the timer, whose first run finds nothing bound; it is ended
        // here so that each test starts the timer afresh
        assertTrue(idleMainUntil { runCatching { DeviceManager.mScanProcessor }.isSuccess && DeviceManager.mScheduler != null })
        DeviceManager.mScheduler!!.shutdown()
        DeviceManager.mScheduler!!.awaitTermination(5, TimeUnit.SECONDS)
        DeviceManager.mAutoConnectEnable = true
        DeviceManager.autoConnectTimes = 0
    }

    @After
    fun tearDown() {
        DeviceManager.mScheduler?.shutdownNow()
        DeviceManager.mScheduler = null
        HealthDataBase.getInstance().getDeviceHistoryDao().deleteAll()
        // with nothing bound the device list drops the clients it kept (and their states)
        DeviceManager.loadDeviceCache()
        SeltaLioUtil.mSeltaLio = null
        DeviceManager.connectClientMap.clear()
        DeviceManager.pendingDevice.set(null)
        DeviceManager.connectedDevice.set(null)
        DeviceManager.mAutoConnectEnable = true
        DeviceManager.autoConnectTimes = 0
        stopKoin()
    }

    private fun bindWatch() {
        // the itel ISW-O21, a CRP watch, bound earlier
        HealthDataBase.getInstance().getDeviceHistoryDao()
            .insertOrUpdate(DeviceHistoryEntity(mac, "itel ISW-O21", null, "0x000000021503101013", 1000L, null))
        DeviceManager.getInitialDeviceMap()
    }

    @Test
    fun theTimersFirstRunConnectsTheBoundWatch() {
        bindWatch()
        DeviceManagerLibraryInitialize().init(app)

        assertTrue(idleMainUntil { (DeviceManager.getConnectedDevice() as HealthDeviceClient?)?.mac == mac })
        assertEquals(ConnectState.STATE_CONNECTED, DeviceManager.connectClientMap[mac]?.mConnectState)
        // with the watch connected, the next minute's run switches the timer's connecting off
        DetailCard().run()
        assertFalse(DeviceManager.mAutoConnectEnable)
    }

    @Test
    fun withNoWatchEverBoundTheTimerSwitchesItselfOff() {
        DeviceManagerLibraryInitialize().init(app)

        assertTrue(idleMainUntil { !DeviceManager.mAutoConnectEnable })
        assertNull(DeviceManager.getConnectedDevice())
        assertTrue(DeviceManager.connectClientMap.isEmpty())
    }

    @Test
    fun aWatchThatNeverAnswersIsTriedForTwoHoursThenLeftAlone() {
        bindWatch()
        // a connection to the watch is pending and the watch does not answer
        DeviceManager.loadDeviceCache().single().mConnectState = ConnectState.STATE_CONNECTING
        val timer = DetailCard()
        repeat(120) { timer.run() }
        assertTrue(DeviceManager.mAutoConnectEnable)
        assertEquals(120, DeviceManager.autoConnectTimes)
        assertEquals(mac, DeviceManager.connectClientMap.keys.single())

        timer.run()
        assertFalse(DeviceManager.mAutoConnectEnable)
        assertEquals(0, DeviceManager.autoConnectTimes)
        assertNull(DeviceManager.getConnectedDevice())
    }
}
