/*
 * Registers the device screens' dependencies with Koin: the two SPI services are singletons, and
 * each view model is a factory whose constructor arguments Koin resolves by type, so every view
 * model shares the same SPI instances.
 */
package com.transsion.module.device.global

import com.transsion.module.device.viewmodel.AlarmViewModel
import com.transsion.module.device.viewmodel.AppListViewModel
import com.transsion.module.device.viewmodel.BrightScreenViewModel
import com.transsion.module.device.viewmodel.CallInViewModel
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel
import com.transsion.module.device.viewmodel.DeviceScanViewModel
import com.transsion.module.device.viewmodel.OtherAppListViewModel
import com.transsion.module.device.viewmodel.PlainViewModel
import com.transsion.module.device.viewmodel.ToggleViewModel
import com.transsion.module.device.viewmodel.UpdateViewModel
import com.transsion.module.device.viewmodel.ZenViewModel
import com.transsion.spi.device.IDeviceSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.trans_flutter_lib_watch_plugin.PluginUtils
import java.util.ServiceLoader
import org.koin.core.scope.Scope

val deviceModule = PluginUtils.buildModule {
    // SPI implementations are discovered through ServiceLoader; the first one found is used
    single<IDeviceManagerSpi> {
        // Providers are looked up through the class loader of Koin's Scope class; if none is
        // registered, first() throws NoSuchElementException when the singleton is first requested.
        ServiceLoader.load(
            IDeviceManagerSpi::class.java,
            Scope::class.java.classLoader
        ).first()
    }
    single<IDeviceSpi> {
        ServiceLoader.load(
            IDeviceSpi::class.java,
            Scope::class.java.classLoader
        ).first()
    }
    // A factory creates a fresh view model on each request, while the single entries above are
    // built only once.
    factory { ToggleViewModel(get()) }
    factory {
        // Naming the type explicitly pins this argument, while the other get() is inferred from
        // the constructor's parameter type.
        val spi = get<IDeviceManagerSpi>()
        DeviceScanViewModel(get(), spi)
    }
    factory {
        val spi = get<IDeviceManagerSpi>()
        DeviceConnectedListViewModel(get(), spi)
    }
    factory { AlarmViewModel(get(), get()) }
    factory { PlainViewModel(get()) }
    factory { UpdateViewModel(get(), get()) }
    factory { CallInViewModel(get(), get()) }
    factory { AppListViewModel(get(), get()) }
    factory { OtherAppListViewModel(get(), get()) }
    factory { ZenViewModel(get(), get()) }
    factory { BrightScreenViewModel(get(), get()) }
}
