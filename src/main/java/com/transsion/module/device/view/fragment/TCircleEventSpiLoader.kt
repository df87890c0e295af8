/*
 * Loads the first ITCircleEventSpi implementation found by ServiceLoader and throws
 * IllegalStateException when none is registered. Each invoke starts a new lookup.
 */
package com.transsion.module.device.view.fragment

import com.transsion.spi.device.ITCircleEventSpi
import java.util.ServiceLoader

private object TCircleEventSpiLoader : Function0<ITCircleEventSpi> {
    override fun invoke(): ITCircleEventSpi {
        return ServiceLoader.load(ITCircleEventSpi::class.java).firstOrNull()
            ?: throw IllegalStateException("ITCircleEventSpi implementation not found")
    }
}
