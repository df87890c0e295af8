package com.transsion.module.device.view.fragment

import androidx.appcompat.app.AppCompatActivity
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.module.device.R
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.common.MainFragmentSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.lang.reflect.Proxy
import java.util.ServiceLoader
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Adding a new watch on the device tab: the tab is open on the no-device page when the device
 * manager reports a newly added, connected watch on its add-new-device flow (as AddDeviceWorker does
 * once it has stored it in the history); the tab shows the connected page, and the step source
 * becomes the mixed one. The history is played by the test, since the stored watch's model is not
 * among the supported ones here.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTabNewDeviceTest {
    private var controller: ActivityController<*>? = null
    private val app get() = RuntimeEnvironment.getApplication()
    private val stepSourceBefore = runBlocking { DataStoreUtil.output(RuntimeEnvironment.getApplication(), "STEP_SOURCE_TYPE", "") }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        DeviceManager.connectedDevice.set(null)
        stopKoin()
        runBlocking { DataStoreUtil.input(app, "STEP_SOURCE_TYPE", stepSourceBefore) }
    }

    @Test
    fun aNewlyAddedWatchBringsTheConnectedPage() {
        val watch = HealthDeviceClient(UnSupportDevice("0000", "watch"), "AA:BB:CC:DD:EE:24")
            .apply { mConnectState = ConnectState.STATE_CONNECTED }
        val history = CopyOnWriteArrayList<HealthDeviceClient>()
        val real = GlobalContext.get().get<IDeviceManagerSpi>()
        val manager = Proxy.newProxyInstance(
            IDeviceManagerSpi::class.java.classLoader, arrayOf(IDeviceManagerSpi::class.java)
        ) { _, method, args ->
            if (method.name == "getHistoryConnectDeviceAsync") history
            else method.invoke(real, *(args ?: emptyArray()))
        } as IDeviceManagerSpi
        loadKoinModules(module { single<IDeviceManagerSpi> { manager } })

        val fragment = ServiceLoader.load(MainFragmentSpi::class.java).first { it is DeviceFragment }.getFragment() as DeviceFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
        controller.setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "device").commitNow()
        fun shown() = fragment.childFragmentManager.findFragmentById(R.id.device_fl_main_container)
        assertTrue(idleMainUntil { shown() is DeviceNoConnectFragment && DeviceManager.syncFlow.subscriptionCount.value > 0 })

        DeviceManager.connectedDevice.set(watch)
        history.add(watch)
        thread { runBlocking { DeviceManager.syncFlow.emit(watch) } }
        assertTrue("shown: ${shown()}", idleMainUntil { shown() is DeviceConnectedFragment })
        assertTrue(idleMainUntil { runBlocking { DataStoreUtil.output(app, "STEP_SOURCE_TYPE", "") } == "MIX" })
    }
}
