/*
 * Performs the shared SDK setup that DeviceFactory calls before building a QIWO device.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import appconfig.AppConfig
import appconfig.AppConfigBuilder
import app.bluetooth7.BluetoothSdk
import com.prisavan.qjs.utils.SFSDK
import app.AppHolder as ApplicationHolder

internal object SdkInitializer {

    private var initialized = false

    // Runs the one-time SDK setup needed before a QIWO device can be created.
    fun ensureInitialized(application: Application) {
        // Locking on the object makes concurrent callers wait, so the setup steps run at most
        // once.
        synchronized(this) {
            if (!initialized) {
                BluetoothSdk.init(application)
                AppConfig.install(AppConfigBuilder.from(application).build())
                ApplicationHolder.sApplication = application
                SFSDK.getInstance().init(application)
                // Set only after all four steps succeed; if any step throws, the flag stays false
                // and the next call retries the whole setup.
                initialized = true
            }
        }
    }
}
