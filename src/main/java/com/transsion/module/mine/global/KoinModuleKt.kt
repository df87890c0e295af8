/*
 * Declares a Koin module that registers five view models, each built with a single constructor
 * dependency that get() resolves from the Koin container.
 */
@file:JvmName("KoinModuleKt")

package com.transsion.module.mine.global

import com.transsion.module.mine.viewmodel.AboutViewModel
import com.transsion.module.mine.viewmodel.GuideMesViewModel
import com.transsion.module.mine.viewmodel.MesViewModel
import com.transsion.module.mine.viewmodel.MessageSettingsViewModel
import com.transsion.module.mine.viewmodel.MineViewModel
import org.koin.dsl.module

val mineModule = module {
    // A factory definition builds a new instance on every request instead of sharing one.
    factory { AboutViewModel(get()) }
    factory { GuideMesViewModel(get()) }
    factory { MesViewModel(get()) }
    factory { MineViewModel(get()) }
    factory { MessageSettingsViewModel(get()) }
}
