package appconfig

import android.app.Application

/**
 * Builds the AppConfig that SdkInitializer installs for the QIWO SDKs.
 */
class AppConfigBuilder private constructor(private val application: Application) {

    fun build(): AppConfig = AppConfig(application)

    companion object {
        @JvmStatic
        fun from(application: Application): AppConfigBuilder = AppConfigBuilder(application)
    }
}
