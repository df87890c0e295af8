package config

/**
 * Which location source a phone workout records from: 2 builds it through
 * SportLocationProviderFactory, any other value uses the system LocationManager directly.
 */
object LocationConfig {
    @JvmStatic
    var providerType = 0
}
