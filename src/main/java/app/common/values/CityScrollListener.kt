package app.common.values

/**
 * A source-only marker put on time-source types; it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class CityScrollListener
