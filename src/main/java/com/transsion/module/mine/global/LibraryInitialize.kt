/*
 * Registers this module's view model factories with the running Koin container when the
 * initializer is invoked.
 */
package com.transsion.module.mine.global

import android.app.Application
import android.content.res.Configuration
import com.transsion.spi.common.Initialize
import org.koin.core.context.loadKoinModules

class LibraryInitialize : Initialize {

    override fun init(application: Application) {
        loadKoinModules(mineModule)
    }

    /**
     * Configuration changes are ignored.
     */
    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    }
}
