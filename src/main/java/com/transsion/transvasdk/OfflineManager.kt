/*
 * Base for offline support that is off by default and reports ModelsSettings.NONE; Factory builds
 * instances, and NONE is the default that does nothing.
 */
package com.transsion.transvasdk

import android.content.Context
import app.common.values.Keep2

abstract class OfflineManager {

    @Keep2
    companion object {

        @JvmField
        val NONE = object : OfflineManager() {
        }

    }

    @Keep2
    interface Factory {

        fun create(): OfflineManager

    }

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun offlineEnable() = false

    open fun modelsSettings() = ModelsSettings.NONE

    open fun notifyModelDownloaded(context: Context) {
    }

}
