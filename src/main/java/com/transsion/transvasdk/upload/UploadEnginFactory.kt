/*
 * Picks an upload engine by type. UPLOAD_ENGINE_NEW gives NewUploadEngin; every other value,
 * including UPLOAD_ENGINE_OLD, gives ImageUploadEngine.
 */
package com.transsion.transvasdk.upload

class UploadEnginFactory {

    companion object {
        const val UPLOAD_ENGINE_OLD = 1
        const val UPLOAD_ENGINE_NEW = 2
    }

    fun create(uploadEngineType: Int): IUploadEngine {
        return if (uploadEngineType == UPLOAD_ENGINE_NEW) {
            NewUploadEngin()
        } else {
            ImageUploadEngine()
        }
    }

}
