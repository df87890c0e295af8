/*
 * Marker for classes and functions, kept in class files but not visible through runtime
 * reflection.
 */
package retry

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class Retryable
