package com.transsion.module.device.view.activity

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.transsion.module.device.global.deviceModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A device manager for the device screens (Koin's IDeviceManagerSpi): Bluetooth on, [connected]
 * as the connected watch and its only history entry, [firmware] as the firmware update events;
 * every other flow stays silent and other questions get false, 0 or null; each call's name and
 * first argument go to [calls].
 */
internal fun standInDeviceManager(
    connected: AbsHealthDevice?,
    firmware: Flow<*> = MutableSharedFlow<Any>(),
    calls: MutableList<Pair<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())
): IDeviceManagerSpi {
    val history = CopyOnWriteArrayList<HealthDeviceClient>().apply { (connected as? HealthDeviceClient)?.let { add(it) } }
    var self: Any? = null
    self = Proxy.newProxyInstance(
        IDeviceManagerSpi::class.java.classLoader, arrayOf(IDeviceManagerSpi::class.java)
    ) { _, method, args ->
        calls += method.name to args?.firstOrNull()
        when (method.name) {
            "getBluetoothEnableLiveData" -> MutableLiveData(true)
            "isBluetoothEnable" -> true
            "getConnectedDevice" -> connected
            "getHistoryConnectDeviceAsync", "getHistoryConnectDeviceSync" -> history
            "getFirmwareUpdateProgressStateFlow" -> firmware
            "toString" -> "stand-in device manager"
            "hashCode" -> System.identityHashCode(self)
            "equals" -> self === args?.get(0)
            else -> when {
                Flow::class.java.isAssignableFrom(method.returnType) -> MutableSharedFlow<Any>()
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == java.util.concurrent.atomic.AtomicBoolean::class.java -> java.util.concurrent.atomic.AtomicBoolean()
                else -> null
            }
        }
    }
    return self as IDeviceManagerSpi
}

/**
 * A device manager for a page that only asks about the watch's connection: Bluetooth on,
 * [connected] as the connected watch and [states] as its connect states; any other question fails.
 */
internal fun connectionOnlyDeviceManager(
    connected: AbsHealthDevice?,
    states: Flow<*> = MutableSharedFlow<Any>()
) = Proxy.newProxyInstance(
    IDeviceManagerSpi::class.java.classLoader, arrayOf(IDeviceManagerSpi::class.java)
) { _, method, _ ->
    when (method.name) {
        "getBluetoothEnableLiveData" -> MutableLiveData(true)
        "isBluetoothEnable" -> true
        "getConnectStateFlow" -> states
        "getConnectedDevice" -> connected
        else -> throw UnsupportedOperationException(method.name)
    }
} as IDeviceManagerSpi

/** Runs the main looper until [done] holds (work on the IO threads is waited for). */
internal fun idleMainUntil(done: () -> Boolean): Boolean {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** Koin as the app starts it for the device screens: their module, with [manager] as the device manager. */
internal fun startDeviceScreens(manager: IDeviceManagerSpi) {
    startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(deviceModule, module { single<IDeviceManagerSpi> { manager } })
    }
}
