package app.common.values

/**
 * Marks a boxed value accessor; it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ValueMarker
