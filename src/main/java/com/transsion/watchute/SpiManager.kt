package com.transsion.watchute

import java.util.ServiceLoader

/**
 * Finds the implementation registered for an SPI interface (META-INF/services), or null when
 * none is registered.
 */
object SpiManager {
    fun <T> getSpi(spi: Class<T>): T? = ServiceLoader.load(spi, spi.classLoader).firstOrNull()
}
