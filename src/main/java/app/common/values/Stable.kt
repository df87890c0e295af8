package app.common.values

/**
 * Marks a type whose shape does not change; it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Stable
