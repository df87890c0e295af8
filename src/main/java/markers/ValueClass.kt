package markers

/**
 * Marks a type whose instances stand for one raw value (a duration, a time mark); it carries no
 * behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ValueClass
