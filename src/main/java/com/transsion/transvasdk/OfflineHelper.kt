/*
 * Registers AiEngineManagerFactory with AiConnectionHelper for the app and hands the SDK to
 * ModelDownloadWorker; startModelDownload then starts that worker.
 */
package com.transsion.transvasdk

import android.app.Application
import android.content.Context
import com.transsion.aiconnectionclient.AiConnectionHelper

object OfflineHelper {

    fun inject(app: Application, sdk: TVSSDK) {
        AiConnectionHelper.engineManagerFactoryInject(app, AiEngineManagerFactory::class.java)
        ModelDownloadWorker.setTvssdk(sdk)
    }

    fun startModelDownload(context: Context) {
        ModelDownloadWorker.start(context)
    }

}
