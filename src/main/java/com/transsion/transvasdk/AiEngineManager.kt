package com.transsion.transvasdk

/**
 * The on-device models' download state by name ("asr", ...). A model is ready once its files
 * stand in its download folder.
 */
object AiEngineManager {

    class ModelState(val name: String) {
        @Volatile
        var downloadPath: String = ""

        fun isDownloadReady(): Boolean = downloadPath.isNotEmpty() && java.io.File(downloadPath).isDirectory
    }

    private val states = mutableMapOf<String, ModelState>()

    @JvmStatic
    @Synchronized
    fun getModelState(name: String): ModelState = states.getOrPut(name) { ModelState(name) }
}
