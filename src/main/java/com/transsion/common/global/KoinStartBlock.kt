/*
 * Acts as a Koin start block. When invoked with a KoinApplication, it installs an
 * AndroidKoinLogger at INFO level and then binds the stored Application as the Android context.
 */
package com.transsion.common.global

import android.app.Application
import app.logger.AndroidKoinLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * Koin 启动配置：设置 INFO 级别日志并注入 Android 上下文
 */
internal class KoinStartBlock(private val application: Application) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.apply {
            logger(AndroidKoinLogger(Level.INFO))
        }.androidContext(application)
    }
}
