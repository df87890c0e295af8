package com.transsion.transvasdk

/**
 * Handed to the AI connection service as a class, which builds the engine manager from it.
 */
class AiEngineManagerFactory {
    fun create(): AiEngineManager = AiEngineManager
}
