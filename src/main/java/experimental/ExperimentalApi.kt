/*
 * Opt-in marker: code using annotated classes, fields or functions must opt in explicitly.
 */
package experimental

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ExperimentalApi
