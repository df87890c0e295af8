package appconfig

import android.app.Application

/**
 * The process-wide settings the QIWO SDKs read once they are set up: the Application they run in.
 * SdkInitializer installs one before a QIWO device is created.
 */
class AppConfig internal constructor(val application: Application) {

    companion object {
        @Volatile
        private var installed: AppConfig? = null

        /** The installed config; a later install replaces the earlier one. */
        @JvmStatic
        fun get(): AppConfig? = installed

        @JvmStatic
        fun install(config: AppConfig) {
            installed = config
        }
    }
}
