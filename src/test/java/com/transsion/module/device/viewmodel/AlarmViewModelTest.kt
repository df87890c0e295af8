/*
 * Checks AlarmViewModel.deleteAlarm against a manager proxy that returns null for
 * getConnectedDevice and throws UnsupportedOperationException for every other method, so any other
 * device call fails the test. The test seeds the alarms LiveData, marks one alarm as current,
 * deletes it and then polls the main looper until the list shrinks.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date

/**
 * Deleting an alarm (the swipe menu's AlarmDeleteAction calls deleteAlarm) clears the
 * entity and takes it off the list the alarm screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AlarmViewModelTest {

    /** No watch connected: the manager answers getConnectedDevice with null. */
    private val noWatch = Proxy.newProxyInstance(
        IDeviceManagerSpi::class.java.classLoader, arrayOf(IDeviceManagerSpi::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getConnectedDevice" -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as IDeviceManagerSpi

    @Test
    fun deletedAlarmIsClearedAndLeavesTheList() {
        val viewModel = AlarmViewModel(RuntimeEnvironment.getApplication(), noWatch)
        // Both alarms start enabled with a set time; only the current one, morning, must come back
        // with zeroed hour and minute, disabled and without a date.
        val morning = DeviceAlarmEntity(0, 7, 30, 0x3E, true, Date())
        val evening = DeviceAlarmEntity(1, 21, 0, 0x01, true, Date())
        viewModel.alarms.value = listOf(morning, evening)

        viewModel.currentAlarm = morning
        viewModel.deleteAlarm()

        // The removal is not done when deleteAlarm returns, so the loop idles the main looper
        // every 10 ms for up to 5 s; on timeout the assertions below report whatever state was
        // reached.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.alarms.value?.size != 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(evening), viewModel.alarms.value)
        assertEquals(0, morning.hour)
        assertEquals(0, morning.minute)
        assertFalse(morning.enable)
        assertNull(morning.date)
    }
}
