/*
 * Checks ZenViewModel.disturbClick. Starting from false, one click must set disturbLiveData to
 * true, emit true on the manager's no-disturb flow and store true under no_disturb_state. The
 * manager proxy answers only getNoDistrubStateFlow, with a replay-1 flow, so any other call throws
 * and the emitted value stays in replayCache.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.os.Looper
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Turning do-not-disturb on in ZenActivity (its switch calls disturbClick) tells the
 * device manager's state flow and keeps the state for when the watch reports none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ZenViewModelTest {

    private val stateFlow = MutableSharedFlow<Boolean>(replay = 1)

    private val manager = Proxy.newProxyInstance(
        IDeviceManagerSpi::class.java.classLoader, arrayOf(IDeviceManagerSpi::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getNoDistrubStateFlow" -> stateFlow
            else -> throw UnsupportedOperationException(method.name)
        }
    } as IDeviceManagerSpi

    @Test
    fun switchingOnEmitsAndStoresTheState() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = ZenViewModel(app, manager)
        // An explicit starting value of false means one click is expected to end at true.
        viewModel.disturbLiveData.value = false

        viewModel.disturbClick()

        val deadline = System.currentTimeMillis() + 5_000
        // The three effects need not finish together, so the loop waits until all three are seen
        // or 5 s pass. The stored value is read with a default of false, so a missing key counts
        // as not yet written.
        while ((stateFlow.replayCache.isEmpty() || viewModel.disturbLiveData.value != true ||
                    !runBlocking { DataStoreUtil.output(app, "no_disturb_state", false) }) &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, viewModel.disturbLiveData.value)
        assertEquals(listOf(true), stateFlow.replayCache)
        assertTrue(runBlocking { DataStoreUtil.output(app, "no_disturb_state", false) })
    }
}
