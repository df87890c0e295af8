/*
 * Hooks that receive the Application for setup and again whenever the configuration changes.
 */
package com.transsion.spi.common

import android.app.Application
import android.content.res.Configuration

/**
 * 插件
 */
interface Initialize {
    fun init(application: Application)
    fun onConfigurationChanged(application: Application,newConfig:Configuration)
}
