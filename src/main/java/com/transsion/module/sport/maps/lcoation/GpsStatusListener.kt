package com.transsion.module.sport.maps.lcoation

/**
 * Hears how the location sources stand: GPS or network switched on or off in the system settings,
 * and whether a started source is still searching for its first fix.
 */
interface GpsStatusListener {
    /** [enabled]: the GPS provider is on; [isSystem]: the network provider is on. */
    fun onGpsEnabledChange(enabled: Boolean, isSystem: Boolean) {}

    /** [searching] turns true when updates start and false at the first fix or at stop. */
    fun onSearchStateChanged(searching: Boolean, refreshTag: Boolean) {}
}
