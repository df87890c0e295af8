/*
 * A marker for value parameters, kept only in source and documented.
 */
package app.wrapper

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
internal annotation class SourceParamMarker
