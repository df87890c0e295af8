/*
 * Source-only class annotation that one class may carry several times.
 */
package app.annotation3

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class RepeatableAnnotation()
