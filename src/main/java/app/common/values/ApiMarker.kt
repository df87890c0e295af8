package app.common.values

/**
 * Marks a declaration as part of a public API surface; it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ApiMarker
