package com.transsion.module.health.global

import com.transsion.module.health.viewmodel.HealthViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Koin 模块实现
val healthModule = module { viewModel { HealthViewModel(get()) } }
