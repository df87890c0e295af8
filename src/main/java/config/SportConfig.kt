package config

/**
 * Debug switch of the sport module. 0 is normal use: locations from mock providers are dropped.
 * Any other value warns at the start of a workout and keeps mock locations; 2 also turns off the
 * location filter.
 */
object SportConfig {
    @JvmStatic
    var sportDebugMode = 0
}
